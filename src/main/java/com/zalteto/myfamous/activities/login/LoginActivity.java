/*
 * Three log-in paths end in openSession. The email form posts with AsyncHttpClient and reads a
 * JSON object with status, token, msg and data. The social buttons get an account from
 * SocialSignIn and send it through the Retrofit ApiInterface. Both paths hand openSession a token
 * and the user as JSON text, and openSession saves the session, writes the user fields to the
 * Firebase users tree and replaces this screen with MainActivity. A separate dialog asks the
 * server for a password reset. Refusals show the server's msg; failures and unreadable replies go
 * to SettingsUtils.showInternetError.
 */
package com.zalteto.myfamous.activities.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.databinding.ActivityLoginBinding;
import com.zalteto.myfamous.databinding.DialogForgetPasswordBinding;
import com.zalteto.myfamous.models.ResultAPIModel;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.tools.utils.ApiClient;
import com.zalteto.myfamous.tools.utils.ApiInterface;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.LocaleUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cz.msebera.android.httpclient.Header;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import signin.SocialSignIn;

/**
 * Log in with email and password, or with a Facebook or Twitter account. A successful log-in
 * stores the session in Hawk ("token" and the User JSON under "user_data") and opens the home
 * screen.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Set in onCreate; showForgetPasswordDialog also reads it to prefill the reset email.
     */
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnLogin.setOnClickListener(v -> {
            if (isFilled(binding.etEmail, binding.etPassword)) {
                // The email is trimmed but the password is sent as typed, so its leading or
                // trailing spaces count.
                login(binding.etEmail.getText().toString().trim(), binding.etPassword.getText().toString());
            }
        });
        binding.tvRegister.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        binding.tvForgetPassword.setOnClickListener(v -> showForgetPasswordDialog());
        binding.btnFacebook.setOnClickListener(v ->
                SocialSignIn.signIn(this, "facebook", account -> registerAutoLoginSM("facebook", account)));
        binding.btnTwitter.setOnClickListener(v ->
                SocialSignIn.signIn(this, "twitter", account -> registerAutoLoginSM("twitter", account)));
    }

    /**
     * Marks each empty field with an error; true when none is empty.
     */
    static boolean isFilled(EditText... fields) {
        boolean filled = true;
        for (EditText field : fields) {
            SettingsUtils.setEditTextEmptyError(field.getContext(), field);
            // &= keeps the loop going instead of stopping at the first empty field, so every field
            // gets its error check; for an empty email and a filled password both are still passed
            // to setEditTextEmptyError and the result is false.
            filled &= !TextUtils.isEmpty(field.getText());
        }
        return filled;
    }

    private void login(String email, String password) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // The authentication headers and base params are set up before the email and password are
        // added.
        AppRepeatedRequest.setUpAuthenticationRequestHeader(this, client, params);
        params.put("email", email);
        params.put("password", password);
        // The progress dialog is dismissed first thing in every callback below, so it closes on
        // success, on a parse error and on both kinds of failure.
        SweetAlertDialog loadingDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        DialogUtils.ShowLoadingSweetAlertDialog(this, loadingDialog);
        client.post(APIConstants.login, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                loadingDialog.dismiss();
                MyLog.debug("login", response.toString());
                // A missing "status", "token", "data" or "msg" key throws JSONException, which is
                // reported as a network error rather than as a refusal.
                try {
                    if (response.getBoolean("status")) {
                        // "data" is passed on as JSON text; openSession both stores it and parses
                        // it into the Firebase fields.
                        openSession(response.getString("token"), response.getJSONObject("data").toString());
                    } else {
                        DialogUtils.ShowSweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE, response.getString("msg"));
                    }
                } catch (JSONException e) {
                    SettingsUtils.showInternetError(LoginActivity.this, e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                loadingDialog.dismiss();
                SettingsUtils.showInternetError(LoginActivity.this, throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                loadingDialog.dismiss();
                SettingsUtils.showInternetError(LoginActivity.this, throwable);
            }
        });
    }

    /**
     * Logs in with the provider's account; the backend makes the MyFamous account on first use.
     */
    private void registerAutoLoginSM(String provider, SocialSignIn.Account account) {
        // Fields sent for the social log-in; the account values go exactly as SocialSignIn
        // returned them.
        Map<String, Object> map = new HashMap<>();
        map.put("api_data", APIConstants.AppID);
        map.put("provider", provider);
        map.put("social_id", account.id);
        map.put("name", account.name);
        map.put("email", account.email);
        map.put("photo", account.photo);
        ApiInterface apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        // Unlike the email path, no loading dialog is shown here. On Android, Retrofit delivers
        // these callbacks on the main thread, so dialogs can be shown directly.
        apiService.registerAutoLoginSM(map).enqueue(new Callback<ResultAPIModel<User>>() {
            @Override
            public void onResponse(@NonNull Call<ResultAPIModel<User>> call, @NonNull Response<ResultAPIModel<User>> response) {
                // Retrofit leaves the body null for a non-2xx status, so the HTTP message is then
                // shown as the error.
                ResultAPIModel<User> result = response.body();
                if (result == null) {
                    SettingsUtils.showInternetError(LoginActivity.this, new Exception(response.message()));
                } else if (result.status) {
                    // The User is turned back into JSON so both log-in paths hand openSession the
                    // same kind of value.
                    openSession(result.token, new Gson().toJson(result.data));
                } else {
                    DialogUtils.ShowSweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE, result.msg);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResultAPIModel<User>> call, @NonNull Throwable t) {
                SettingsUtils.showInternetError(LoginActivity.this, t);
            }
        });
    }

    private void openSession(String token, String userJson) {
        // The session is saved before MainActivity starts, so the next screen already finds
        // "token" and "user_data".
        Hawk.put("token", token);
        Hawk.put("user_data", userJson);
        // The chat list shows each peer's users/<key> node and its user picker lists them all.
        // Only the user's own fields are written: Find Me keeps the device's position (gps) there.
        Map<String, Object> fields = new Gson().fromJson(userJson, new TypeToken<Map<String, Object>>() { }.getType());
        // Gson reads JSON numbers into this map as Double, so numeric fields reach Firebase as
        // floating-point values. updateChildren runs in the background; the screen moves on
        // without waiting for it.
        FirebaseDatabase.getInstance("https://YOUR_FIREBASE_PROJECT-default-rtdb.firebaseio.com/").getReference()
                .child("users").child("userid_" + token).updateChildren(fields);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the log-in screen, so Back from the home screen does not return here.
        finish();
    }

    private void showForgetPasswordDialog() {
        Dialog dialog = DialogUtils.setupCustomDialog(this, R.layout.dialog_forget_password);
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The custom layout's root is the first child of the dialog's content frame, which is why
        // the binding is built from getChildAt(0).
        DialogForgetPasswordBinding dialogBinding = DialogForgetPasswordBinding.bind(content.getChildAt(0));
        // Copied untrimmed from the log-in email field; the trim happens on confirm.
        dialogBinding.etEmail.setText(binding.etEmail.getText());
        dialogBinding.dismiss.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.imvClear.setOnClickListener(v -> dialogBinding.etEmail.setText(""));
        dialogBinding.btnConfirm.setOnClickListener(v -> {
            if (isFilled(dialogBinding.etEmail)) {
                // The dialog is passed along so that it closes only when the server accepts the
                // request.
                forgetPassword(dialog, dialogBinding.etEmail.getText().toString().trim());
            }
        });
    }

    private void forgetPassword(Dialog dialog, String email) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        AppRepeatedRequest.setUpAuthenticationRequestHeader(this, client, params);
        params.put("email", email);
        client.post(APIConstants.forgetPassword, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    if (response.getBoolean("status")) {
                        // On a refusal or a failure the dialog stays open with the entered email,
                        // so the user can correct it and try again.
                        dialog.dismiss();
                        DialogUtils.ShowSweetAlertDialog(LoginActivity.this, SweetAlertDialog.SUCCESS_TYPE, response.getString("msg"));
                    } else {
                        DialogUtils.ShowSweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE, response.getString("msg"));
                    }
                } catch (JSONException e) {
                    SettingsUtils.showInternetError(LoginActivity.this, e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                SettingsUtils.showInternetError(LoginActivity.this, throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                SettingsUtils.showInternetError(LoginActivity.this, throwable);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Resources of this screen resolve through the context that LocaleUtils returns.
        super.attachBaseContext(LocaleUtils.onAttach(base));
    }
}
