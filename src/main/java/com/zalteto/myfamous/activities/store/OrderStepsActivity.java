/*
 * Runs a four-step checkout in one pager: cart, location choice, payment confirmation and payment
 * methods, in that order. Next and Back move the pager one page and recolour the matching step of
 * stepView green or gray. Next also posts a MessageEvent carrying the index of the step being left
 * on the default EventBus. The activity also holds a latitude, longitude, address and
 * address-shown flag through plain setters and getters.
 */
package com.zalteto.myfamous.activities.store;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.databinding.ActivityOrderStepsBinding;
import com.zalteto.myfamous.fragments.stores.CartFragment;
import com.zalteto.myfamous.fragments.stores.ChooseLocationFragment;
import com.zalteto.myfamous.fragments.stores.ConfirmPaymentFragment;
import com.zalteto.myfamous.fragments.stores.PaymentMethodsFragment;
import com.zalteto.myfamous.models.MessageEvent;
import com.zalteto.myfamous.post_media_picker_instagram.commons.adapters.ViewPagerAdapter;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OrderStepsActivity extends AppCompatActivity {
    /**
     * This is the page count reported by ScreenSlidePagerAdapter, and it matches the four
     * fragments built by getListFragments.
     */
    private static final int NUM_PAGES = 4;
    private ActivityOrderStepsBinding binding;
    private FragmentStateAdapter pagerAdapter;
    /**
     * lat and lng start at 0.0, and address and isShown start as null and false, until a setter
     * runs.
     */
    double lat = 0.0, lng = 0.0;
    String address;
    boolean isShown;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsUtils.changeStatusBarIconsColor(this, false);
        binding = ActivityOrderStepsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpActivity();
        setUpAction();
    }

    private void setUpActivity() {

        // ScreenSlidePagerAdapter is a ViewPager2 FragmentStateAdapter kept in pagerAdapter, while
        // binding.pager is a ViewPager and receives the ViewPagerAdapter from addTabs.
        pagerAdapter = new ScreenSlidePagerAdapter(OrderStepsActivity.this);
        addTabs(binding.pager);

    }

    private void addTabs(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), getListFragments());
        viewPager.setAdapter(adapter);
    }

    /**
     * The list order defines the page indices the Next and Back switches rely on: 0 cart, 1
     * location, 2 confirm payment, 3 payment methods.
     */
    private ArrayList<Fragment> getListFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new CartFragment());
        fragments.add(new ChooseLocationFragment());
        fragments.add(new ConfirmPaymentFragment());
        fragments.add(new PaymentMethodsFragment());
        return fragments;
    }

    private void setUpAction() {

        binding.btnNext.setOnClickListener(v -> {
            // On page 0, Next colours line2 and the second circle pair green, posts
            // MessageEvent(0), moves to page 1 and reveals Back. On the last page, Next only posts
            // MessageEvent(3) and stays on that page.
            switch (binding.pager.getCurrentItem()) {
                case 0:
                    binding.stepView.line2.setBackgroundColor(getResources().getColor(R.color.colorLineGreen));
                    binding.stepView.innerCircle2.setBackgroundResource(R.drawable.green_circle);
                    binding.stepView.outerCircle2.setBackgroundResource(R.drawable.light_green_circle);
                    // The posted index is that of the page being left, not the one about to show.
                    EventBus.getDefault().post(new MessageEvent(0));
                    binding.pager.setCurrentItem(1);
                    binding.btnBack.setVisibility(View.VISIBLE);
                    break;

                case 1:
                    binding.stepView.line3.setBackgroundColor(getResources().getColor(R.color.colorLineGreen));
                    binding.stepView.innerCircle3.setBackgroundResource(R.drawable.green_circle);
                    binding.stepView.outerCircle3.setBackgroundResource(R.drawable.light_green_circle);
                    EventBus.getDefault().post(new MessageEvent(1));
                    binding.pager.setCurrentItem(2);
                    break;
                case 2:
                    binding.stepView.line4.setBackgroundColor(getResources().getColor(R.color.colorLineGreen));
                    binding.stepView.innerCircle4.setBackgroundResource(R.drawable.green_circle);
                    binding.stepView.outerCircle4.setBackgroundResource(R.drawable.light_green_circle);
                    EventBus.getDefault().post(new MessageEvent(2));
                    binding.pager.setCurrentItem(3);
                    break;
                case 3:
                    EventBus.getDefault().post(new MessageEvent(3));
                    break;
            }
        });

        binding.btnBack.setOnClickListener(v -> {

            // Back undoes the colouring Next applied for the page it returns from. Page 0 has no
            // case, and arriving at page 0 hides the Back button again.
            switch (binding.pager.getCurrentItem()) {
                case 3:
                    binding.stepView.line4.setBackgroundColor(getResources().getColor(R.color.gray));
                    binding.stepView.innerCircle4.setBackgroundResource(R.drawable.gray_circle);
                    binding.stepView.outerCircle4.setBackgroundResource(R.drawable.light_gray_circle);
                    binding.pager.setCurrentItem(2);
                    break;

                case 2:
                    binding.stepView.line3.setBackgroundColor(getResources().getColor(R.color.gray));
                    binding.stepView.innerCircle3.setBackgroundResource(R.drawable.gray_circle);
                    binding.stepView.outerCircle3.setBackgroundResource(R.drawable.light_gray_circle);
                    binding.pager.setCurrentItem(1);
                    break;
                case 1:
                    binding.stepView.line2.setBackgroundColor(getResources().getColor(R.color.gray));
                    binding.stepView.innerCircle2.setBackgroundResource(R.drawable.gray_circle);
                    binding.stepView.outerCircle2.setBackgroundResource(R.drawable.light_gray_circle);
                    binding.pager.setCurrentItem(0);
                    binding.btnBack.setVisibility(View.GONE);
                    break;
            }
        });

        // imgBack leaves the whole checkout, while btnBack only steps the pager.
        binding.imgBack.setOnClickListener(v -> {
            finish();
        });
    }


    /**
     * The setters and getters below only store and return the fields, and nothing in this activity
     * reads them itself.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLat() {
        return lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLng() {
        return lng;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean getIsShownAddress() {
        return isShown;
    }

    public void setIsShownAddress(boolean isShown) {
        this.isShown = isShown;
    }


    public String getAddress() {
        return address;
    }

    /**
     * Maps positions 0 to 3 to a fresh fragment of the same kinds and in the same order as
     * getListFragments.
     */
    private class ScreenSlidePagerAdapter extends FragmentStateAdapter {
        public ScreenSlidePagerAdapter(FragmentActivity fa) {
            super(fa);
        }

        @Override
        public Fragment createFragment(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    return new CartFragment();
                case 1:
                    return new ChooseLocationFragment();
                case 2:
                    return new ConfirmPaymentFragment();
                case 3:
                    return new PaymentMethodsFragment();
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            return NUM_PAGES;
        }
    }
}
