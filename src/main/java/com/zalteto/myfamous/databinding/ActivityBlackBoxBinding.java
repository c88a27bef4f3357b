/*
 * Collects the views of the activity_black_box layout, including a Mapbox map, an avatar view and
 * a nested binding for an included category frame. Both inflate overloads lead to bind, which
 * looks up ten views in order. It wraps the included frame in its own binding as soon as that
 * frame is found, and throws a NullPointerException naming the first absent id. The result exposes
 * the views through final fields and getRoot.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mapbox.mapboxsdk.maps.MapView;
import com.zalteto.myfamous.R;

import xyz.schwaab.avvylib.AvatarView;

public final class ActivityBlackBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    /**
     * Typed as the nested binding rather than a raw View, so callers reach the included layout's
     * children through this object.
     */
    @NonNull
    public final FrameBlackBoxCategoryBinding frameBlackBoxCategory;

    @NonNull
    public final FrameLayout frameExplore;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final AvatarView imvUser;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView tvCalendars;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvRestaurants;

    @NonNull
    public final TextView tvToolbarTitle;

    private ActivityBlackBoxBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull FrameBlackBoxCategoryBinding frameBlackBoxCategory,
            @NonNull FrameLayout frameExplore, @NonNull ImageView imvBack,
            @NonNull AvatarView imvUser, @NonNull MapView mapView, @NonNull TextView tvCalendars,
            @NonNull TextView tvMore, @NonNull TextView tvRestaurants,
            @NonNull TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.frameBlackBoxCategory = frameBlackBoxCategory;
        this.frameExplore = frameExplore;
        this.imvBack = imvBack;
        this.imvUser = imvUser;
        this.mapView = mapView;
        this.tvCalendars = tvCalendars;
        this.tvMore = tvMore;
        this.tvRestaurants = tvRestaurants;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlackBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlackBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the parent only for layout params. Attaching is done below and needs parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_black_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlackBoxBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by name.
        int id;
        // Any null lookup breaks here with id naming the view just searched for. Every lookup
        // after it is skipped.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.frame_black_box_category;
            // Fetched as a plain View because only its presence is checked here before it is
            // handed to FrameBlackBoxCategoryBinding.bind.
            View frameBlackBoxCategory = rootView.findViewById(id);
            if (frameBlackBoxCategory == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so anything it throws surfaces
            // before frame_explore and the later ids are checked.
            FrameBlackBoxCategoryBinding binding_frameBlackBoxCategory = FrameBlackBoxCategoryBinding.bind(frameBlackBoxCategory);

            id = R.id.frame_explore;
            FrameLayout frameExplore = rootView.findViewById(id);
            if (frameExplore == null) {
                break missingId;
            }

            id = R.id.imv_back;
            ImageView imvBack = rootView.findViewById(id);
            if (imvBack == null) {
                break missingId;
            }

            id = R.id.imv_user;
            // AvatarView comes from the avvylib library. Because findViewById infers its type from
            // this declaration, an imv_user element of another class fails here with
            // ClassCastException.
            AvatarView imvUser = rootView.findViewById(id);
            if (imvUser == null) {
                break missingId;
            }

            id = R.id.mapView;
            // The MapView is only looked up and stored. This class makes no calls on it.
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tv_calendars;
            TextView tvCalendars = rootView.findViewById(id);
            if (tvCalendars == null) {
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

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = rootView.findViewById(id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // The constructor receives the nested binding object, not the raw view from the
            // lookup.
            return new ActivityBlackBoxBinding((LinearLayout) rootView, etSearch,
                    binding_frameBlackBoxCategory, frameExplore, imvBack, imvUser, mapView,
                    tvCalendars, tvMore, tvRestaurants, tvToolbarTitle);
        }
        // Reached only through a break, so id names the missing view. For example, if only mapView
        // is absent, the message carries the mapView resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
