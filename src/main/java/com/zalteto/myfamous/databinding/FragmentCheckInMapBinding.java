/*
 * Collects the views of the fragment_check_in_map layout under a RelativeLayout root: the
 * et_search EditText, the imv_back ImageView, the imv_user AvatarView, the mapView MapView, and
 * seven TextViews from tv_airport to tv_shopping. Either inflate overload inflates the layout and
 * hands its root to bind. bind looks up all eleven ids in a fixed order and constructs the holder
 * only when each is found. Otherwise it throws a NullPointerException naming the first missing id.
 * Every field is final, so the holder keeps one tree's views for its lifetime.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mapbox.mapboxsdk.maps.MapView;
import com.zalteto.myfamous.R;

import xyz.schwaab.avvylib.AvatarView;

public final class FragmentCheckInMapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final AvatarView imvUser;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView tvAirport;

    @NonNull
    public final TextView tvCoffee;

    @NonNull
    public final TextView tvGroceries;

    @NonNull
    public final TextView tvHotels;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvRestaurants;

    @NonNull
    public final TextView tvShopping;

    /**
     * Private, so instances come only from bind, after every child has been checked for null. The
     * parameter order must match the argument order in bind's constructor call; the seven TextView
     * parameters share one type, so swapped arguments would still compile.
     */
    private FragmentCheckInMapBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView imvBack, @NonNull AvatarView imvUser, @NonNull MapView mapView,
            @NonNull TextView tvAirport, @NonNull TextView tvCoffee, @NonNull TextView tvGroceries,
            @NonNull TextView tvHotels, @NonNull TextView tvMore, @NonNull TextView tvRestaurants,
            @NonNull TextView tvShopping) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.imvBack = imvBack;
        this.imvUser = imvUser;
        this.mapView = mapView;
        this.tvAirport = tvAirport;
        this.tvCoffee = tvCoffee;
        this.tvGroceries = tvGroceries;
        this.tvHotels = tvHotels;
        this.tvMore = tvMore;
        this.tvRestaurants = tvRestaurants;
        this.tvShopping = tvShopping;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. The root element's layout_ attributes are
     * therefore not turned into layout params until the view is added to a container.
     */
    @NonNull
    public static FragmentCheckInMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckInMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout rather than parent, which bind
        // needs as its root. Attaching is done by addView when attachToParent is true, so parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.fragment_check_in_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckInMapBinding bind(@NonNull View rootView) {
        int id;
        // The eleven lookups share one id variable, assigned before each search. For example, if
        // tv_coffee is missing, the break leaves id at R.id.tv_coffee, and tv_groceries through
        // tv_shopping are never searched.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.imv_back;
            ImageView imvBack = rootView.findViewById(id);
            if (imvBack == null) {
                break missingId;
            }

            id = R.id.imv_user;
            AvatarView imvUser = rootView.findViewById(id);
            if (imvUser == null) {
                break missingId;
            }

            // The MapView is only located here; no map calls are made on it.
            id = R.id.mapView;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tv_airport;
            TextView tvAirport = rootView.findViewById(id);
            if (tvAirport == null) {
                break missingId;
            }

            id = R.id.tv_coffee;
            TextView tvCoffee = rootView.findViewById(id);
            if (tvCoffee == null) {
                break missingId;
            }

            id = R.id.tv_groceries;
            TextView tvGroceries = rootView.findViewById(id);
            if (tvGroceries == null) {
                break missingId;
            }

            id = R.id.tv_hotels;
            TextView tvHotels = rootView.findViewById(id);
            if (tvHotels == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_restaurants;
            TextView tvRestaurants = rootView.findViewById(id);
            if (tvRestaurants == null) {
                break missingId;
            }

            id = R.id.tv_shopping;
            TextView tvShopping = rootView.findViewById(id);
            if (tvShopping == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The root must be a RelativeLayout, or
            // the cast throws ClassCastException.
            return new FragmentCheckInMapBinding((RelativeLayout) rootView, etSearch, imvBack,
                    imvUser, mapView, tvAirport, tvCoffee, tvGroceries, tvHotels, tvMore,
                    tvRestaurants, tvShopping);
        }
        // getResourceName resolves the missing id through the root's resources, so the message
        // names the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
