/*
 * Sign-in screen that checks the entered username and password against fixed values in the app,
 * with no network call. On a match it opens ScanVaccineActivity with an integer "type" extra
 * chosen by the password; otherwise it shows an error dialog. The back icon finishes the activity.
 */
package com.zalteto.myfamous.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class MyVaccineActivity extends AppCompatActivity {


    EditText usernameField, passField;
    Button signInBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vaccine);
        SettingsUtils.setGradientStatsBar(getWindow());
        SettingsUtils.changeStatusBarIconsColor(this, false);


        usernameField = findViewById(R.id.editTextUser);
        passField = findViewById(R.id.editTextPass);
        signInBtn = findViewById(R.id.buttonSign);


        findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        signInBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All three accepted pairs need the same username. Both fields are compared
                // ignoring case and without trimming, so a trailing space makes the match fail.
                if ((usernameField.getText().toString().equalsIgnoreCase("user@mail.example") && passField.getText().toString().equalsIgnoreCase("111")) ||
                        (usernameField.getText().toString().equalsIgnoreCase("user@mail.example") && passField.getText().toString().equalsIgnoreCase("222")) ||
                        (usernameField.getText().toString().equalsIgnoreCase("user@mail.example") && passField.getText().toString().equalsIgnoreCase("333"))

                ) {
                    // the password selects which vaccine type is shown
                    Intent intent = new Intent(MyVaccineActivity.this, ScanVaccineActivity.class);
                    // The second and third accepted passwords map to types 2 and 3; the first
                    // falls through to the else branch and gets type 1.
                    if (passField.getText().toString().equalsIgnoreCase("222"))
                        intent.putExtra("type", 2);
                    else if (passField.getText().toString().equalsIgnoreCase("333"))
                        intent.putExtra("type", 3);
                    else
                        intent.putExtra("type", 1);
                    startActivity(intent);
                } else
                    DialogUtils.ShowSweetAlertDialog(MyVaccineActivity.this, SweetAlertDialog.ERROR_TYPE, "Please check your credentials ! ");


            }
        });

    }
}
