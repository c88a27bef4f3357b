package com.zalteto.myfamous.activities.map;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.databinding.ActivityBlackBoxNewBinding;
import com.zalteto.myfamous.fragments.black_box.BlackBoxNewFragment;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.LocaleUtils;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

/**
 * Hosts the Black Box screens in content_black_box_new_frame, under a toolbar that the screens
 * style (SettingsUtils.setBlackBoxFragmentsTitle). The toolbar icons are static so the screens can
 * reach them; they hold the views of the newest instance.
 */
public class BlackBoxNewActivity extends AppCompatActivity {

    public static ImageView imv_calender, imv_received_box;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SettingsUtils.setGradientStatsBar(getWindow());
        super.onCreate(savedInstanceState);
        ActivityBlackBoxNewBinding binding = ActivityBlackBoxNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        imv_calender = binding.imvCalender;
        imv_received_box = binding.imvReceivedBox;

        // After a recreation the fragment manager restores the shown screen itself.
        if (savedInstanceState == null) {
            FragmentUtils.replaceFragment(this, new BlackBoxNewFragment(), R.id.content_black_box_new_frame);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleUtils.onAttach(base));
    }
}
