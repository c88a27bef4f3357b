/*
 * Runs the app's main screen: a header of icons, a side menu, a bottom bar and a content frame
 * whose first fragment is picked from the launch intent's extras. onCreate wires each header icon
 * either to a fragment swap in content_main_frame or to another activity. It also sends the
 * device's messaging token to the backend, starts the lookup and country list requests, and makes
 * sure a country is stored. The country dialog builds its list from JSON cached in Hawk under
 * "countryList", narrows it through filter() as the user types, and on a pick stores the choice
 * and posts a MessageEvent on EventBus. countryArrayList and adapter are shared between the dialog
 * and filter(), and mCodeScanner is shared between the scanner dialog and the resume and pause
 * callbacks.
 */
package com.zalteto.myfamous.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.zxing.Result;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.filter.ImageFiltersActivity;
import com.zalteto.myfamous.activities.map.CheckInActivity;
import com.zalteto.myfamous.adapters.CountryRecycleAdapter;
import com.zalteto.myfamous.adapters.ResideMenu;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.fragments.ConversationFragment;
import com.zalteto.myfamous.fragments.CountryFilterFragment;
import com.zalteto.myfamous.fragments.HomeFragment;
import com.zalteto.myfamous.fragments.PointsFragment;
import com.zalteto.myfamous.fragments.SettingsFragment;
import com.zalteto.myfamous.fragments.my.MyBrandFragment;
import com.zalteto.myfamous.fragments.profile.FamousProfileFragment;
import com.zalteto.myfamous.fragments.profile.UserProfileFragment;
import com.zalteto.myfamous.models.Country;
import com.zalteto.myfamous.models.MessageEvent;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.LocaleUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {


    //*******************************Main Bottom Bar****************************
    static public BottomNavigationView bottomNavigationView;

    //******************************Control Main Header************************
    public static  TextView tv_toolbar_title;

    /**
     * These header views are static so other classes can reach them without a reference to the
     * activity; onCreate reassigns each of them, so they point at the views of the most recently
     * created instance.
     */
    public static View relative_bottom,linear_title;
    public static ImageView imv_open_menu,imv_logo_font;
    public static ImageView imv_call;
    public static ImageView imv_in_out;
    public static TextView tv_live;
    public static ImageView imv_country;
    public static TextView tv_country;
    public static ImageView imv_settings;
    public static TextView tv_count;
    public static ImageView imv_star;
    public static ImageView imv_qr_code;
    public static ImageView imv_add_friend;



    //*********************************Main Activity****************************
    ResideMenu resideMenu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar gradient and icon colour are applied to the window before super.onCreate
        // and before the layout is inflated.
        SettingsUtils.setGradientStatsBar(getWindow());
        SettingsUtils.changeStatusBarIconsColor(this, false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tv_toolbar_title = findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setTextColor(Color.BLACK);

        // The side menu is created and attached before any click can reach openResideMenu, which
        // relies on this field being set.
        resideMenu = new ResideMenu(this);
        resideMenu.attachToActivity(this);
        resideMenu.setScaleValue(0.6f);
        resideMenu.setShadowVisible(true);
        resideMenu.setSoundEffectsEnabled(true);
        // disable swiping in both directions; the menu opens only from the button
        resideMenu.setSwipeDirectionDisable(0);
        resideMenu.setSwipeDirectionDisable(1);


        imv_open_menu = findViewById(R.id.imv_open_menu);

        // The menu icon is the only way to open the side menu, because swiping is turned off just
        // above.
        imv_open_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openResideMenu();
            }
        });

        linear_title = findViewById(R.id.linear_title);
        relative_bottom = findViewById(R.id.relative_bottom);

        imv_logo_font = findViewById(R.id.imv_logo_font);
        imv_call = findViewById(R.id.imv_call);
        imv_in_out = findViewById(R.id.imv_in_out);
        tv_live = findViewById(R.id.tv_live);
        imv_country = findViewById(R.id.imv_country);
        tv_country = findViewById(R.id.tv_country);
        imv_settings = findViewById(R.id.imv_settings);
        imv_star = findViewById(R.id.imv_star);
        imv_qr_code = findViewById(R.id.imv_qr_code);
        tv_count = findViewById(R.id.tv_count);
        imv_add_friend = findViewById(R.id.imv_add_friend);

        imv_add_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, AddFriendActivity.class));
            }
        });

        // The circle, settings, call and QR icons each build a new fragment on every tap and hand
        // it to FragmentUtils.replaceFragment for content_main_frame; the add-friend and check-in
        // icons start separate activities instead.
        findViewById(R.id.imv_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentUtils.replaceFragment(MainActivity.this, new PointsFragment(), R.id.content_main_frame);
            }
        });

        // The country icon and the country label open the same picker dialog.
        imv_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showCountryDialog();
            }
        });

        tv_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountryDialog();
            }
        });

        imv_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentUtils.replaceFragment(MainActivity.this,new SettingsFragment(),R.id.content_main_frame);
            }
        });

        imv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentUtils.replaceFragment(MainActivity.this,new ConversationFragment(),R.id.content_main_frame);
            }
        });


        imv_in_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,CheckInActivity.class));
            }
        });


        imv_qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentUtils.replaceFragment(MainActivity.this,new MyBrandFragment(),R.id.content_main_frame);

            }
        });


        // The order of the checks decides the start screen when several keys are present. For
        // example, an intent carrying both "famous_id" and "search" opens the famous profile,
        // because that key is tested first.
        Bundle receiverBundle =this.getIntent().getExtras();
        if(receiverBundle!=null) {
            if(receiverBundle.containsKey("famous_id")){
                String famous_id = receiverBundle.getString("famous_id");
                FamousProfileFragment fragmentInfo = new FamousProfileFragment();
                Bundle sendBundle = new Bundle();
                sendBundle.putString("famous_id", famous_id);
                fragmentInfo.setArguments(sendBundle);
                FragmentUtils.replaceFragment(this,fragmentInfo,R.id.content_main_frame);

            }else if(receiverBundle.containsKey("from_profile") && receiverBundle.containsKey("post_file")){
                // When from_profile is true the user profile is shown, and when it is false the
                // home feed is shown. In both cases the whole received bundle becomes the
                // fragment's arguments, so post_file reaches the fragment.
                boolean fromProfile = receiverBundle.getBoolean("from_profile",false);
                if(fromProfile) {
                    UserProfileFragment userProfileFragment = new UserProfileFragment();
                    userProfileFragment.setArguments(receiverBundle);
                    FragmentUtils.replaceFragment(this, userProfileFragment, R.id.content_main_frame);

                }else{
                    HomeFragment homeFragment = new HomeFragment();
                    homeFragment.setArguments(receiverBundle);
                    FragmentUtils.replaceFragment(this, homeFragment, R.id.content_main_frame);
                }

            }else if(receiverBundle.containsKey("search")){
                String search =receiverBundle.getString("search");
                // Only "my_famous" and "my_brands" are handled; any other search value adds no
                // fragment in this block.
                if(search.equals("my_famous")){
                    CountryFilterFragment countryFilterFragment = new CountryFilterFragment();
                    Bundle filterBundle = new Bundle();
                    filterBundle.putBoolean("famous",true);
                    countryFilterFragment.setArguments(filterBundle);
                    FragmentUtils.replaceFragment(this, countryFilterFragment, R.id.content_main_frame);

                }else if(search.equals("my_brands")) {
                    FragmentUtils.replaceFragment(this,new MyBrandFragment(),R.id.content_main_frame);
                }
            }else if(receiverBundle.containsKey("conversations")){
                FragmentUtils.replaceFragment(this,new ConversationFragment(),R.id.content_main_frame);
            }else if(savedInstanceState == null){
                FragmentUtils.addFragment(this, new HomeFragment(), R.id.content_main_frame);
            }
        }else if(savedInstanceState == null){

            FragmentUtils.addFragment(this, new HomeFragment(), R.id.content_main_frame);
        }



        findViewById(R.id.imv_add_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The persistent "from_profile" key is removed so it is absent from Hawk when the
                // filter screen is opened from here.
                Hawk.delete("from_profile");
                startActivity(new Intent(MainActivity.this,ImageFiltersActivity.class));

            }
        });



        // The static field is assigned before setMainBottomBar runs, and that call receives only
        // the activity.
        bottomNavigationView = findViewById(R.id.bottom_bar);
        SettingsUtils.setMainBottomBar(MainActivity.this);
        LottieAnimationView lottieAnimationView = findViewById(R.id.animation_view);
        lottieAnimationView.playAnimation();

        // The token arrives asynchronously. It is posted to the backend only when the task
        // succeeds with a non-null result; a failed task is ignored, with no retry.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (task.isSuccessful() && task.getResult() != null) {
                            String token = task.getResult().getToken();
                            addDeviceToken(token);

                        }
                    }
                });


        AppRepeatedRequest.getMyFamousData(this, APIConstants.lookUpData,"lookUpData");
        // The country dialog reads the list from Hawk under "countryList"; until that key exists,
        // the dialog opens with no list attached.
        AppRepeatedRequest.getMyFamousData(this, APIConstants.countryList,"countryList");
        // On first run "USA" is stored but the label keeps its layout text. On later runs the
        // label shows the stored name.
        if(!Hawk.contains("country")){
            Hawk.put("country","USA");
        }else{
            tv_country.setText(Hawk.get("country").toString());
        }

    }


    /**
     * Builds a full-screen dialog with a transparent background. The window flag lets the dialog
     * draw behind the system bars.
     */
    private void showCountryDialog() {
        Dialog popupView = new Dialog(MainActivity.this,R.style.full_screen_dialog);
        popupView.setContentView(R.layout.dialog_country_picker);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        popupView.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupView.show();
        View toolbar = popupView.findViewById(R.id.toolbar);
        TextView toolbarTitle = popupView.findViewById(R.id.tv_toolbar_title);
        toolbarTitle.setTextColor(getResources().getColor(R.color.color_my_famous));
        // When the stored "current_fragment" is "my_brands", the title and toolbar switch to the
        // brand styling; otherwise they keep the famous colour set just above.
        if(Hawk.contains("current_fragment") && Hawk.get("current_fragment").toString().equals("my_brands")){
            toolbarTitle.setText("My Brand");
            toolbar.setBackgroundResource(R.drawable.background_toolbar_my_brands);
            toolbarTitle.setTextColor(getResources().getColor(R.color.color_my_brand));
        }
        RecyclerView countryRecycler  = popupView.findViewById(R.id.rv_country);
        EditText editSearch = popupView.findViewById(R.id.et_search);
        // After each edit, the full current text is passed to filter(), which matches against the
        // whole list every time rather than narrowing the previous result.
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        // The list is parsed again each time the dialog opens, and it replaces countryArrayList
        // and adapter. filter() therefore always works on the list of the most recently opened
        // dialog. A JSON error is only printed, and the dialog stays open.
        if (Hawk.contains("countryList")) {
            try {
                JSONArray jsonArray = new JSONArray(Hawk.get("countryList").toString());
                countryArrayList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    Country country = GsonTransformer.transform(jsonArray.get(i).toString(), Country.class);
                    countryArrayList.add(country);
                }
                adapter = new CountryRecycleAdapter(MainActivity.this, countryArrayList, new CountryRecycleAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Country country) {

                        // A pick stores the name and id, refreshes the header label from the
                        // stored name, and posts the id on EventBus for any subscribers. The
                        // dialog is then closed.
                        Hawk.put("country",country.getName());
                        Hawk.put("country_id",country.getId());
                        tv_country.setText(Hawk.get("country").toString());
                        EventBus.getDefault().post(new MessageEvent(country.getId()));
                        popupView.dismiss();
                    }
                });
                countryRecycler.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                countryRecycler.setAdapter(adapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        popupView.findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });

    }

    ArrayList<Country> countryArrayList;
    CountryRecycleAdapter adapter;

    /**
     * Matching is a case-insensitive substring test on the country name. For example, typing "US"
     * becomes "us", which keeps both "USA" and "Russia". Empty text matches every entry and
     * restores the full list.
     */
    private void filter(String text) {
        // the country list may not have been loaded yet
        if (countryArrayList == null || adapter == null) {
            return;
        }
        ArrayList<Country> filterList = new ArrayList<>();
        for (Country item : countryArrayList) {
            if (item.getName().toLowerCase().contains(text.toLowerCase())) {
                filterList.add(item);
            }
        }
        adapter.filterList(filterList);
    }



    /**
     * Returns true only when the camera is already granted. Otherwise it asks for the permission
     * with request code 150 and returns false, so the caller has to try again once the user has
     * answered.
     */
    private boolean checkCameraPermissions() {
        int permissionCamera = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    150);
            return false;
        }
    return  true;
    }


    /**
     * Stays null until the scanner dialog is first shown; onResume and onPause act on it only when
     * it is set.
     */
    private CodeScanner mCodeScanner;


    /**
     * The scanner is bound to the dialog's view and its preview starts at once. Both a successful
     * decode and the close icon dismiss the dialog.
     */
    private void showCodeScannerDialog(){
        Dialog popupView  = new Dialog(this);
        popupView.setContentView(R.layout.dialog_code_scanner);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupView.show();
        CodeScannerView  scannerView = popupView.findViewById(R.id.scanner_view);
        mCodeScanner = new CodeScanner(this, scannerView);
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                // The decode result is handed to the UI thread, because the dialog must be
                // dismissed on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        popupView.dismiss();
                        MyLog.debug("showCodeScannerDialog",result.getText());
                    }
                });
            }
        });
        mCodeScanner.startPreview();
        popupView.findViewById(R.id.imv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
             
            }
        });

    }



    /**
     * Authentication headers and params are added first, then the OS name and token are posted.
     * The response and any error are only logged, and nothing is retried.
     */
    private void addDeviceToken(String token) {
        String URL = APIConstants.addDeviceToken;
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        AppRepeatedRequest.setUpAuthenticationRequestHeader(this, client, params);
        params.add("os","android");
        params.add("fcm__device_token",token);

        MyLog.debug("addDeviceToken",params.toString());
        client.post(URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("addDeviceToken",  response.toString());


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                MyLog.debug("addDeviceToken", throwable.toString()+"reeee");


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                MyLog.debug("addDeviceToken",  throwable.toString()+"reeee");

            }
        });
    }


    /**
     * Opens the menu in direction 0 and disables swiping in direction 1 again.
     */
    public void openResideMenu() {
        resideMenu.openMenu(0);
        resideMenu.setSwipeDirectionDisable(1);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Restarting the preview here and releasing the resources in onPause keep the camera held
        // only while the activity is in the foreground.
        if(mCodeScanner!=null){
            mCodeScanner.startPreview();
        }

    }

    @Override
    public void onPause() {

        super.onPause();
        if(mCodeScanner!=null){
            mCodeScanner.releaseResources();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Every resource lookup in this activity goes through the context that
        // LocaleUtils.onAttach returns in place of the given one.
        super.attachBaseContext(LocaleUtils.onAttach(base));
    }




}
