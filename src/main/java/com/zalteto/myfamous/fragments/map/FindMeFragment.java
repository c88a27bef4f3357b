/*
 * Centres a Mapbox map on the device's first location fix, reports that fix to the backend and to
 * the Realtime Database, and fills in local weather for it. Control runs through onCreateView,
 * which wires the widgets and asks for the map, then onMapReady, whose style callback starts the
 * permission check, which in turn starts fused location updates; mLocationCallback stores the fix
 * in lat, lng and currentPosition, sends it on and stops the updates. The group buttons clear the
 * map, draw circles built by generatePerimeter, drop earlier markers and query nearby users;
 * addMarker places each reply as a MarkerView and trackLocation moves it on database events. The
 * show_ flags, current_radius and the two user_id maps are shared by these paths, and
 * onDestroyView undoes the markers, location updates and listeners.
 */
package com.zalteto.myfamous.fragments.map;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.UiSettings;
import com.mapbox.mapboxsdk.plugins.markerview.MarkerView;
import com.mapbox.mapboxsdk.plugins.markerview.MarkerViewManager;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.activities.map.FindMeActivity;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.fragments.HomeFragment;
import com.zalteto.myfamous.models.UserLocation;
import com.zalteto.myfamous.models.weather.WeatherModel;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.FirebaseEventListenerHelper;
import com.zalteto.myfamous.tools.utils.FirebaseLocationListener;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;
import com.ramotion.fluidslider.FluidSlider;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import xyz.schwaab.avvylib.AvatarView;

import static java.lang.Math.PI;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Map screen showing the user's position, local weather, and four groups as coloured circles, with
 * user markers that move on Firebase updates. The map, location and network results all arrive
 * asynchronously, so the slider and the group buttons wait for the map and the first fix.
 */
public class FindMeFragment extends Fragment implements OnMapReadyCallback, MapboxMap.OnMapClickListener {

    /**
     * Root of the inflated layout. onMapReady looks the group buttons up through it, so it must be
     * set before the map is ready, which onCreateView ensures by inflating before getMapAsync.
     */
    private View                  view;
    private MapView               mapView;
    private TextView              tempText;
    private TextView              cityText;
    private ImageView             imgTemp;
    private MapboxMap             mapboxMap;
    private PermissionsManager                 permissionsManager;
    private LocationComponent locationComponent;
    private LocationEngine locationEngine;
    private Style     loadedMapStyle;
    private FloatingActionButton           currentLocation;
    private Activity               activity;
    /**
     * Each show_ flag starts true and means that group's circle is not drawn. A group button draws
     * its circle only while its flag is true and then flips it, so false means the circle was
     * drawn. setCircleRadiusChange redraws every false group at a new radius; show_find_me covers
     * the find-me circle, drawn at half the radius.
     */
    private boolean show_find_me = true;
    private boolean show_my_famous = true;
    private boolean show_my_family = true;
    private boolean show_my_brands = true;
    private boolean show_my_friends = true;
    private TextView tv_distance;
    private View frame_find_me_distance;
    /**
     * Radius in metres for circles and user queries. The slider sets it from 0 to 1000, the
     * find-me button resets it to 300, and the radius dialog sets whatever whole number is typed.
     */
    private int current_radius = 500;
    /**
     * Held as a field so the distance dialog's cancel button can show the group dialog again; each
     * group click replaces it with a newly built dialog.
     */
    private Dialog showMyFamilyDialog;
    /**
     * Kept so showGPSDisabledAlertToUser can tell whether its dialog is already on screen.
     */
    private Dialog dialogGps;
    private AvatarView current_user;
    private AvatarView other_user;
    private AvatarView imv_user;
    private UiSettings             uiSettings;
    /**
     * The marker added most recently by addMarker.
     */
    private MarkerView             markerView;
    private MarkerViewManager      markerViewManager;
    /**
     * user_id to the MarkerView placed for that user. A repeated user_id overwrites the entry, and
     * trackLocation's callback moves whichever marker is stored under the id when an update
     * arrives.
     */
    private HashMap<String, MarkerView> markerViewHashMap;
    /**
     * The listener most recently built by trackLocation; every one built is also kept in
     * locationListeners, which is what onDestroyView uses to remove them.
     */
    private FirebaseEventListenerHelper firebaseEventListenerHelper;
    /**
     * Maps user_id to the listener that moves its marker, so each user is listened to once.
     */
    private HashMap<String, FirebaseEventListenerHelper> locationListeners;
    /**
     * Null until mLocationCallback receives the first fix; every group button returns early while
     * it is null. It centres the circles, camera moves, user queries and the distance card.
     */
    private LatLng currentPosition;
    /**
     * Root reference of the Realtime Database; all reads and writes in this class go under
     * users/userid_<id>.
     */
    private DatabaseReference mDatabase;

    /**
     * Empty public constructor the fragment framework needs to re-create the fragment.
     */
    public FindMeFragment() {
    }
    /**
     * Same coordinates as currentPosition; initDroppedMarkerpickup places its marker here.
     */
    private LatLng customerLocation;
    /**
     * Plain coordinates of the last fix, which getMyWeather and updateLocationInFirebase send as
     * text. They hold 0.0 until the first fix arrives.
     */
    private double lat;
    private double lng;
    /**
     * The last Location of the most recent batch delivered to mLocationCallback.
     */
    private Location mLocation;
    /**
     * Find-me circle, held so removePolygon can take it off later; null until the find-me button
     * first draws it.
     */
    private PolygonOptions find_me_polygon;
    /**
     * Built in the permission callback, so it stays null until location permission is granted;
     * every removeLocationUpdates call checks it first.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * High-accuracy request built alongside the fused client and passed to requestLocationUpdates.
     */
    private LocationRequest              mLocationRequest;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Mapbox has to be initialised with the access token before the layout holding the MapView
        // is inflated, because the MapView needs an initialised Mapbox instance.
        Mapbox.getInstance(getContext(), getString(R.string.mapbox_access_token));
        view = inflater.inflate(R.layout.fragment_find_me, container, false);
        SettingsUtils.changeStatusBarIconsColor(getActivity(), true);
        SettingsUtils.setMainBottomBar(getContext ());
        // The main activity's title row and bottom bar are static views; this screen hides them
        // and the toolbar icons, then sets its own toolbar colour and title.
        MainActivity.linear_title.setVisibility(View.GONE);
        MainActivity.relative_bottom.setVisibility(View.GONE);
        SettingsUtils.setMainToolbarIcons(View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE);
        SettingsUtils.setToolBarColor(getActivity(), R.drawable.background_toolbar_find_me,true,"Find Me",R.color.color_find_me);
        mDatabase = FirebaseDatabase.getInstance("https://YOUR_FIREBASE_PROJECT-default-rtdb.firebaseio.com/").getReference();

