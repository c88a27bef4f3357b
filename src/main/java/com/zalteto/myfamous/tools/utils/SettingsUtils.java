package com.zalteto.myfamous.tools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.activities.PostDetailsActivity;
import com.zalteto.myfamous.fragments.HomeFragment;
import com.zalteto.myfamous.fragments.NotificationsFragment;
import com.zalteto.myfamous.fragments.black_box.BlackBoxNewFragment;
import com.zalteto.myfamous.fragments.my.MyBankFragment;
import com.zalteto.myfamous.fragments.my.MyFamilyFragment;
import com.zalteto.myfamous.fragments.my.MyGreetingFragment;
import com.zalteto.myfamous.models.MyFolowingPost;
import com.zalteto.myfamous.models.profile.MyPost;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Screen helpers shared by the activities and fragments. The toolbar and bottom-bar helpers work
 * on MainActivity's static views, so they are called while MainActivity hosts the screen.
 */
public class SettingsUtils {

    private static final int[] GRID_IMAGE_IDS = {
            R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6, R.id.image7,
            R.id.image8, R.id.image9, R.id.image10, R.id.image11, R.id.image12, R.id.image13, R.id.image14, R.id.image15
    };

    /**
     * Shows each toolbar icon of MainActivity with the given visibility, in this order: call,
     * check in/out, live, country (icon and name), settings, star, QR code.
     */
    public static void setMainToolbarIcons(int call, int inOut, int live, int country, int settings, int star, int qrCode) {
        MainActivity.imv_call.setVisibility(call);
        MainActivity.imv_in_out.setVisibility(inOut);
        MainActivity.tv_live.setVisibility(live);
        MainActivity.imv_country.setVisibility(country);
        MainActivity.tv_country.setVisibility(country);
        MainActivity.imv_settings.setVisibility(settings);
        MainActivity.imv_star.setVisibility(star);
        MainActivity.imv_qr_code.setVisibility(qrCode);
    }

    /**
     * Gives MainActivity's toolbar the screen's background and coloured title, shown or hidden,
     * in place of the logo.
     */
    public static void setToolBarColor(Activity activity, int background, boolean showTitle, String title, int titleColor) {
        MainActivity.linear_title.setBackgroundResource(background);
        MainActivity.tv_toolbar_title.setText(title);
        MainActivity.tv_toolbar_title.setTextColor(ContextCompat.getColor(activity, titleColor));
        MainActivity.tv_toolbar_title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        MainActivity.imv_logo_font.setVisibility(View.GONE);
    }

    /**
     * Styles the toolbar of the activity that hosts the black-box screens. Its back arrow does what
     * these screens' Back key does: it shows the Black Box screen again.
     */
    public static void setBlackBoxFragmentsTitle(Activity activity, String title, int background, int titleColor) {
        TextView tv_title = activity.findViewById(R.id.tv_toolbar_title);
        tv_title.setText(title);
        tv_title.setTextColor(ContextCompat.getColor(activity, titleColor));
        activity.findViewById(R.id.linear_title).setBackgroundResource(background);
        activity.findViewById(R.id.imv_back).setOnClickListener(v -> FragmentUtils.replaceFragmentWithBackStack(
                activity, new BlackBoxNewFragment(), R.id.content_black_box_new_frame));
    }

    /**
     * Each item of MainActivity's bottom bar opens its screen in the main frame. Selecting the
     * home item again (as the screens do on Back) opens the home screen again.
     */
    public static void setMainBottomBar(final Context context) {
        MainActivity.bottomNavigationView.setOnItemSelectedListener(item -> {
            Fragment fragment;
            int id = item.getItemId();
            if (id == R.id.bottombaritem_notifications) {
                fragment = new NotificationsFragment();
            } else if (id == R.id.bottombaritem_my_family) {
                fragment = new MyFamilyFragment();
            } else if (id == R.id.bottombaritem_my_greeting) {
                fragment = new MyGreetingFragment();
            } else if (id == R.id.bottombaritem_my_bank) {
                fragment = new MyBankFragment();
            } else {
                fragment = new HomeFragment();
            }
            FragmentUtils.replaceFragment(context, fragment, R.id.content_main_frame);
            return true;
        });
    }

    /**
     * Colours the status bar; MainActivity and the full-screen activities call it before their
     * content is set.
     */
    public static void setGradientStatsBar(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(window.getContext(), R.color.colorPrimaryDark));
    }

    /**
     * Dark status-bar icons for light screens such as the maps, light icons otherwise.
     */
    public static void changeStatusBarIconsColor(Activity activity, boolean darkIcons) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Loads the image at url, showing the logo until it arrives or when there is none.
     */
    public static void setPicassoImage(Context context, String url, ImageView imageView) {
        Picasso.with(context)
                .load(TextUtils.isEmpty(url) ? null : url)
                .placeholder(R.drawable.logo)
                .into(imageView);
    }

    /**
     * Fills the fifteen tiles of the text timeline (grid_layout) under root with the posts'
     * photos; each opens its post. Tiles 1 and 10 are large. Tiles without a post are hidden.
     */
    public static void setGridAdapter(Context context, View root, List<MyFolowingPost> posts) {
        for (int i = 0; i < GRID_IMAGE_IDS.length; i++) {
            ImageView imageView = root.findViewById(GRID_IMAGE_IDS[i]);
            if (i >= posts.size()) {
                imageView.setVisibility(View.GONE);
                continue;
            }
            MyPost post = posts.get(i).getPost();
            imageView.setVisibility(View.VISIBLE);
            setPicassoImage(context, post.getPhoto(), imageView);
            boolean large = i == 0 || i == 9;
            if (getDeviceScreenSize((Activity) context)[0] <= 1080) {
                setImageViewSize(context, imageView, large ? 241 : 120);
            } else {
                setImageViewSize(context, imageView, large ? 271 : 135);
            }
            imageView.setOnClickListener(v -> {
                Intent intent = new Intent(context, PostDetailsActivity.class);
                intent.putExtra("post_id", post.getId());
                context.startActivity(intent);
            });
        }
    }

    /**
     * Makes the image a square of the given size in dp.
     */
    public static void setImageViewSize(Context context, ImageView imageView, int sizeDp) {
        int size = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = size;
        params.height = size;
        imageView.setLayoutParams(params);
    }

    /**
     * The screen's width and height in pixels.
     */
    public static int[] getDeviceScreenSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * Tells the user a request failed: no connection to the server, or an error on its side.
     */
    public static void showInternetError(Context context, Throwable t) {
        if (context == null) {
            return;
        }
        int message = t instanceof UnknownHostException || t instanceof NoRouteToHostException
                || t instanceof ConnectException ? R.string.no_internet : R.string.server_error;
        DialogUtils.ShowSweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE, context.getString(message));
    }

    /**
     * Marks the field with an error when it is empty.
     */
    public static void setEditTextEmptyError(Context context, EditText editText) {
        if (TextUtils.isEmpty(editText.getText())) {
            editText.setError(context.getString(R.string.empty_field_error));
        }
    }

    public static void openKeyboard(Context context, EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean isLocationServiceEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
