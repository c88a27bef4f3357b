/*
 * Sets up the map screen where the user picks where to check in. onCreateView initializes Mapbox,
 * adjusts the host activity's bars, loads the user's avatar and wires the category shortcuts, and
 * every lifecycle callback is forwarded to the MapView. When the map is ready, onMapReady loads a
 * style; its callback turns on the location component and registers the click listener, so
 * enableLocationComponent is first reached with both mapboxMap and loadedMapStyle set.
 * currentPosition is the shared state: it starts at a fixed default, is replaced by the last known
 * device location and by any map tap, and putPosition copies it into Hawk just before a shortcut
 * opens CheckInActivity.
 */
package com.zalteto.myfamous.fragments.check_in;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.activities.map.CheckInActivity;
import com.zalteto.myfamous.fragments.HomeFragment;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;

import java.util.Objects;

import xyz.schwaab.avvylib.AvatarView;

/**
 * Shows the user's location on a map with category shortcuts. Each shortcut stores its filter in
 * Hawk under "map_filter" and the position under "lat" and "lon", then opens CheckInActivity.
 */
public class CheckInMapFragment extends Fragment implements OnMapReadyCallback, MapboxMap.OnMapClickListener {

    /**
     * Assigned in onMapReady and null until then, which is why onDestroy checks it before removing
     * the click listener.
     */
    private MapboxMap mapboxMap;
    private MapView mapView;
    /**
     * Style handed to activateLocationComponent; it is only assigned once the style has finished
     * loading.
     */
    private Style loadedMapStyle;
    /**
     * Fallback position that putPosition writes when neither a last known location nor a map tap
     * has replaced it.
     */
    private LatLng currentPosition = new LatLng(64, 24);