        view.findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow asks FragmentUtils to put a new HomeFragment in the main content
                // frame.
                FragmentUtils.replaceFragment(getContext(),new HomeFragment(),R.id.content_main_frame);
            }
        });

        mapView = view.findViewById(R.id.mapView);
        tempText = view.findViewById(R.id.tempText);
        cityText = view.findViewById(R.id.cityTextView);
        imgTemp = view.findViewById(R.id.imgWeather);
        imv_user = view.findViewById(R.id.imv_user);
        // The MapView must get onCreate before getMapAsync, and every later lifecycle call is
        // forwarded from the matching fragment callback below.
        mapView.onCreate(savedInstanceState);
        // onMapReady runs later, once the map object exists; nothing map-related can be used
        // before then.
        mapView.getMapAsync(this);
        // Both maps are created per view, so a new view starts with no markers and no database
        // listeners; onDestroyView walks locationListeners before the next view replaces it.
        markerViewHashMap = new HashMap<>();
        locationListeners = new HashMap<>();
        current_radius = 500;

        View map_option_popup1 = view.findViewById(R.id.map_option_popup1);
        View map_option_popup2 = view.findViewById(R.id.map_option_popup2);

        frame_find_me_distance = view.findViewById(R.id.frame_find_me_distance);
        current_user = view.findViewById(R.id.current_user);
        other_user = view.findViewById(R.id.other_user);

        tv_distance = view.findViewById(R.id.tv_distance);

        frame_find_me_distance = view.findViewById(R.id.frame_find_me_distance);
        FluidSlider slider = view.findViewById(R.id.radius_slide);
        // The bubble shows the radius divided by ten, so 50 matches the starting radius of 500 m.
        slider.setBubbleText(String.valueOf(50));
        slider.setPositionListener(pos -> {
            // The slider position runs from 0 to 1 and is inverted into metres: 0 gives 1000, 0.25
            // gives 750 and 1 gives 0, and the bubble then shows 75 for 750. The lambda returns
            // Unit.INSTANCE because the slider's listener is a Kotlin function type returning
            // Unit.
            current_radius = (int) ((1-pos)*1000);
            slider.setBubbleText(String.valueOf(current_radius/10));
            // Each move redraws the circles at the new radius; setCircleRadiusChange returns at
            // once while the map is not ready.
            setCircleRadiusChange();
            return Unit.INSTANCE;
        });

        ImageView imv_map_option_popup1  = view.findViewById (R.id.imv_map_option_popup1);
        ImageView imv_map_option_popup2  = view.findViewById (R.id.imv_map_option_popup2);
        currentLocation = view.findViewById(R.id.currentlocation);

        // Opening one option popup first closes the other and resets its arrow, so at most one
        // popup is open; a second tap on the same arrow closes it again.
        imv_map_option_popup1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imv_map_option_popup2.setImageResource(R.drawable.ic_find_me_arrow_top);
                map_option_popup2.setVisibility(View.GONE);
                 if(map_option_popup1.getVisibility() == View.VISIBLE){
                     map_option_popup1.setVisibility(View.GONE);
                     imv_map_option_popup1.setImageResource(R.drawable.ic_find_me_arrow_top);
                 }else {
                     map_option_popup1.setVisibility(View.VISIBLE);
                     imv_map_option_popup1.setImageResource(R.drawable.ic_find_me_arrow_down);
                 }


            }
        });

        imv_map_option_popup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imv_map_option_popup1.setImageResource(R.drawable.ic_find_me_arrow_top);
                map_option_popup1.setVisibility(View.GONE);
                if(map_option_popup2.getVisibility() == View.VISIBLE){
                    map_option_popup2.setVisibility(View.GONE);
                    imv_map_option_popup2.setImageResource(R.drawable.ic_find_me_arrow_top);
                }else {
                    map_option_popup2.setVisibility(View.VISIBLE);
                    imv_map_option_popup2.setImageResource(R.drawable.ic_find_me_arrow_down);
                }


            }
        });

        // Each group item closes popup one and opens the group dialog with the group's title and
        // the same hex colour that group's circle uses on the map.
        map_option_popup1.findViewById(R.id.imv_my_famous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imv_map_option_popup1.setImageResource(R.drawable.ic_find_me_arrow_top);
                map_option_popup1.setVisibility(View.GONE);
                showMyFamilyDialog ("MyFamous","#D800FF");

            }
        });

        map_option_popup1.findViewById(R.id.imv_my_family).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imv_map_option_popup1.setImageResource(R.drawable.ic_find_me_arrow_top);
                map_option_popup1.setVisibility(View.GONE);
                showMyFamilyDialog ("My Family","#138D27");

            }
        });

        map_option_popup1.findViewById(R.id.imv_my_brands).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imv_map_option_popup1.setImageResource(R.drawable.ic_find_me_arrow_top);
                map_option_popup1.setVisibility(View.GONE);
                showMyFamilyDialog ("My Brands","#F69600");
            }
        });

        map_option_popup1.findViewById(R.id.imv_my_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imv_map_option_popup1.setImageResource(R.drawable.ic_find_me_arrow_top);
                map_option_popup1.setVisibility(View.GONE);
                showMyFamilyDialog ("My Friends","#0048FF");
            }
        });

        // The add buttons each open FindMeActivity with their group key: my_famous, my_family,
        // my_brands or my_friends.
        map_option_popup2.findViewById(R.id.btn_add_famous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotToActivity ("my_famous");
            }
        });

        map_option_popup2.findViewById(R.id.btn_add_family).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotToActivity ("my_family");
            }
        });

        map_option_popup2.findViewById(R.id.btn_add_brands).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotToActivity ("my_brands");
            }
        });

        map_option_popup2.findViewById(R.id.btn_add_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotToActivity ("my_friends");
            }
        });

        view.findViewById(R.id.imv_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return view;
    }

    /**
     * Passes the group key to FindMeActivity under the extra "from".
     */
    private void gotToActivity(String from) {
        Intent intent = new Intent(getContext(), FindMeActivity.class);
        intent.putExtra("from",from);
        startActivity(intent);
    }


    /**
     * Asks the backend for the weather at lat and lng, so it must run after a fix has set them;
     * mLocationCallback calls it right after storing the fix. Replies arrive on the client's
     * callbacks and write straight into tempText, cityText and imgTemp.
     */
    private void getMyWeather(){
        String url = APIConstants.temp;
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        requestParams.add("lon",lng+"");
        requestParams.add("lat",lat+"");

        // The authentication setup gets both the client and the params before the post, so
        // anything it adds goes out with this request.
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(),client,requestParams);
        Log.d("tag", "getMyWeather: "+url);
        Log.d("tag", "getMyWeather: "+requestParams.toString());
        client.post(url, requestParams, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers,final JSONObject json) {
                super.onSuccess(statusCode, headers, json);
                MyLog.debug("myNotifications", json.toString());
                try {
                    Log.d("tag", "onSuccess: ");
                    // msg is read before status, so a reply without msg throws JSONException even
                    // on success; that exception is only logged and nothing is shown.
                    String msg = json.getString("msg");
                    Boolean status = json.getBoolean("status");
                    if (status) {

                        // The whole reply is mapped onto WeatherModel through Gson, and the
                        // temperature is shown with a degree sign appended.
                        WeatherModel weatherModel = GsonTransformer.transform(json.toString(),WeatherModel.class);
                       Log.d("tag", "w onSuccess: "+weatherModel.getData().getName());
                        tempText.setText(weatherModel.getData().getMain().getTemp()+"°");
                        cityText.setText(weatherModel.getData().getName()+"°");
                        // Loads the icon named by the first weather entry at the @2x size. The
                        // reply may come after the fragment has left, so the attached activity is
                        // used, as in the other replies.
                        Glide.with(activity)
                                .load("http://openweathermap.org/img/wn/"+weatherModel.getData().getWeather().get(0).getIcon()+"@2x.png")
                                .into(imgTemp);


                    } else {
                        // A reply with status false shows its msg in an error dialog.
                        DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, msg);
                    }


                } catch (JSONException e) {
                    Log.d("tag", "error: "+e.getMessage());
                }


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                MyLog.debug("myNotifications", throwable.toString()+"reeee");
                SettingsUtils.showInternetError(getContext(), throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                MyLog.debug("myNotifications", throwable.toString()+"reeee");
                SettingsUtils.showInternetError(getContext(), throwable);
            }
        });

    }


    /**
     * Sends the fix to the backend as numeric lat and lon, using the attached activity as the
     * context for authentication and for any dialog.
     */
    private void addUserLocation(LatLng currentPosition) {
        String url = APIConstants.addUserLocation;
        AsyncHttpClient client = new AsyncHttpClient();
        // The timeout is 20000 ms, that is 20 seconds, and is set on this client only.
        client.setTimeout(20000);
        RequestParams params = new RequestParams();
        params.put("lat", currentPosition.getLatitude());
        params.put("lon", currentPosition.getLongitude());
        AppRepeatedRequest.setUpAuthenticationRequestHeader(activity,client,params);
        MyLog.debug ("addUserLocation", params.toString ());

        client.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject json) {
                super.onSuccess(statusCode, headers, json);
                MyLog.debug ("addUserLocation", json.toString ());
                try {
                    // msg must be present in every reply; without it the JSONException is caught
                    // and dropped, and no dialog appears.
                    String msg = json.getString("msg");
                    Boolean status = json.getBoolean("status");
                    if (status) {
                        JSONObject jsonObject = json.getJSONObject("data");
                    } else {
                        // status false shows msg in an error dialog on the attached activity.
                        DialogUtils.ShowSweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE, msg);
                    }
                } catch (JSONException e) {
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                MyLog.debug ("addFindMe", throwable.toString () + "reeee");
                SettingsUtils.showInternetError(activity, throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                MyLog.debug ("addFindMe", throwable.toString () + "reeee");
                SettingsUtils.showInternetError(activity, throwable);
            }
        });


    }

    /**
     * color is the title's, the same hex as that group's circle. Each call builds a new
     * dialog and replaces the field.
     */
    private void showMyFamilyDialog(String title, String color) {
        // Built on the fragment's context, which requireNonNull insists on, so this must only run
        // while the fragment is attached.
        showMyFamilyDialog = new Dialog (Objects.requireNonNull (getContext()));
        showMyFamilyDialog.setContentView (R.layout.dialog_find_me_my_family);
        // The transparent window background and full-screen size mean the window adds no frame of
        // its own and spans the whole screen.
        Objects.requireNonNull (showMyFamilyDialog.getWindow ()).setBackgroundDrawable (new ColorDrawable(Color.TRANSPARENT));
        showMyFamilyDialog.getWindow ().setLayout (WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        // Shown before its views are looked up; the views already exist from setContentView, so
        // the lookups work either way.
        showMyFamilyDialog.show ();

        TextView tv_title =showMyFamilyDialog.findViewById (R.id.tv_title);
        TextView tv_radius =showMyFamilyDialog.findViewById (R.id.tv_radius);
        // Shows current_radius as it stands when the dialog opens, for example "500 M".
        tv_radius.setText(current_radius+" M");
        tv_title.setTextColor (Color.parseColor (color));
        tv_title.setText (title);


        // The three rows open the distance dialog in modes 0, 1 and 2. Each dismisses this dialog
        // first, and the distance dialog's cancel button brings it back through the field.
        showMyFamilyDialog.findViewById (R.id.relative1).setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMyFamilyDialog.dismiss ();
                showMyFamilyDistanceDialog (0,"Radius",true);

            }
        });

        showMyFamilyDialog.findViewById (R.id.relative2).setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMyFamilyDialog.dismiss ();
                showMyFamilyDistanceDialog (1,"City",true);

            }
        });

        // Country is the one mode that leaves linear_two visible.
        showMyFamilyDialog.findViewById (R.id.relative3).setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMyFamilyDialog.dismiss ();
                showMyFamilyDistanceDialog (2,"Country",false);

            }
        });

        // Cancel and the dismiss view both just close the dialog, with no change to the radius.
        showMyFamilyDialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMyFamilyDialog.dismiss();
            }
        });

        showMyFamilyDialog.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMyFamilyDialog.dismiss();
            }
        });

    }

    /**
     * num picks the mode. 0 is radius, with numeric input and the current radius as hint. 1 is
     * city and 2 is country, both with text input. hideLinearTwo hides linear_two.
     */
    private void showMyFamilyDistanceDialog(int num, String title,boolean hideLinearTwo) {
        // A fresh local dialog per call; the click listeners capture it together with num and
        // et_radius.
        Dialog popupView = new Dialog (Objects.requireNonNull (getContext()));
        popupView.setContentView (R.layout.dialog_find_me_my_family_distance);
        Objects.requireNonNull (popupView.getWindow ()).setBackgroundDrawable (new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow ().setLayout (WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        popupView.show ();
        View linear1 = popupView.findViewById (R.id.linear_one);
        View linear2 = popupView.findViewById (R.id.linear_two);
        EditText et_radius =popupView.findViewById (R.id.et_radius);


        // Radius and city pass true, so linear_two is hidden; country passes false and keeps it.
        if(hideLinearTwo)
            linear2.setVisibility(View.GONE);


        // In radius mode the current value is only a hint, so saving with the field left empty
        // keeps current_radius as it is. The number input class brings up a digits-only keyboard.
        if (num == 0){
            et_radius.setHint (String.valueOf(current_radius));
            et_radius.setInputType (InputType.TYPE_CLASS_NUMBER);
        }else {
            // Text modes clear the field and take free text, and save ignores what is typed in
            // them.
            et_radius.setText ("");
            et_radius.setInputType (InputType.TYPE_CLASS_TEXT );
        }
        TextView tv_title =popupView.findViewById (R.id.tv_title);
        tv_title.setText (title);

        popupView.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.dismiss();
                // Only the radius mode sets a number. Empty input leaves current_radius unchanged,
                // and a value replaces it without redrawing the circles.
                if (num == 0 && !TextUtils.isEmpty (et_radius.getText ().toString ())){
                    // The parse sees only digits from the number keyboard, but a value too large
                    // for an int throws NumberFormatException here. Typing 750 sets current_radius
                    // to 750, which the next group dialog and group query then use.
                    int radius = Integer.parseInt(et_radius.getText ().toString ());
                    current_radius = radius;
                }
            }
        });

        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel goes back to the group dialog that opened this one, held in
                // showMyFamilyDialog.
                popupView.dismiss();
                showMyFamilyDialog.show ();
            }
        });

        popupView.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dismiss view closes only this dialog, without going back to the group
                // dialog.
                popupView.dismiss();
            }
        });

    }

    /**
     * Returns true only when fine location is already granted. Otherwise it asks with request code
     * 150 and returns false at once, since the answer arrives later through the fragment's
     * permission result callback; false therefore means asked, not refused.
     */
    private boolean checkLocationPermissions() {
        if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(getActivity()), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //getting location permission

            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 150);

        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The MapView needs each fragment lifecycle call forwarded to it; these overrides do only
        // that, plus the cleanup in onDestroy and onDestroyView.
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

        mapView.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Removes the fragment itself, registered as a click listener in onStyleLoaded; the null
        // check covers a fragment destroyed before the map was ready.
        if (mapboxMap != null) {
            mapboxMap.removeOnMapClickListener(this);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The manager is destroyed and cleared so addMarker builds a new one for the next view's
        // map instead of reusing one tied to this MapView.
        if (markerViewManager != null) {
            markerViewManager.onDestroy();
            markerViewManager = null;
        }
        // The next view asks for a fix again once its map has loaded.
        if (mFusedLocationClient != null) {
            // Stops a request still waiting for its first fix, because the callback writes into
            // this view's map and text views.
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        // Each listener is removed from the same users/userid_<id> path that trackLocation
        // attached it to; onCreateView then starts the next view with an empty map of listeners.
        for (String user_id : locationListeners.keySet()) {
            mDatabase.child("users").child("userid_" + user_id).removeEventListener(locationListeners.get(user_id));
        }
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view takes focus in touch mode so that its key listener receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                // Only the key-up of back is handled, so one press acts once: the home tab is
                // selected and FragmentUtils is asked to put a HomeFragment in the main frame with
                // a back-stack entry. Returning true consumes the key, and other keys pass on.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    MainActivity.bottomNavigationView.setSelectedItemId (R.id.bottombaritem_home);
                    FragmentUtils.replaceFragmentWithBackStack(getActivity(),new HomeFragment(), R.id.content_main_frame);
                    return true;
                }
                return false;
            }
        } );

    }


    /**
     * Does nothing until the map is ready; a layer's flag turns false only after the first
     * location fix. The slider calls this on every move. It redraws every layer whose flag is
     * false at the new radius.
     */
    private void setCircleRadiusChange() {
        if (mapboxMap == null) return;
        // clear removes every annotation on the map, polygons included, so each call starts from
        // an empty map and draws only the groups whose flags are false.
        mapboxMap.clear ();
        if (!show_my_famous){
            // The colours match the group buttons, and each circle shares the centre and full
            // radius, so the circles of several groups stack on one another at 0.5 alpha.
            mapboxMap.addPolygon(generatePerimeter (currentPosition, Color.parseColor ("#D800FF"),current_radius));
        }
        if (!show_my_family){
            mapboxMap.addPolygon(generatePerimeter (currentPosition, Color.parseColor ("#138D27"),current_radius));
        }
        if (!show_my_brands){
            mapboxMap.addPolygon(generatePerimeter (currentPosition, Color.parseColor ("#F69600"),current_radius));
        }
        if (!show_my_friends){
            mapboxMap.addPolygon(generatePerimeter (currentPosition, Color.parseColor ("#0048FF"),current_radius));
        }
        if (!show_find_me){
            // The find-me circle uses half the radius, so 1000 m on the slider gives a 500 m
            // circle. find_me_polygon is set whenever show_find_me is false, because only the
            // find-me button flips that flag and it draws the polygon first.
            mapboxMap.removePolygon (find_me_polygon.getPolygon());
            find_me_polygon = generatePerimeter (currentPosition, Color.parseColor ("#F7FFFD"),current_radius/2);
            mapboxMap.addPolygon(find_me_polygon);
        }
    }

    @Override
    public void onMapReady(final MapboxMap mapboxMap) {
        // Stored for the other methods; everything that needs the map either checks it for null or
        // runs from callbacks started here.
        this.mapboxMap = mapboxMap;
        // The style loads asynchronously, and location setup waits for it because activating the
        // location component needs the loaded Style.
        mapboxMap.setStyle(new Style.Builder().fromUri("mapbox://styles/example-user/example-style-id"), new Style.OnStyleLoaded() {
                    @Override
                    public void onStyleLoaded(@NonNull Style style) {
                        loadedMapStyle = style;
                        // Starts the permission check and, once it is granted, the location
                        // request; loadedMapStyle is set just above because that path passes it to
                        // the location component.
                        requestStoragePermission ();
                        // Map is set up and the style has loaded. Now you can add additional data or make other map adjustments.
                        mapboxMap.addOnMapClickListener (FindMeFragment.this);
                        // The location button flies the camera to the last fix at zoom 12 over
                        // 3000 ms.
                        currentLocation.setOnClickListener (view -> {
                            mapboxMap.animateCamera (CameraUpdateFactory.newCameraPosition (new CameraPosition.Builder ()
                                    .target (currentPosition)
                                    .zoom (12)
                                    .build ()), 3000);
                        });

                        // A map tap closes the distance card and consumes the tap when the card is
                        // open; otherwise the tap passes on.
                        mapboxMap.addOnMapClickListener(new MapboxMap.OnMapClickListener() {
                            @Override
                            public boolean onMapClick(@NonNull LatLng point) {
                                if (frame_find_me_distance.getVisibility () == View.VISIBLE){
                                    frame_find_me_distance.setVisibility (View.GONE);
                                    return true;
                                }
                                return false;
                            }
                        });
                    }
                });

                // These button listeners are set as soon as the map exists, before the style
                // loads, so each one checks currentPosition, which only the location callback sets
                // after the style and permissions.
                view.findViewById (R.id.tv_find_me).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Circles and the user query are centred on the first location fix.
                        if (currentPosition == null) return;
                        mapboxMap.clear ();

                            if (show_find_me){
                                // The circle uses half of current_radius before the reset below,
                                // so with the starting 500 m it has a 250 m radius.
                                find_me_polygon = generatePerimeter (currentPosition, Color.parseColor ("#F7FFFD"),current_radius/2);
                                mapboxMap.addPolygon(find_me_polygon);
                            }else {
                                // show_find_me is false only after the branch above has stored
                                // find_me_polygon, so this removes that circle; the preceding
                                // clear has already taken it off the map.
                                mapboxMap.removePolygon (find_me_polygon.getPolygon());
                            }

                        show_find_me = !show_find_me;
                        // The reset comes after the circle is drawn, so the query below always
                        // asks for 300 m, sent as 0.3 km, whatever the slider showed.
                        current_radius = 300;
                        CameraPosition position = new CameraPosition.Builder()
                                .target(currentPosition) // Sets the new camera position
                                .zoom(13) // Sets the zoom
                                .build(); // Creates a CameraPosition from the builder
                        // Every marker of the earlier queries is removed.
                        if (markerViewManager != null) {
                            for (MarkerView marker : markerViewHashMap.values()) markerViewManager.removeMarker(marker);
                        }
                        mapboxMap.animateCamera(CameraUpdateFactory
                                .newCameraPosition(position), 2000);

                        // Group 0 is the find-me query; its replies become markers through
                        // addMarker.
                        getUsersListInFMMAP(currentPosition,0,current_radius);

                    }
                });

                // Each group button repeats one pattern: clear every circle, draw this group's
                // circle while its flag is true, flip the flag, drop earlier markers, fly to the
                // fix at zoom 13 over 2000 ms, then query users with the group's id and
                // current_radius. After a click the map holds at most this group's circle, until a
                // slider move redraws every group whose flag is false.
                view.findViewById (R.id.tv_my_famous).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (currentPosition == null) return;
                        mapboxMap.clear ();
                        if (show_my_famous){
                            mapboxMap.addPolygon(generatePerimeter (currentPosition, Color.parseColor ("#D800FF"),current_radius));
                        }else {
                            mapboxMap.clear();
                        }
                        show_my_famous = !show_my_famous;

                            CameraPosition position = new CameraPosition.Builder()
                                    .target(currentPosition) // Sets the new camera position
                                    .zoom(13) // Sets the zoom
                                    .build(); // Creates a CameraPosition from the builder
                            if (markerViewManager != null) {
                                for (MarkerView marker : markerViewHashMap.values()) markerViewManager.removeMarker(marker);
                            }
                            mapboxMap.animateCamera(CameraUpdateFactory
                                    .newCameraPosition(position), 2000);
                            // My Famous queries group 400.
                            getUsersListInFMMAP(currentPosition,400,current_radius);
                    }
                });

                view.findViewById (R.id.tv_my_family).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (currentPosition == null) return;
                        mapboxMap.clear ();
                        if (show_my_family){
                            mapboxMap.addPolygon(generatePerimeter (currentPosition, Color.parseColor ("#138D27"),current_radius));
                        }else {
                            mapboxMap.clear();
                        }
                        show_my_family = !show_my_family;

                        CameraPosition position = new CameraPosition.Builder()
                                .target(currentPosition) // Sets the new camera position
                                .zoom(13) // Sets the zoom
                                .build(); // Creates a CameraPosition from the builder
                        if (markerViewManager != null) {
                            for (MarkerView marker : markerViewHashMap.values()) markerViewManager.removeMarker(marker);
                        }
                        mapboxMap.animateCamera(CameraUpdateFactory
                                .newCameraPosition(position), 2000);
                        // My Family queries group 100.
                        getUsersListInFMMAP(currentPosition,100,current_radius);

                    }
                });

                view.findViewById (R.id.tv_my_brands).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (currentPosition == null) return;
                        mapboxMap.clear ();
                        if (show_my_brands){
                            mapboxMap.addPolygon(generatePerimeter (currentPosition, Color.parseColor ("#F69600"),current_radius));
                        }else {
                            mapboxMap.clear();
                        }
                        show_my_brands = !show_my_brands;


                        CameraPosition position = new CameraPosition.Builder()
                                .target(currentPosition) // Sets the new camera position
                                .zoom(13) // Sets the zoom
                                .build(); // Creates a CameraPosition from the builder
                        if (markerViewManager != null) {
                            for (MarkerView marker : markerViewHashMap.values()) markerViewManager.removeMarker(marker);
                        }
                        mapboxMap.animateCamera(CameraUpdateFactory
                                .newCameraPosition(position), 2000);
                        // My Brands queries group 300.
                        getUsersListInFMMAP(currentPosition,300,current_radius);

                    }
                });

                view.findViewById (R.id.tv_my_friends).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (currentPosition == null) return;
                        mapboxMap.clear ();
                        if (show_my_friends){
                            mapboxMap.addPolygon(generatePerimeter (currentPosition, Color.parseColor ("#0048FF"),current_radius));
                        }else {
                            mapboxMap.clear();
                        }
                        show_my_friends = !show_my_friends;

                        CameraPosition position = new CameraPosition.Builder()
                                .target(currentPosition) // Sets the new camera position
                                .zoom(13) // Sets the zoom
                                .build(); // Creates a CameraPosition from the builder
                        if (markerViewManager != null) {
                            for (MarkerView marker : markerViewHashMap.values()) markerViewManager.removeMarker(marker);
                        }
                        mapboxMap.animateCamera(CameraUpdateFactory
                                .newCameraPosition(position), 2000);
                        // My Friends queries group 200.
                        getUsersListInFMMAP(currentPosition,200,current_radius);
                    }
                });


            }

    /**
     * Posts the group, the centre and the radius to the backend and turns each user in the reply
     * into a marker. The radius is a parameter, and every caller passes current_radius.
     */
    private void getUsersListInFMMAP(LatLng currentPosition, int group_id,int radius) {

        String url = APIConstants.getUsersListInFMMAP;
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // group_id goes as text: 0 for find me, 100 family, 200 friends, 300 brands, 400 famous. A
        // radius of 300 makes the km field "0.3", and 500 makes it "0.5".
        params.put("group_id",String.valueOf(group_id));
        params.put("lat", currentPosition.getLatitude());
        params.put("lon", currentPosition.getLongitude());
        // The radius is in metres, the field in km.
        params.put("km", String.valueOf(radius / 1000.0));

        AppRepeatedRequest.setUpAuthenticationRequestHeader(activity,client,params);
        MyLog.debug ("addUserLocation", params.toString ());

        client.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject json) {
                super.onSuccess(statusCode, headers, json);
                MyLog.debug ("getUsersListInFMMAP", json.toString ());
                try {
                    String msg = json.getString("msg");
                    Boolean status = json.getBoolean("status");
                    if (status) {
                        // Each element needs a gps object with lat, lon and user_id, plus a photo
                        // field. The first element missing one throws JSONException, which is
                        // caught silently, so the elements before it keep their markers and the
                        // rest are skipped.
                        JSONArray jsonArray = json.getJSONArray("data");
                        Log.e("onSuccess: ",jsonArray.length()+"");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Coordinates and id are passed as text, and addMarker parses the
                            // coordinates itself.
                            addMarker(jsonArray.getJSONObject(i).getJSONObject("gps").getString("lat")
                                    ,jsonArray.getJSONObject(i).getJSONObject("gps").getString("lon")
                                    ,jsonArray.getJSONObject(i).getJSONObject("gps").getString("user_id")
                                    ,jsonArray.getJSONObject(i).getString("photo"));


                        }


                    } else {
                        // status false shows msg in an error dialog, and no markers are added.
                        DialogUtils.ShowSweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE, msg);
                    }
                } catch (JSONException e) {
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                MyLog.debug ("addFindMe", throwable.toString () + "reeee");
                SettingsUtils.showInternetError(activity, throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                MyLog.debug ("addFindMe", throwable.toString () + "reeee");
                SettingsUtils.showInternetError(activity, throwable);
            }
        });


    }

    /**
     * Places the layout's own imv_user view as a marker at customerLocation on a new
     * MarkerViewManager, so customerLocation must hold a fix before this runs.
     */
    private void initDroppedMarkerpickup() {

        markerViewManager = new MarkerViewManager(mapView, mapboxMap);
        MarkerView markerView2 = new MarkerView(customerLocation, imv_user);
        // A view can have only one parent, so imv_user is taken out of the layout before the
        // manager adds it to the map.
        if (imv_user.getParent() != null) {
            ((ViewGroup) imv_user.getParent()).removeView(imv_user);
        }
        markerViewManager.addMarker(markerView2);
    }

    private void addMarker(String latitude, String longtude, String user_id, String imageUrl){

        // One MarkerViewManager holds all the markers of this view, and onDestroyView destroys it.
        if (markerViewManager == null) markerViewManager = new MarkerViewManager(mapView, mapboxMap);
        // Inflated with no parent, so the 100 by 100 pixel layout params are set by hand and give
        // the marker its size.
        View customView = LayoutInflater.from(activity).inflate(R.layout.img_user, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 100);
        customView.setLayoutParams(params);

        AvatarView imv_user = customView.findViewById (R.id.imv_user);
        // The photo URL from the reply loads into the marker's avatar.
        Glide.with (activity).load (imageUrl).into (imv_user);

        // latitude and longtude must be decimal text; otherwise Double.parseDouble throws
        // NumberFormatException, which is not a JSONException.
        markerView = new MarkerView(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longtude)), customView);
        markerViewManager.addMarker(markerView);
        // A repeated user_id overwrites the stored marker reference.
        markerViewHashMap.put(user_id,markerView);

        // Tapping a marker fills the distance card: the user's photo goes into other_user, the
        // metres from the fix are formatted with at most two decimals, so 1234.567 shows as
        // "1234.57 M", and the card becomes visible until a map tap closes it. The distance uses
        // the coordinates the marker was placed with, not later moves.
        imv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glide.with (activity).load (imageUrl).into (other_user);
                double d = distance(currentPosition.getLatitude(), currentPosition.getLongitude(), Double.parseDouble(latitude), Double.parseDouble(longtude));
                tv_distance.setText (new DecimalFormat("##.##").format(d)+" M");
                frame_find_me_distance.setVisibility (View.VISIBLE);
            }
        });
        // Called after the marker is stored, because the listener's callback finds the marker by
        // user_id.
        trackLocation(user_id);
    }

    private void trackLocation(final String user_id) {
        // A user already listened to gets no second listener, even when a new query returns them
        // again; the callback then moves the newest marker stored for that id.
        if (locationListeners.containsKey(user_id)) return;

        firebaseEventListenerHelper = new FirebaseEventListenerHelper(activity, new FirebaseLocationListener() {
            @Override
            public void onLocationUpdated(UserLocation userLocation) {

                // A null location is ignored; otherwise the lat and lon text is parsed and the
                // stored marker for user_id is moved there.
                if (userLocation != null) {
                    markerViewHashMap.get(user_id).setLatLng (new LatLng (Double.parseDouble(userLocation.getLat()),Double.parseDouble(userLocation.getLon ())));
                }
            }
        });

        Log.e("trackLocation ", user_id);

        // Listens for child events under users/userid_<user_id> until onDestroyView removes it.
        mDatabase.child("users").child("userid_" + user_id).addChildEventListener(firebaseEventListenerHelper);
        // Recorded only after the listener is attached, so onDestroyView removes exactly the
        // listeners that were added.
        locationListeners.put(user_id, firebaseEventListenerHelper);
    }
    /**
     * Approximates a circle with 100 vertices by offsetting the centre in degrees rather than
     * metres. A degree of longitude is taken as 111.319 km times the cosine of the latitude, and a
     * degree of latitude as 110.574 km, so the ring is round on the ground rather than in degrees.
     */
    private PolygonOptions generatePerimeter(LatLng centerCoordinates, int color, int radiusInMeters) {

        int numberOfPoints = 100;
        // The cast keeps the division in floating point, so 300 m becomes 0.3 km rather than the 0
        // that int division would give.
        double radiusInKilometers =(double) radiusInMeters/1000;
        MyLog.debug ("radiusInMeters:", radiusInMeters + " **radiusInKilometers: " + radiusInKilometers);
        List<LatLng> circleList = new ArrayList<>();
        // At latitude 60° with 500 m, cos 60° is 0.5, so distanceX = 0.5 / 55.66 ≈ 0.00898° and
        // distanceY = 0.5 / 110.574 ≈ 0.00452°. Near ±90° latitude the cosine nears zero and
        // distanceX grows very large.
        double distanceX = radiusInKilometers / (111.319 *
                cos(centerCoordinates.getLatitude() * PI / 180));
        double distanceY = radiusInKilometers / 110.574;

        // slice is 2π/100 ≈ 0.0628 rad, or 3.6°; vertex 0 lies due east of the centre at longitude
        // + distanceX, and vertex 25 lies due north at latitude + distanceY.
        double slice = (2 * PI) / numberOfPoints;

        double theta;
        double x;
        double y;
        LatLng point;
        for (int i = 0; i < numberOfPoints; ++i) {
            theta = i * slice;
            x = distanceX * cos(theta);
            y = distanceY * sin(theta);

            point = new LatLng(centerCoordinates.getLatitude() + y,
                    centerCoordinates.getLongitude() + x);
            circleList.add(point);
        }
        // Filled with the given colour at 0.5 alpha; a radius of 0 puts every vertex on the
        // centre.
        return new PolygonOptions()
                .addAll(circleList)
                .fillColor(color)
                .alpha(0.5f);
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity stays null until attach and is set only when the context is an Activity; the
        // network callbacks, dialogs and Dexter all use it.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }



    /**
     * Checks coarse location, fine location and INTERNET through Dexter. INTERNET is a normal
     * permission granted at install, so the result turns on the location ones. It runs from
     * onStyleLoaded, so mapboxMap and loadedMapStyle are already set.
     */
    private void requestStoragePermission() {
        Dexter.withContext(activity)
                .withPermissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {

                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();
                        } else {
                            // A permanent denial of any of them opens the settings dialog instead
                            // of this branch. If neither fine nor coarse is granted, fine is asked
                            // for again with request code 1 on the activity, and nothing else
                            // happens.
                            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                                    ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},1);
                            } else {
                                // With either location permission granted, the fused client and a
                                // high-accuracy request are built; on every other path they stay
                                // null.
                                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity );
                                mLocationRequest = LocationRequest.create();
                                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                                // With location services off, the GPS dialog is shown instead and
                                // no updates are requested.
                                if (SettingsUtils.isLocationServiceEnabled(activity)) {
                                    // Before M, permissions are granted at install, so updates are
                                    // requested without a check. From M on they are requested only
                                    // with fine location; with coarse alone no updates start and
                                    // currentPosition stays null, while the location component
                                    // below is still activated.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        if (ContextCompat.checkSelfPermission(activity,
                                                Manifest.permission.ACCESS_FINE_LOCATION)
                                                == PackageManager.PERMISSION_GRANTED) {
                                            // onSameThread makes Dexter report on the thread that
                                            // called check, so Looper.myLooper() is that thread's
                                            // looper and mLocationCallback runs there.
                                            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                                        }
                                    } else {
                                        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                                    }
                                    // Get an instance of the component
                                    locationComponent = mapboxMap.getLocationComponent();

                                    // Set the LocationComponent activation options
                                    locationComponent.activateLocationComponent(activity, loadedMapStyle);

                                    // Enable to make component visible
                                    locationComponent.setLocationComponentEnabled(true);
                                } else {
                                    showGPSDisabledAlertToUser();
                                }
                            }
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system permission dialog without showing any
                        // rationale.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(error -> Toast.makeText(activity, "try again", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    /**
     * Handles one delivery and then unregisters itself, so each request yields one fix. It fills
     * every position field before the calls below, which read lat, lng and currentPosition.
     */
    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {

            // Keeps the last Location of the batch, which the fused provider orders from oldest to
            // newest.
            for (Location location : locationResult.getLocations()) {

                mLocation = location;

            }

            lat = mLocation.getLatitude();
            lng = mLocation.getLongitude();

            customerLocation = new LatLng(lat, lng);
            Log.e("onLocationResult: ", customerLocation.getLatitude() + "aaaaaaaaaaa" + customerLocation.getLongitude());


            currentPosition = new LatLng(customerLocation.getLatitude(), customerLocation.getLongitude());
            CameraPosition position = new CameraPosition.Builder()
                    .target(currentPosition) // Sets the new camera position
                    .zoom(12) // Sets the zoom
                    .build(); // Creates a CameraPosition from the builder
            // Flies to the fix at zoom 12 over 1000 ms.
            mapboxMap.animateCamera(CameraUpdateFactory
                    .newCameraPosition(position), 1000);
            // Sends the fix to the backend as numbers.
            addUserLocation(currentPosition);
            // The weather and the members following me need my position, so both go after it.
            getMyWeather();
            updateLocationInFirebase();
            if (mFusedLocationClient != null) {
                // Stops updates after the first result; onDestroyView and the GPS dialog's yes
                // button also remove this callback.
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            }
        }
    };



    public void showGPSDisabledAlertToUser() {
        // A second call while the dialog is already showing returns at once, so dialogs never
        // stack. Any exception while building or showing the dialog is caught and dropped.
        try {
            if(dialogGps != null && dialogGps.isShowing()){
                return;
            }
            dialogGps = new Dialog(activity);
            dialogGps.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so back presses and outside taps leave it open; only yes or no
            // closes it.
            dialogGps.setCancelable(false);
            dialogGps.setContentView(R.layout.dialog_gps);
            dialogGps.getWindow().setBackgroundDrawableResource(R.drawable.background_dialog);
            dialogGps.getWindow().setGravity(Gravity.CENTER);
            dialogGps.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            TextView text_yes = dialogGps.findViewById(R.id.text_yes);
            TextView text_no = dialogGps.findViewById(R.id.text_no);
            text_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogGps.dismiss();

                    Intent callGPSSettingIntent = new Intent(
                            android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Opens the system location settings with request code 2 and stops any pending
                    // location request.
                    startActivityForResult(callGPSSettingIntent, 2);
                    if (mFusedLocationClient != null) {
                        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                    }
                }
            });
            text_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogGps.dismiss();
                }
            });
            dialogGps.show();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onMapClick(@NonNull LatLng point) {
        // Returning false leaves the tap to the listener that closes the distance card.
        return false;
    }

    /**
     * Offers the app's settings page after a permanent denial; the title and message use the same
     * string resource. Positive cancels the dialog and opens settings, and negative only cancels.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.NeedPermissions));
        builder.setMessage(activity.getResources().getString(R.string.NeedPermissions));
        builder.setPositiveButton(activity.getResources().getString(R.string.GOTOSETTINGS), (dialog, which) -> {
            dialog.cancel();
            openSettings();
        });
        builder.setNegativeButton(activity.getResources().getString(R.string.cancel), (dialog, which) -> dialog.cancel());
        builder.show();
    }

    private void openSettings() {
        // The package: URI with this app's package name makes the settings screen open on this
        // app's details page; request code 101 tags the result.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }
    /**
     * Draws a view into a new ARGB_8888 bitmap sized from its layout params, so those must be
     * positive pixel sizes. MATCH_PARENT and WRAP_CONTENT are negative and make createBitmap throw
     * IllegalArgumentException. A marker view from addMarker, at 100 by 100, gives a 100 by 100
     * bitmap.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getLayoutParams().width, v.getLayoutParams().height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Lays the view out at its current bounds before drawing it onto the bitmap's canvas.
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);
        return b;
    }

    private void updateLocationInFirebase() {
        // The stored token is used as the id in users/userid_<id>, the same key pattern that
        // trackLocation listens on for other users.
        String id = Hawk.get("token").toString();
        Log.e("updateLocationIn", "updating location");
        // The gps child, with lat and lon as text, is what trackLocation reads as a UserLocation.
        HashMap<String, String> gps = new HashMap<>();
        // String concatenation writes the doubles in Java's default text form, so 51.5 becomes
        // "51.5", which Double.parseDouble reads back exactly.
        gps.put("lat", lat + "");
        gps.put("lon", lng + "");
        // setValue replaces the whole gps child with just lat and lon.
        mDatabase.child("users").child("userid_" + id).child("gps").setValue(gps);
    }

    /**
     * Great-circle distance by the spherical law of cosines: the sum gives the cosine of the
     * central angle, and acos turns it into radians. Two points on the equator 0.01° of longitude
     * apart come out near 1,112 m.
     */
    private double distance(double lat1, double lon1, double lat2, double lon2) {
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        // The arc angle in degrees is multiplied by 60 nautical miles per degree, by 1.1515
        // statute miles per nautical mile, then by 1609.344 metres per mile, as the card shows
        // metres. One degree of arc gives 60 × 1.1515 × 1609.344 ≈ 111,189 m.
        dist = dist * 60 * 1.1515 * 1609.344;
        return (dist);
    }

    private double deg2rad(double deg) {
        // For example, 180 becomes π and 90 becomes π/2.
        return (deg * Math.PI / 180.0);
    }
    /**
     * This function converts radians to decimal degrees
     */
    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

}
