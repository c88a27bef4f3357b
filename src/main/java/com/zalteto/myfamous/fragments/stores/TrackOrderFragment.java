/*
 * Shows the tracking screen for one order. It fetches the order details for an order number from
 * the API, fills the header views, puts a delivery marker on a map, and hands the current status
 * index to a vertical stepper. The order number comes from the fragment arguments or, later, from
 * an EventBus MessageEvent, and onResume fetches the details again on every resume. Once the map
 * is ready it requests location permissions and then asks for a single location fix that centres
 * the camera; if the device's location service is off, it checks location settings through a
 * GoogleApiClient instead. Stepper callbacks let the user open the full details, rate the order,
 * cancel it with status "10", or open a payment URL. Most actions read the shared orderDetails
 * field, which stays null until a successful response arrives, and setup depends on onAttach
 * having stored the activity.
 */
package com.zalteto.myfamous.fragments.stores;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.adapters.VerticalStepperAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.databinding.FragmentTrackOrderBinding;
import com.zalteto.myfamous.databinding.RateOrderBottomSheetBinding;
import com.zalteto.myfamous.models.ErrorModel;
import com.zalteto.myfamous.models.LookUpDataStore;
import com.zalteto.myfamous.models.MessageEvent;
import com.zalteto.myfamous.models.OrderDetails;
import com.zalteto.myfamous.models.OrderStatusList;
import com.zalteto.myfamous.models.ResultAPIModel;
import com.zalteto.myfamous.tools.utils.ApiClient;
import com.zalteto.myfamous.tools.utils.ApiInterface;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackOrderFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener,
        GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, VerticalStepperAdapter.onClick {

    /**
     * Argument key for the order number, written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FragmentTrackOrderBinding binding;
    /**
     * Bundle that holds the MapView's saved state; onSaveInstanceState also stores it inside the
     * fragment's outState under MAP_VIEW_BUNDLE_KEY.
     */
    Bundle mBundle;
    private static final String MAP_VIEW_BUNDLE_KEY = "MapViewBundleKeyWorker";
    private ImageView img_back;
    private String orderNum;
    private Gson gson;

    private String mParam1;
    private String mParam2;

    private GoogleMap mMap;
    private LookUpDataStore lookUpDataStore;
    /**
     * Full status lookup list read from Hawk; the stepper uses only orderStatusListWithoutCancel,
     * the entries with ids below 10.
     */
    List<OrderStatusList> orderStatusList;
    List<OrderStatusList> orderStatusListWithoutCancel;
    private Marker myMarker;
    /**
     * Written both by the location callback and by onCameraIdle (with the camera target), so they
     * hold whichever of the two ran last.
     */
    private double lat, lng;
    private CameraPosition position;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LatLng customerLocation;
    private Location mLocation;
    private Activity activity;
    private Map<String, Object> params;
    private ApiInterface apiService;
    private List<OrderDetails> orderDetailsList;
    private ProgressDialog progressDialog;
    private VerticalStepperAdapter verticalStepperAdapter;
    /**
     * Maps a status id string to its index in orderStatusListWithoutCancel, so a server status can
     * be turned into a stepper position.
     */
    private HashMap<String, Integer> hashMap;
    /**
     * First element of the last successful viewOrderDetails response; it is null until then, and
     * the call and chat buttons dereference it.
     */
    private OrderDetails orderDetails;
    private RateOrderBottomSheetBinding rateBinding;
    private BottomSheetDialog add_rate_dialog;
    private View ratingView;
    private View orderStatusView;
    private BottomSheetDialog status_dialog;

    public TrackOrderFragment() {
        // Required empty public constructor
    }


    /**
     * param1 is the order number that onCreate stores in orderNum and that onResume then loads.
     */
    public static TrackOrderFragment newInstance(String param1) {
        TrackOrderFragment fragment = new TrackOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderNum = getArguments().getString(ARG_PARAM1);
        }

    }

    /**
     * The binding is created here, and every later lifecycle method reaches the views through it,
     * so those methods need onCreateView to have run first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentTrackOrderBinding.inflate(inflater,container,false);
        return binding.getRoot();

    }

    /**
     * Order matters here: the MapView's onCreate must run before getMapAsync, and setUpFragment
     * must come before setUpAction because setUpFragment looks up img_back, which setUpAction then
     * gives a click listener.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated fragment hands the MapView its saved state. Otherwise mBundle is used, which
        // is null until onSaveInstanceState has run on this instance.
        binding.mapView.onCreate(savedInstanceState != null ? savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY) : mBundle);
        // onMapReady arrives at some later point, so the order response can come before or after
        // the map is ready. The marker code therefore appears both in the response handler and in
        // onMapReady, which covers either order.
        binding.mapView.getMapAsync(this);
        binding.mapView.onResume(); // needed to get the map to display immediately

        setUpFragment();
        setUpAction();
    }


    /**
     * Depends on activity having been set in onAttach. img_back is looked up in the host
     * activity's layout, not in the fragment's own view.
     */
    private void setUpFragment() {



        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);

        orderDetailsList = new ArrayList<>();

        img_back = activity.findViewById(R.id.img_back);

        orderStatusListWithoutCancel = new ArrayList<>();
        hashMap = new HashMap<>();
        gson = new Gson();


        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading");
        progressDialog.setCancelable(false);


        // Assumes a LookUpDataStore entry has already been stored in Hawk; this method calls
        // getOrderStatusLists on it directly.
        lookUpDataStore = (LookUpDataStore) Hawk.get("lookUpDataStore");
        orderStatusList = lookUpDataStore.getOrderStatusLists();

        binding.stepsRecycle.setLayoutManager(new LinearLayoutManager(activity));

        // Statuses with an id below 10 become the stepper steps. The map stores each such id's
        // index in the filtered list: ids 1, 2, 10, 3 map "3" to index 2, its position in
        // orderStatusListWithoutCancel. A non-numeric id throws NumberFormatException here.
        for (int i = 0; i < orderStatusList.size(); i++) {
            if (Integer.parseInt(orderStatusList.get(i).getId()) < 10) {
                orderStatusListWithoutCancel.add(orderStatusList.get(i));
                hashMap.put(orderStatusList.get(i).getId(), orderStatusListWithoutCancel.size() - 1);
            }
        }


        // Reaches into the MapView's own view hierarchy by the internal ids 1 and 2: it finds the
        // parent of view 1, then view 2 inside that parent. If either id is missing, findViewById
        // returns null and the lines below throw a NullPointerException.
        int mapLayoutId = 1;
        RelativeLayout.LayoutParams layoutParams;
        View mapView = (View) binding.mapView.findViewById(mapLayoutId).getParent();
        View girlImageView = mapView.findViewById(Integer.parseInt("2"));
        layoutParams = (RelativeLayout.LayoutParams) girlImageView.getLayoutParams();
        // Clears the rule with 0 and then sets it to TRUE, which pins the view to the parent's
        // bottom edge with a 50-pixel bottom margin.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.setMargins(0, 0, 0, 50);
    }


    private void setUpAction() {


        // Opens the dialer with the vendor's phone number; this needs orderDetails from a
        // completed load.
        binding.imgCall.setOnClickListener(v -> {
            callNumber(orderDetails.getVendor_phone());
        });

        binding.imgChat.setOnClickListener(v -> {
            // Opens chat using the vendor id and the product id of the first cart item, so an
            // order with an empty cart list would throw IndexOutOfBoundsException.
            FragmentUtils.replaceFragmentWithBackStackUpdate(activity,
                    ChatMsgFragment.newInstance(orderDetails.getVendor_id(),
                            orderDetails.getCartList().get(0).getProduct_id()),
                    R.id.orders
                    , "");
        });


        img_back.setOnClickListener(v -> {
            getFragmentManager().popBackStack();
        });
    }


    /**
     * Delivered on the main thread, and only between onStart and onStop because that is when the
     * fragment is registered with EventBus. The event's flag becomes the new orderNum, so later
     * onResume reloads fetch this order as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {


        Log.e("onMessageEvent: ", event.getFlag() + "");


        orderNum = String.valueOf(event.getFlag());

        // The no-argument Handler binds to the current thread's looper, which is the main looper
        // here, so the fetch runs on the main thread 2000 ms after the event.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewOrderDetails(String.valueOf(event.getFlag()));

            }
        }, 2000);


    }


    /**
     * Shows a blocking progress dialog. Each outcome below (success, status false, HTTP error,
     * network failure) dismisses it, and each success replaces the screen's contents with the
     * response.
     */
    public void viewOrderDetails(String order_num) {
        progressDialog.show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        params.put("order_num", order_num);


        Call<ResultAPIModel<List<OrderDetails>>> resultCall = apiService.viewOrderDetails(params);

        resultCall.enqueue(new Callback<ResultAPIModel<List<OrderDetails>>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<List<OrderDetails>>> call,
                                   Response<ResultAPIModel<List<OrderDetails>>> response) {
                // For a non-2xx response Retrofit gives a null body, so model is only read inside
                // the isSuccessful branch.
                ResultAPIModel model = response.body();

                if (response.isSuccessful()) {
                    if (model.status) {
                        progressDialog.dismiss();

                        orderDetailsList.clear();
                        orderDetails = new OrderDetails();
                        // The list is rebuilt from the response each time, and get(0) takes the
                        // first order, so an empty data list throws IndexOutOfBoundsException.
                        orderDetailsList.addAll((Collection<? extends OrderDetails>) model.data);
                        orderDetails = orderDetailsList.get(0);


                        // Statuses of 10 or above are outside the stepper range, so the screen
                        // leaves itself. popBackStack is asynchronous, so the rest of this handler
                        // still fills the views.
                        if (Integer.parseInt(orderDetails.getStatus()) >= 10)
                            getFragmentManager().popBackStack();

                        Log.e("viewOrderDetails:", gson.toJson(orderDetails));

                        binding.tvOrderNum.setText(orderDetails.getOrder_num());
                        binding.tvVendroName.setText(orderDetails.getVendorName());
                        binding.tvTotal.setText(orderDetails.getFinal_total());
                        binding.tvDate.setText(orderDetails.getDate());

                        if (orderDetails.getVendorPhoto() != null)
                            Picasso.with(activity)
                                    .load(orderDetails.getVendorPhoto())
                                    .into(binding.imgOrder);



                        // The marker is added only when the map already exists and both
                        // coordinates are non-empty; if the map isn't ready yet, onMapReady adds
                        // it from orderDetails. Coordinates that aren't numeric throw
                        // NumberFormatException in parseDouble.
                        if (mMap != null && !orderDetails.getLat().isEmpty() &&!orderDetails.getLon().isEmpty() ) {
                            myMarker = addMarker(Double.parseDouble(orderDetails.getLat()), Double.parseDouble(orderDetails.getLon()));
                            myMarker.setTitle("مكان التسليم");
                            // getLocation geocodes synchronously inside this callback, and its
                            // text becomes the marker's info-window snippet.
                            myMarker.setSnippet(getLocation(Double.parseDouble(orderDetails.getLat()), Double.parseDouble(orderDetails.getLon())));
                            myMarker.showInfoWindow();

                        }

                        // A status with no entry in hashMap, such as one of 10 or above, leaves
                        // the existing stepper adapter in place.
                        if (hashMap.containsKey(orderDetails.getStatus())) {


                            prepareAdapter(hashMap.get(orderDetails.getStatus()), orderDetails);


                        }

                    } else {
                        progressDialog.dismiss();
                        Log.d("onResponse: ", model.msg);
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressDialog.dismiss();
                    String error = null;
                    try {
                        // The error body is parsed into ErrorModel to show its message; any
                        // failure while reading or parsing is caught and only printed.
                        error = response.errorBody().string();
                        Log.d("onResponse: ", error);
                        ErrorModel errorModel = new Gson().fromJson(error, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(activity, errorModel.message,
                                Toast.LENGTH_SHORT).show();
                        error = errorModel.message;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }


            @Override
            public void onFailure(Call<ResultAPIModel<List<OrderDetails>>> call, Throwable t) {
                // Network or conversion failures land here; besides dismissing the dialog, the
                // user only gets a generic toast.
                progressDialog.dismiss();
                t.printStackTrace();
                Toast.makeText(activity, "try again", Toast.LENGTH_SHORT).show();
                if (t instanceof UnknownHostException) {

                } else if (t instanceof NoRouteToHostException) {

                }
            }
        });
    }


    /**
     * i is the current status's index in orderStatusListWithoutCancel. A new adapter is built on
     * every load, with this fragment as its click listener, which routes the rate, cancel, pay and
     * details actions back here.
     */
    private void prepareAdapter(int i, OrderDetails orderDetail) {


        verticalStepperAdapter = new VerticalStepperAdapter(activity, orderStatusListWithoutCancel,
                i, orderDetail, this);
        binding.stepsRecycle.setAdapter(verticalStepperAdapter);
    }


    /**
     * Sends a status change for the order, reusing the shared params field. On success it shows
     * the status sheet with a non-zero argument, which selects the second message; the order
     * itself is fetched again only on the next resume or event.
     */
    private void updateStatusOrder(String orderNum, String status_id) {
        params = new HashMap<>();
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        params.put("order_num", orderNum);
        params.put("status", status_id);


        Call<ResultAPIModel> resultCall = apiService.updateStatusOrder(params);

        resultCall.enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call,
                                   Response<ResultAPIModel> response) {
                ResultAPIModel model = response.body();

                if (response.isSuccessful()) {
                    if (model.status) {

                        prepareStatusOrderDialog(1);


                    } else {
                        Log.d("onResponse: ", model.msg);
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String error = null;
                    try {
                        error = response.errorBody().string();
                        Log.d("onResponse: ", error);
                        ErrorModel errorModel = new Gson().fromJson(error, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(activity, errorModel.message,
                                Toast.LENGTH_SHORT).show();
                        error = errorModel.message;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }


            @Override
            public void onFailure(Call<ResultAPIModel> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException) {

                } else if (t instanceof NoRouteToHostException) {

                }
            }
        });
    }


    /**
     * rating is the RatingBar value as a string, e.g. 4.5f becomes "4.5". On success the rating
     * sheet is dismissed and the thank-you variant (0) of the status sheet is shown; on failure
     * the rating sheet stays open so the user can retry.
     */
    private void orderRating(String rating, String comment, String order) {
        params = new HashMap<>();
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        params.put("order_num", order);
        params.put("rating_val", rating);
        params.put("comment", comment);


        Call<ResultAPIModel> resultCall = apiService.orderRating(params);

        resultCall.enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call,
                                   Response<ResultAPIModel> response) {
                ResultAPIModel model = response.body();

                if (response.isSuccessful()) {
                    if (model.status) {
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                        // add_rate_dialog is set by prepareRatingOrderDialog, the only place whose
                        // button leads here, so it is non-null on this path.
                        add_rate_dialog.dismiss();
                        prepareStatusOrderDialog(0);

                    } else {
                        Log.d("onResponse: ", model.msg);
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String error = null;
                    try {
                        error = response.errorBody().string();
                        Log.d("onResponse: ", error);
                        ErrorModel errorModel = new Gson().fromJson(error, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(activity, errorModel.message,
                                Toast.LENGTH_SHORT).show();
                        error = errorModel.message;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }


            @Override
            public void onFailure(Call<ResultAPIModel> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException) {

                } else if (t instanceof NoRouteToHostException) {

                }
            }
        });
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is needed; "tel:" + "0123" gives the URI tel:0123.
     */
    private void callNumber(String number) {

        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }


    /**
     * One-shot callback: it keeps the last location of the batch, centres the camera on it at zoom
     * 16, then removes itself, so only the first delivered batch moves the camera.
     */
    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            List<Location> locationList = locationResult.getLocations();
            //The last location in the list is the newest
            for (Location location : locationList) {
                mLocation = location;


            }


            // If the batch were empty and no earlier location existed, mLocation would still be
            // null at this point.
            lat = mLocation.getLatitude();
            lng = mLocation.getLongitude();

            customerLocation = new LatLng(lat, lng);


            Log.e("onLocationResult: ", customerLocation.latitude + "aaaaaaaaaaa" + customerLocation.longitude);

            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(customerLocation
                    , 16));


            if (mFusedLocationClient != null)
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    };

    /**
     * Each time the camera stops, lat and lng take the camera target, so after the callback's
     * animation finishes they hold the animated-to point.
     */
    @Override
    public void onCameraIdle() {
        position = mMap.getCameraPosition();
        lat = position.target.latitude;
        lng = position.target.longitude;

    }


    /**
     * clear() removes every existing marker first, so repeated reloads leave a single delivery
     * marker rather than a stack of them.
     */
    private Marker addMarker(double lat, double lng) {
        mMap.clear();

        BitmapDescriptor bitmapDescriptor = getBitmapFromVector(activity, R.drawable.ic_icon_awesome_map_marker_green,
                getResources().getColor(R.color.colorPrimary));
        MarkerOptions markerOptions = getMarkerOptions(bitmapDescriptor, new LatLng(lat, lng));
        markerOptions.flat(true);

        return this.mMap.addMarker(markerOptions);
    }


    /**
     * Draws the vector resource into an ARGB_8888 bitmap at its intrinsic size for use as a marker
     * icon. If the resource can't be loaded, it falls back to the default marker.
     */
    public static BitmapDescriptor getBitmapFromVector(Context context, int resId, int color) {
        Drawable vectorDrawable = ResourcesCompat.getDrawable(context.getResources(), resId, null);
        if (vectorDrawable == null) {
            Log.e("TAG", "Requested vector resource was not found");
            return BitmapDescriptorFactory.defaultMarker();
        }
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Setting the bounds to the full canvas makes the drawable fill the whole bitmap; without
        // bounds it would draw with zero size.
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }


    private MarkerOptions getMarkerOptions(BitmapDescriptor bitmapDescriptor, LatLng latLng) {
        return new MarkerOptions()
                .icon(bitmapDescriptor)
                .position(latLng);
    }

    @Override
    public void onCameraMoveStarted(int i) {

    }

    /**
     * The permission and location flow starts from here, so the location callback, which uses
     * mMap, only runs after the map exists. It also places the marker if the order arrived before
     * the map.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;

        requestStoragePermission();
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setIndoorLevelPickerEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);

        mMap.setOnCameraMoveStartedListener(this);
        mMap.setOnCameraMoveListener(this);
        mMap.setOnCameraIdleListener(this);

        if (orderDetails != null && !orderDetails.getLat().isEmpty() && !orderDetails.getLon().isEmpty()) {
            myMarker = addMarker(Double.parseDouble(orderDetails.getLat()), Double.parseDouble(orderDetails.getLon()));
            myMarker.setTitle("مكان التسليم");
            myMarker.setSnippet(getLocation(Double.parseDouble(orderDetails.getLat()), Double.parseDouble(orderDetails.getLon())));
            myMarker.showInfoWindow();
        }

    }

    @Override
    public void onCameraMove() {

    }

    /**
     * Asks for coarse location, fine location and INTERNET through Dexter. onSameThread keeps the
     * listener on the calling thread, which is the main thread from onMapReady, so
     * Looper.myLooper() below is the main looper.
     */
    private void requestStoragePermission() {
        Dexter.withContext(activity)
                .withPermissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {

                }

                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied()) {

                    // A permanently denied permission can't be requested again by a dialog, so the
                    // user is sent toward app settings instead.
                    showSettingsDialog();
                    // permission is denied permanently, navigate user to app settings
                } else {


                    // Only when both fine and coarse location are denied does it request fine
                    // location again, with request code 1 through the activity, so the result goes
                    // to the activity and not to this fragment.
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {


                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                1);
                        return;
                    } else {


                        // Reached when at least one location permission is granted; the request
                        // uses high accuracy and is removed after the first fix by the callback.
                        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);

                        mLocationRequest = LocationRequest.create();
                        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);


                        if (SettingsUtils.isLocationServiceEnabled(activity)) {
                            // On API 23 and above, updates are requested only with fine location,
                            // so a coarse-only grant enables the my-location layer but starts no
                            // updates.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                                        == PackageManager.PERMISSION_GRANTED) {


                                    mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());

                                }
                            } else {

                                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());

                            }
                            // Safe to enable here because the check above guarantees fine or
                            // coarse location is granted.
                            mMap.setMyLocationEnabled(true);


                        } else {

                            // connect GPS
                            mGoogleApiClient = new GoogleApiClient.Builder(activity)
                                    .addConnectionCallbacks(TrackOrderFragment.this)
                                    .addOnConnectionFailedListener(TrackOrderFragment.this)
                                    .addApi(LocationServices.API)
                                    .build();
                            // With the location service off, connecting the client leads to
                            // onConnected, which runs the location-settings check that can show
                            // the system dialog.
                            mGoogleApiClient.connect();
                        }
                    }

                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues straight to the system prompt without showing any rationale of its
                // own.
                token.continuePermissionRequest();
            }
        }).withErrorListener(error -> Toast.makeText(activity, "try again", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }


    // navigating user to app settings
    private void showSettingsDialog() {
        // Both the title and the message use the NeedPermissions string; the positive button opens
        // this app's settings page.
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

    /**
     * Request code passed to startResolutionForResult in onConnected; the result goes to the
     * activity.
     */
    static final int REQUEST_LOCATION = 199;
    private GoogleApiClient mGoogleApiClient;
    private PendingResult<LocationSettingsResult> result;

    // open device settings screen
    private void openSettings() {
        // Builds a package: URI for this app, which opens its application-details settings screen,
        // started with request code 101.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }


    /**
     * Reuses the MapView bundle already in outState, or creates one and stores it there, then lets
     * the MapView write into it. mBundle keeps the reference, so if this instance's view is
     * rebuilt without a savedInstanceState (for example when returning from the back stack),
     * onViewCreated still restores the map.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBundle = outState.getBundle(MAP_VIEW_BUNDLE_KEY);
        if (mBundle == null) {
            mBundle = new Bundle();
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mBundle);
        }

        binding.mapView.onSaveInstanceState(mBundle);
    }

    /**
     * Builds a request with a 3000 ms interval and a 1000 ms fastest interval only for the
     * settings check, and asks for the settings dialog to always be shown. SUCCESS starts no
     * location updates here. RESOLUTION_REQUIRED opens the system dialog, a SendIntentException is
     * ignored, and any other code is left unhandled.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {


        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(3000)
                .setFastestInterval(1000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);


        builder.setAlwaysShow(true);

        result = LocationServices.SettingsApi.checkLocationSettings(
                mGoogleApiClient,
                builder.build());

        result.setResultCallback(result ->
        {
            final Status status = result.getStatus();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        // Show the dialog by calling startResolutionForResult()
                        status.startResolutionForResult(activity,
                                REQUEST_LOCATION);
                    } catch (IntentSender.SendIntentException e) {
                        // Ignore the error.
                    }
                    break;

            }
        });
    }


    /**
     * Builds a new binding and bottom sheet on each call. The submit button sends the current
     * rating and comment for the given order number; the sheet is closed by orderRating only when
     * the server accepts the rating.
     */
    private void prepareRatingOrderDialog(String order) {
        rateBinding = RateOrderBottomSheetBinding.inflate(getLayoutInflater());
        ratingView = rateBinding.getRoot();
        add_rate_dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);

        rateBinding.tvOrderNum.setText(order);

        rateBinding.btnAddRate.setOnClickListener(v -> {
            orderRating(String.valueOf(rateBinding.rating.getRating()),
                    rateBinding.edComment.getText().toString(), order);
        });


        add_rate_dialog.setContentView(ratingView);

        add_rate_dialog.show();
    }

    /**
     * 0 selects the message shown after rating; any other value, 1 from updateStatusOrder, selects
     * the message shown after cancelling. The view is inflated without a parent because the bottom
     * sheet becomes its container.
     */
    private void prepareStatusOrderDialog(int status) {

        orderStatusView = getLayoutInflater().inflate(R.layout.order_status_bottom_sheet, null);
        status_dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        TextView tv_desc = orderStatusView.findViewById(R.id.tv_desc);
        Button btn_back = orderStatusView.findViewById(R.id.btn_back);


        if (status == 0)
            tv_desc.setText("شكرا لتقييمك لنا");
        else
            tv_desc.setText("تم الغاء الطلب بنجاح");


        btn_back.setOnClickListener(v -> {

            status_dialog.dismiss();
        });


        status_dialog.setContentView(orderStatusView);

        status_dialog.show();
    }


    /**
     * Asks the Geocoder for at most one address. It joins every address line, then locality,
     * postal code and country, with spaces; a null part is appended as the text "null". If
     * geocoding throws IOException or finds nothing, it returns the coordinates instead, e.g. 1.5
     * and 2.5 give "1.5 ,2.5".
     */
    private String getLocation(double lat, double lng) {
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(lat, lng, 1);
        } catch (IOException e) {
            e.printStackTrace();


        }

        String title = null;
        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                sb.append(address.getAddressLine(i)).append(" ");
            }

            sb.append(address.getLocality()).append(" ");
            sb.append(address.getPostalCode()).append(" ");
            sb.append(address.getCountryName());
            title = sb.toString();


        } else {
            //failed to find any address - return coordinates
            title = lat + " ," + lng;
        }
        return title;
    }


    @Override
    public void onConnectionSuspended(int i) {

    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }


    /**
     * Fetches the order again on every resume, using orderNum, which onMessageEvent may have
     * replaced.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
        viewOrderDetails(orderNum);
    }


    /**
     * Stops any active location request and disconnects the settings client. Nothing in onResume
     * restarts location updates; only onMapReady starts them.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();

        if (mFusedLocationClient != null)
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);

    }

    /**
     * EventBus registration here pairs with unregistration in onStop. An existing client is
     * reconnected only while the location service is still off, which runs the settings check
     * again.
     */
    @Override
    public void onStart() {
        super.onStart();
        binding.mapView.onStart();
        EventBus.getDefault().register(this);
        if (!SettingsUtils.isLocationServiceEnabled(activity)) {

            if (mGoogleApiClient != null)
                mGoogleApiClient.connect();

        }
    }

    /**
     * Unregistering here means MessageEvents posted while the fragment is stopped are not
     * delivered to it.
     */
    @Override
    public void onStop() {
        super.onStop();
        binding.mapView.onStop();
        EventBus.getDefault().unregister(this);

        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();

        if (mFusedLocationClient != null)
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);

    }


    /**
     * Repeats the client and location cleanup from onPause and onStop, since both the client and
     * the location client can still be set when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();


        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();


        if (mFusedLocationClient != null)
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);

    }

    /**
     * activity is set only when the context is an Activity, and setUpFragment and every dialog and
     * toast rely on that.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    /**
     * Stores the order under "orderDetails" in Hawk and also passes it to OrderDetailsFragment,
     * which replaces the content of R.id.orders and adds a back-stack entry.
     */
    @Override
    public void onOrderDetails(OrderDetails orderDetails) {
        Hawk.put("orderDetails", orderDetails);
        FragmentUtils.replaceFragmentWithBackStackUpdate(activity, OrderDetailsFragment.newInstance(orderDetails)
                , R.id.orders, "");
    }

    @Override
    public void onRateOrder(OrderDetails orderDetails) {
        prepareRatingOrderDialog(orderDetails.getOrder_num());
    }

    /**
     * "10" is the first id outside the stepper range. If the server then reports that status, the
     * status check in viewOrderDetails pops this screen on the next load.
     */
    @Override
    public void onCancelOrder(OrderDetails orderDetails) {
        updateStatusOrder(orderDetails.getOrder_num(), "10");
    }

    /**
     * Opens the bill payment URL with ACTION_VIEW, so whichever installed app handles that URL
     * shows the page.
     */
    @Override
    public void onPayOrder(OrderDetails orderDetails) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(orderDetails.getBill_pay_url())));
    }
}
