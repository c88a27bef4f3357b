/*
 * Lets the user log their current map position, with a note, as a check-in on the open trip.
 * onCreateView starts the MapView and wires the button. onMapReady loads the style, and its
 * callback calls enableLocationComponent, which either asks for location permission or fills
 * currentPosition and the address text. When permission is asked for, onRequestPermissionsResult
 * calls enableLocationComponent again once it is granted. The button sends only after
 * currentPosition is set, and the remaining overrides forward each lifecycle event to the MapView.
 */
package com.zalteto.myfamous.fragments.black_box;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.databinding.FragmentBlackBoxNewCheckInBinding;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Checks in on the open trip where I am: the map shows my last known location and its address,
 * and the button logs that place with the note written above it.
 */
public class BlackBoxNewCheckInFragment extends Fragment implements OnMapReadyCallback {

    /**
     * Kept as a field because the map callbacks, getAddress and every lifecycle override reach the
     * views through it.
     */
    private FragmentBlackBoxNewCheckInBinding binding;
    private MapboxMap mapboxMap;
    private Style loadedMapStyle;
    /**
     * Stays null until a last known location is read. If permission is refused or no fix exists,
     * it remains null and the button only shows the toast.
     */
    private LatLng currentPosition;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Mapbox instance must exist before a layout with a MapView is inflated.
        Mapbox.getInstance(getContext(), getString(R.string.mapbox_access_token));
        binding = FragmentBlackBoxNewCheckInBinding.inflate(inflater, container, false);
        SettingsUtils.setBlackBoxFragmentsTitle(getActivity(), "Check In", R.drawable.background_toolbar_black_box, R.color.black);

        binding.mapView.onCreate(savedInstanceState);
        // onMapReady runs later, once the map object exists.
        binding.mapView.getMapAsync(this);

        binding.btnAddToMybox.setOnClickListener(view -> {
            if (currentPosition != null) {
                // Coordinates travel as decimal text, so a latitude of 40.5 is sent as "40.5".
                BlackBoxNewFragment.addActivityForBox(this, binding.edNote.getText().toString().trim(),
                        String.valueOf(currentPosition.getLatitude()), String.valueOf(currentPosition.getLongitude()));
            } else {
                Toast.makeText(getActivity(), "Your location is not known yet", Toast.LENGTH_SHORT).show();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onMapReady(@NonNull MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
        // Location activation needs a loaded style, so it waits for this callback rather than
        // running in onMapReady.
        mapboxMap.setStyle(new Style.Builder().fromUri("mapbox://styles/example-user/example-style-id"), style -> {
            // The style may come after the screen was left.
            if (!isAdded()) {
                return;
            }
            loadedMapStyle = style;
            enableLocationComponent();
        });
    }

    /**
     * Without the location permission it asks for it, and the answer calls back in here. With it,
     * the last known location becomes the place to check in at.
     */
    private void enableLocationComponent() {
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // The request code 150 must match the check in onRequestPermissionsResult, which is
            // where the flow resumes.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 150);
            return;
        }
        LocationComponent locationComponent = mapboxMap.getLocationComponent();
        locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(getContext(), loadedMapStyle).build());
        locationComponent.setLocationComponentEnabled(true);

        // The location is read only once, here. A null result leaves the camera, the address and
        // currentPosition unchanged.
        Location location = locationComponent.getLastKnownLocation();
        if (location != null) {
            currentPosition = new LatLng(location.getLatitude(), location.getLongitude());
            mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition.Builder().target(currentPosition).zoom(16).build()), 3000);
            // The thread keeps this local copy, so it writes into the views that existed when the
            // lookup began.
            final FragmentBlackBoxNewCheckInBinding viewBinding = binding;
            // The Geocoder lookup can block, so it runs off the main thread. View.post then puts
            // the text update back on the view's thread.
            new Thread(() -> {
                String address = getAddress(location.getLatitude(), location.getLongitude());
                viewBinding.getRoot().post(() -> viewBinding.tvAddress.setText(address));
            }).start();
        }
    }

    /**
     * The first address line the geocoder finds, or "lat , lon" when it finds none.
     */
    private String getAddress(double lat, double lon) {
        try {
            List<Address> addresses = new Geocoder(binding.getRoot().getContext(), Locale.getDefault()).getFromLocation(lat, lon, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached when the geocoder finds nothing or throws IOException. For example, 51.5 and
        // -0.12 give "51.5 , -0.12".
        return lat + " , " + lon;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 150) {
            // An empty grantResults counts as a refusal, as when the permission request is
            // cancelled.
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
        binding.mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mapView.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The MapView belongs to this view's binding, so it is destroyed together with the view.
        binding.mapView.onDestroy();
    }
}
