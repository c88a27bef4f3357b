/*
 * Shows a CheckInConnectMapFragment in content_check_in_connect_frame, hands it every extra of the
 * launching intent as its arguments, and finishes when the back arrow is tapped.
 */
package com.zalteto.myfamous.activities.map;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.fragments.check_in.CheckInConnectMapFragment;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.LocaleUtils;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

public class CheckInConnectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SettingsUtils.setGradientStatsBar(getWindow());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_connect);

        SettingsUtils.changeStatusBarIconsColor(this, false);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Bundle extras = getIntent().getExtras();
        // With no extras no fragment is added, so the frame stays empty and only the back arrow
        // works.
        if (extras != null) {
            CheckInConnectMapFragment fragment = new CheckInConnectMapFragment();
            fragment.setArguments(extras);
            FragmentUtils.addFragment(this, fragment, R.id.content_check_in_connect_frame);

        }

        findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context goes through LocaleUtils.onAttach before the activity attaches it, so
        // resources are looked up through the returned context.
        super.attachBaseContext(LocaleUtils.onAttach(base));
    }
}