    public CheckInMapFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Mapbox has to be initialized with the access token before the layout holding the MapView
        // is inflated on the next line.
        Mapbox.getInstance(getContext(), getString(R.string.mapbox_access_token));
        View view = inflater.inflate(R.layout.fragment_check_in_map, container, false);
        SettingsUtils.changeStatusBarIconsColor(getActivity(), true);
        SettingsUtils.setMainBottomBar(getContext());
        // Hides views owned by MainActivity through its static fields, leaving the check-in
        // toolbar configured below.
        MainActivity.linear_title.setVisibility(View.GONE);
        MainActivity.relative_bottom.setVisibility(View.GONE);
        SettingsUtils.setMainToolbarIcons(8, 8, 8, 8,
                8, 8, 8);
        SettingsUtils.setToolBarColor(getActivity(), R.drawable.background_toolbar_check_in, true,
                "Check In", R.color.color_check_in);
        view.findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon returns the main content frame to HomeFragment.
                FragmentUtils.replaceFragment(getContext(), new HomeFragment(), R.id.content_main_frame);
            }
        });


        mapView = (MapView) view.findViewById(R.id.mapView);
        // The MapView receives the saved state first; getMapAsync then calls onMapReady on this
        // fragment once the map exists.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        AvatarView avatarView = (AvatarView) view.findViewById(R.id.imv_user);
        // The avatar is loaded only when a stored user exists and has a non-empty photo URL;
        // otherwise the view keeps what the layout gives it, and Glide shows the logo while
        // loading.
        if (Hawk.contains("user_data")) {
            User user = GsonTransformer.transform(Hawk.get("user_data").toString(), User.class);
            if (user.getPhoto() != null && !user.getPhoto().equals(""))
                Glide.with(getContext())
                        .load(user.getPhoto())
                        .placeholder(R.drawable.logo)
                        .into(avatarView);
        }

        view.findViewById(R.id.tv_restaurants).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filter and the position are passed through Hawk rather than the Intent, so
                // they must be stored before startActivity.
                Hawk.put("map_filter", "restaurant");
                // Whatever currentPosition holds at tap time is stored: a tapped point, the last
                // known location, or the default.
                putPosition();
                startActivity(new Intent(getContext(), CheckInActivity.class));
            }
        });
        view.findViewById(R.id.tv_coffee).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Hawk.put("map_filter", "cafe");
                putPosition();
                startActivity(new Intent(getContext(), CheckInActivity.class));
            }
        });
        view.findViewById(R.id.tv_groceries).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Hawk.put("map_filter", "grocery_or_supermarket");
                putPosition();
                startActivity(new Intent(getContext(), CheckInActivity.class));
            }
        });
        view.findViewById(R.id.tv_hotels).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Hawk.put("map_filter", "hotel");
                putPosition();
                startActivity(new Intent(getContext(), CheckInActivity.class));
            }
        });
        view.findViewById(R.id.tv_airport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Hawk.put("map_filter", "airport");
                putPosition();
                startActivity(new Intent(getContext(), CheckInActivity.class));
            }
        });
        view.findViewById(R.id.tv_shopping).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Hawk.put("map_filter", "store");
                putPosition();
                startActivity(new Intent(getContext(), CheckInActivity.class));
            }
        });
        // Unlike the other shortcuts, More stores nothing and starts no activity; it only opens
        // the categories dialog.
        view.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCategoriesDialog();
            }
        });

        return view;
    }

    /**
     * The check-in list searches around this position and CheckInRecycleAdapter measures from it,
     * both reading Hawk "lat" and "lon".
     */
    private void putPosition() {
        // Stored as doubles; both keys are overwritten on every shortcut tap, so the latest tap
        // wins.
        Hawk.put("lat", currentPosition.getLatitude());
        Hawk.put("lon", currentPosition.getLongitude());
    }

    /**
     * Called once the style has loaded and again after location permission is granted; without
     * permission it only triggers the request and returns, leaving the camera and currentPosition
     * untouched.
     */
    private void enableLocationComponent() {
        // Check if permissions are enabled and if not request
        if (checkLocationPermissions()) {

            // Get an instance of the component
            LocationComponent locationComponent = mapboxMap.getLocationComponent();

            // Activate with options
            locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(getContext(), loadedMapStyle).build());

            // Enable to make component visible
            locationComponent.setLocationComponentEnabled(true);

            // Set the component's camera mode
            locationComponent.setCameraMode(CameraMode.TRACKING);

            // Set the component's render mode
            locationComponent.setRenderMode(RenderMode.COMPASS);

            // Move the camera to the last known location, if any
            if (locationComponent.getLastKnownLocation() != null) {
                MyLog.debug("getLatitude:getLongitude", locationComponent.getLastKnownLocation().getLatitude() + " , " + locationComponent.getLastKnownLocation().getLongitude());
                // Only a known last location replaces currentPosition; if the device has none, the
                // default or a tapped point stays in use.
                currentPosition = new LatLng(locationComponent.getLastKnownLocation().getLatitude(), locationComponent.getLastKnownLocation().getLongitude());
                CameraPosition position = new CameraPosition.Builder()
                        .target(currentPosition) // Sets the new camera position
                        .zoom(16) // Sets the zoom
                        .build(); // Creates a CameraPosition from the builder
                // Flies the camera to that point at zoom 16 over 3000 ms.
                mapboxMap.animateCamera(CameraUpdateFactory
                        .newCameraPosition(position), 3000);
            }

        }
    }

    private boolean checkLocationPermissions() {
        // The fragment's own requestPermissions is used, so the answer arrives in
        // onRequestPermissionsResult below; requireNonNull fails fast if the fragment has no
        // activity.
        if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(getActivity()),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 150 has to match the check in onRequestPermissionsResult.
            requestPermissions(new String[]
                    {Manifest.permission.ACCESS_FINE_LOCATION}, 150);
            return false;
        } else
            return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 150) {
            // An empty grantResults array, as when the request is interrupted, is handled like a
            // denial and only shows a toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enableLocationComponent();
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.permission_denied),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each lifecycle callback is passed on to the MapView, which Mapbox requires in order to
        // manage the map's resources.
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
        // mapboxMap stays null if the view is destroyed before the map became ready.
        if (mapboxMap != null) {
            mapboxMap.removeOnMapClickListener(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMapReady(@NonNull final MapboxMap mapboxMap) {
        CheckInMapFragment.this.mapboxMap = mapboxMap;
        // The location component and the click listener are set up inside the style callback,
        // because activation needs a loaded Style.
        mapboxMap.setStyle(new Style.Builder().fromUri("mapbox://styles/example-user/example-style-id"),
                new Style.OnStyleLoaded() {
                    @Override
                    public void onStyleLoaded(@NonNull Style style) {
                        loadedMapStyle = style;
                        enableLocationComponent();
                        mapboxMap.addOnMapClickListener(CheckInMapFragment.this);
                    }
                });
    }

    @Override
    public boolean onMapClick(@NonNull LatLng point) {
        // A tap replaces the position that the shortcuts send; returning true marks the click as
        // consumed.
        currentPosition = point;
        return true;
    }

    private void showCategoriesDialog() {
        // Full-screen dialog with a transparent window background; only its back button is wired,
        // and it just dismisses the dialog.
        Dialog popupView = new Dialog(getContext(), R.style.BlackBoxCalenderDialogTheme);
        popupView.setContentView(R.layout.dialog_black_box_categories);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        popupView.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupView.show();

        popupView.findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.dismiss();
            }
        });

    }

}
