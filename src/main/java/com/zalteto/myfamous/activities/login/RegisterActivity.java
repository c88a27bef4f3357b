/*
 * A three-step form in one activity. showStep switches which of three panels is visible and
 * colours the step markers. Next checks the current panel's two fields before it advances, and
 * Back walks down the steps before it leaves the screen. A picked photo is copied into the cache
 * directory and kept in the photo field, which register attaches as a file when it is set.
 * register posts all the fields with AsyncHttpClient; on success it shows the server's message and
 * finishes.
 */
package com.zalteto.myfamous.activities.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.databinding.ActivityRegisterBinding;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.LocaleUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cz.msebera.android.httpclient.Header;

/**
 * Makes a new account in three steps: username and email, then the password twice, then an
 * optional photo. After the account is made the user logs in on the log-in screen.
 */
public class RegisterActivity extends AppCompatActivity {

    /**
     * Request code that ties onActivityResult to the image pick.
     */
    private static final int PICK_PHOTO = 1;

    private ActivityRegisterBinding binding;
    /**
     * Current step, 1 to 3; changed only through showStep.
     */
    private int step;
    /**
     * The cached copy of the picked image, or null when none was picked or the copy failed.
     */
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showStep(1);

        binding.btnNext.setOnClickListener(v -> {
            // Next is visible only on steps 1 and 2, so the else branch means step 2 and its
            // password pair; with both filled there, showStep(3) shows the photo panel and hides
            // Next.
            boolean filled = step == 1
                    ? LoginActivity.isFilled(binding.etUsername, binding.etEmail)
                    : LoginActivity.isFilled(binding.etPassword, binding.etConfirmPassword);
            if (filled) {
                showStep(step + 1);
            }
        });
        binding.selectImage.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_PHOTO);
        });
        // Register sits on step 3 and posts without checking the fields again; the only checks are
        // the ones Next made.
        binding.btnRegister.setOnClickListener(v -> register());
        binding.tvBackLogin.setOnClickListener(v -> finish());
    }

    private void showStep(int step) {
        // The step is stored before the views change, so Next and onBackPressed read the new
        // value.
        this.step = step;
        binding.linearOne.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.linearTwo.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        binding.linearThree.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        // Next is hidden on step 3, where Register takes over.
        binding.btnNext.setVisibility(step < 3 ? View.VISIBLE : View.GONE);
        binding.tvOne.setImageResource(R.drawable.green_circle);
        // Each marker up to the current step is green and the later ones gray: on step 2, markers
        // one and two are green and three is gray.
        binding.tvTwo.setImageResource(step >= 2 ? R.drawable.green_circle : R.drawable.gray_circle);
        binding.tvThree.setImageResource(step >= 3 ? R.drawable.green_circle : R.drawable.gray_circle);
    }

    @Override
    public void onBackPressed() {
        // Back on step 2 or 3 goes one step back; only on step 1 does it close the screen.
        if (step > 1) {
            showStep(step - 1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The picked image is copied, since the upload needs a file.
            File file = new File(getCacheDir(), "register_photo");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Reads up to 8192 bytes at a time and writes exactly the count read, until read
                // returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                photo = file;
                binding.imvUser.setImageURI(Uri.fromFile(file));
            } catch (IOException e) {
                // A failed copy leaves no photo, so register sends the form without one.
                photo = null;
            }
        }
    }

    private void register() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        AppRepeatedRequest.setUpAuthenticationRequestHeader(this, client, params);
        params.put("username", binding.etUsername.getText().toString().trim());
        params.put("email", binding.etEmail.getText().toString().trim());
        params.put("password", binding.etPassword.getText().toString());
        params.put("confirm_password", binding.etConfirmPassword.getText().toString());
        if (photo != null) {
            try {
                // Adding a File makes AsyncHttpClient send the form as multipart with the image
                // attached.
                params.put("photo", photo);
            } catch (FileNotFoundException e) {
                // If the cached file can no longer be opened, the photo is dropped and the account
                // is made without it.
                photo = null;
            }
        }
        SweetAlertDialog loadingDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        DialogUtils.ShowLoadingSweetAlertDialog(this, loadingDialog);
        client.post(APIConstants.register, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                loadingDialog.dismiss();
                MyLog.debug("register", response.toString());
                try {
                    // msg is read before status, so a reply without it goes to the error path even
                    // when status is true.
                    String msg = response.getString("msg");
                    if (response.getBoolean("status")) {
                        Toast.makeText(RegisterActivity.this, msg, Toast.LENGTH_LONG).show();
                        // No session is stored here; finishing only closes the form.
                        finish();
                    } else {
                        DialogUtils.ShowSweetAlertDialog(RegisterActivity.this, SweetAlertDialog.ERROR_TYPE, msg);
                    }
                } catch (JSONException e) {
                    SettingsUtils.showInternetError(RegisterActivity.this, e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                loadingDialog.dismiss();
                // Both failure overloads close the progress dialog and show the error; one gets a
                // text body, the other a JSON body.
                SettingsUtils.showInternetError(RegisterActivity.this, throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                loadingDialog.dismiss();
                SettingsUtils.showInternetError(RegisterActivity.this, throwable);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Resources of this screen resolve through the context that LocaleUtils returns.
        super.attachBaseContext(LocaleUtils.onAttach(base));
    }
}
