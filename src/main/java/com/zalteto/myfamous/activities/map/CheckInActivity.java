/*
 * Hosts the check-in list: onCreate styles the status bar, keeps the soft keyboard hidden, exposes
 * its back arrow through the static imv_back and adds a CheckInListFragment into
 * content_check_in_frame, and onDestroy releases that static reference.
 */
package com.zalteto.myfamous.activities.map;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.fragments.check_in.CheckInListFragment;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.LocaleUtils;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

/**
 * imv_back is static, so it holds the view of the most recently created instance of this
 * activity until that instance is destroyed.
 */
public class CheckInActivity extends AppCompatActivity {

    public static ImageView imv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SettingsUtils.setGradientStatsBar(getWindow());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in);

        SettingsUtils.changeStatusBarIconsColor(this, false);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // This is set only after setContentView, so imv_back is null before the first instance
        // reaches this point.
        imv_back = findViewById(R.id.imv_back);

        FragmentUtils.addFragment(CheckInActivity.this,new CheckInListFragment(), R.id.content_check_in_frame);

    }

    @Override
    protected void onDestroy() {
        // The identity check clears imv_back only when it still holds this instance's view, so a
        // view set by a newer instance stays in place.
        if (imv_back != null && imv_back == findViewById(R.id.imv_back)) {
            imv_back = null;
        }
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleUtils.onAttach(base));
    }
}
