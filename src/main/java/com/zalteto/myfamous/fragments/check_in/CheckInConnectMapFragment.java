/*
 * Shows the people chosen for a check-in twice: as a horizontal list, and as photo markers on a
 * map. The signed-in user's photo appears beside them. onCreateView reads the list from the
 * arguments, fills the list and the avatar, and starts the MapView. Once the style loads, the
 * camera moves to the check-in point stored in Hawk and each person gets one marker. Lifecycle
 * events are forwarded to the MapView; markers are released in onDestroyView and the map in
 * onDestroy.
 */
package com.zalteto.myfamous.fragments.check_in;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.markerview.MarkerView;
import com.mapbox.mapboxsdk.plugins.markerview.MarkerViewManager;
import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.adapters.my.ConnectRecycleAdapter;
import com.zalteto.myfamous.models.MyFamous;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;

import java.util.ArrayList;

import xyz.schwaab.avvylib.AvatarView;

/**
 * The people picked on CheckInUsersFragment (argument "connectList") in a row of at most five,
 * and on a map around the check-in place (Hawk "check_lat" and "check_lon"), each at their
 * position.
 */
public class CheckInConnectMapFragment extends Fragment implements OnMapReadyCallback {

    private MapView mapView;
    private MarkerViewManager markerViewManager;
    /**
     * Set in onCreateView and read later in the style callback, so it must be present before the
     * map finishes loading.
     */
    private ArrayList<MyFamous> connectList;

    public CheckInConnectMapFragment() {
        // Required empty public constructor
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The Mapbox instance must exist before a layout containing a MapView is inflated.
        Mapbox.getInstance(getContext(), getString(R.string.mapbox_access_token));
        View view = inflater.inflate(R.layout.fragment_check_in_connect_map, container, false);
        // The cast cannot be checked at run time, which is why the method carries
        // SuppressWarnings.
        connectList = (ArrayList<MyFamous>) getArguments().getSerializable("connectList");

        RecyclerView rv_connect = view.findViewById(R.id.rv_connect);
        rv_connect.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_connect.setAdapter(new ConnectRecycleAdapter(getContext(), connectList));

        AvatarView imv_user = view.findViewById(R.id.imv_user);
        // The photo loads only when stored user data holds a non-empty photo. Otherwise the avatar
        // keeps its layout default, and the logo shows while Glide is loading.
        if (Hawk.contains("user_data")) {
            User user = GsonTransformer.transform(Hawk.get("user_data").toString(), User.class);
            if (user.getPhoto() != null && !user.getPhoto().equals(""))
                Glide.with(getContext())
                        .load(user.getPhoto())
                        .placeholder(R.drawable.logo)
                        .into(imv_user);
        }

        mapView = view.findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        return view;
    }

    @Override
    public void onMapReady(@NonNull final MapboxMap mapboxMap) {
        mapboxMap.setStyle(new Style.Builder().fromUri("mapbox://styles/example-user/example-style-id"),
                new Style.OnStyleLoaded() {
                    @Override
                    public void onStyleLoaded(@NonNull Style style) {
                        // Both keys must already hold Doubles, because they are unboxed into the
                        // LatLng below.
                        Double checkLat = Hawk.get("check_lat");
                        Double checkLon = Hawk.get("check_lon");
                        // Zooms to level 13 over 2000 ms, centred on the check-in point.
                        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                .target(new LatLng(checkLat, checkLon))
                                .zoom(13)
                                .build()), 2000);
                        // The manager needs the map, so it is created only inside this callback.
                        // It can therefore still be null when the view is destroyed.
                        markerViewManager = new MarkerViewManager(mapView, mapboxMap);
                        for (MyFamous famous : connectList) {
                            View marker = LayoutInflater.from(getContext()).inflate(R.layout.img_user, null);
                            // Each marker view is 100 by 100 pixels.
                            marker.setLayoutParams(new FrameLayout.LayoutParams(100, 100));
                            ((ImageView) marker.findViewById(R.id.imv_user)).setImageResource(famous.getImage_res());
                            // The marker image comes from a drawable resource id, getImage_res,
                            // not from a URL.
                            markerViewManager.addMarker(new MarkerView(new LatLng(famous.getLat(), famous.getLon()), marker));
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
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
    public void onDestroyView() {
        super.onDestroyView();
        // Guards the case where the view goes away before the style finished loading and the
        // manager was never made.
        if (markerViewManager != null) {
            markerViewManager.onDestroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map is released here rather than in onDestroyView, so mapView outlives the markers
        // released earlier.
        mapView.onDestroy();
    }
}
