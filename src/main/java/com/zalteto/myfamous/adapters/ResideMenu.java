package com.zalteto.myfamous.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MyVaccineActivity;
import com.zalteto.myfamous.activities.map.BlackBoxNewActivity;
import com.zalteto.myfamous.databinding.ResideMenuBinding;
import com.zalteto.myfamous.fragments.ConversationFragment;
import com.zalteto.myfamous.fragments.CountryFilterFragment;
import com.zalteto.myfamous.fragments.HomeFragment;
import com.zalteto.myfamous.fragments.SettingsFragment;
import com.zalteto.myfamous.fragments.check_in.CheckInMapFragment;
import com.zalteto.myfamous.fragments.map.FindMeFragment;
import com.zalteto.myfamous.fragments.profile.UserProfileFragment;
import com.zalteto.myfamous.tools.utils.FragmentUtils;

/**
 * The side menu of MainActivity (reside_menu). It lies behind the activity's screen; opening it
 * shrinks the screen towards the far side so the entries show. Each entry opens its screen in
 * MainActivity's frame, or its activity, and closes the menu.
 */
public class ResideMenu extends FrameLayout {

    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;

    private final Activity activity;
    private final ResideMenuBinding binding;
    private View viewActivity;
    private float scaleValue = 0.5f;
    private boolean shadowVisible = true;

    public ResideMenu(Activity activity) {
        super(activity);
        this.activity = activity;
        binding = ResideMenuBinding.inflate(LayoutInflater.from(activity), this, true);
        setVisibility(GONE);
        // A tap beside the entries (or on the shrunk screen's empty parts) closes the menu.
        setOnClickListener(v -> closeMenu());

        binding.tvHome.setOnClickListener(v -> openFragment(new HomeFragment()));
        binding.tvProfile2.setOnClickListener(v -> openFragment(new UserProfileFragment()));
        binding.tvFindFamous.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("famous", true);
            CountryFilterFragment fragment = new CountryFilterFragment();
            fragment.setArguments(bundle);
            openFragment(fragment);
        });
        // Without the "famous" argument the country filter leads to the brands.
        binding.tvMyBrand.setOnClickListener(v -> openFragment(new CountryFilterFragment()));
        binding.tvFindMe.setOnClickListener(v -> openFragment(new FindMeFragment()));
        binding.tvCheckIn.setOnClickListener(v -> openFragment(new CheckInMapFragment()));
        binding.tvConversation.setOnClickListener(v -> openFragment(new ConversationFragment()));
        binding.tvBlackBox.setOnClickListener(v -> openActivity(BlackBoxNewActivity.class));
        binding.tvMyVacc.setOnClickListener(v -> openActivity(MyVaccineActivity.class));
        binding.tvSettings.setOnClickListener(v -> openFragment(new SettingsFragment()));
    }

    /**
     * Puts the menu behind the activity's screen; call it after setContentView.
     */
    public void attachToActivity(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        viewActivity = content.getChildAt(0);
        content.addView(this, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setScaleValue(float scaleValue) {
        this.scaleValue = scaleValue;
    }

    public void setShadowVisible(boolean shadowVisible) {
        this.shadowVisible = shadowVisible;
    }

    /**
     * The menu opens only through openMenu: it has no swipe gesture to turn off.
     */
    public void setSwipeDirectionDisable(int direction) {
    }

    public void openMenu(int direction) {
        setVisibility(VISIBLE);
        binding.svLeftMenu.setVisibility(direction == DIRECTION_LEFT ? VISIBLE : GONE);
        binding.svRightMenu.setVisibility(direction == DIRECTION_RIGHT ? VISIBLE : GONE);
        // The screen shrinks towards the side away from the menu.
        float pivotX = direction == DIRECTION_LEFT ? viewActivity.getWidth() : 0;
        scale(viewActivity, pivotX, scaleValue);
        scale(binding.ivShadow, pivotX, scaleValue + 0.04f);
        binding.ivShadow.setVisibility(shadowVisible ? VISIBLE : GONE);
    }

    public void closeMenu() {
        scale(viewActivity, 0, 1f);
        setVisibility(GONE);
    }

    private static void scale(View view, float pivotX, float scale) {
        view.setPivotX(pivotX);
        view.setPivotY(view.getHeight() / 2f);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    private void openFragment(Fragment fragment) {
        closeMenu();
        FragmentUtils.replaceFragment(activity, fragment, R.id.content_main_frame);
    }

    private void openActivity(Class<? extends Activity> activityClass) {
        closeMenu();
        activity.startActivity(new Intent(activity, activityClass));
    }
}
