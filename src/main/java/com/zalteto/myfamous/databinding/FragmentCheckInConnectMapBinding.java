/*
 * Gives typed access to the fragment_check_in_connect_map layout under a RelativeLayout root: the
 * btnChat TextView, the imvUser AvatarView, the linearBlack and linearWhite LinearLayouts, and the
 * mapView MapView. inflate creates the tree, and bind resolves the five children by id before
 * calling the private constructor. The holder only stores references and forwards no lifecycle
 * calls, so any lifecycle handling the map view needs falls to the holder's user.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mapbox.mapboxsdk.maps.MapView;
import com.zalteto.myfamous.R;

import xyz.schwaab.avvylib.AvatarView;

public final class FragmentCheckInConnectMapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnChat;

    @NonNull
    public final AvatarView imvUser;

    @NonNull
    public final LinearLayout linearBlack;

    @NonNull
    public final LinearLayout linearWhite;

    @NonNull
    public final MapView mapView;

    private FragmentCheckInConnectMapBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnChat, @NonNull AvatarView imvUser,
            @NonNull LinearLayout linearBlack, @NonNull LinearLayout linearWhite,
            @NonNull MapView mapView) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.imvUser = imvUser;
        this.linearBlack = linearBlack;
        this.linearWhite = linearWhite;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckInConnectMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckInConnectMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the map layout itself, which bind requires.
        // parent only supplies layout params, and addView attaches the layout when attachToParent
        // is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_check_in_connect_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckInConnectMapBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before calling findViewById, so a break leaves id at the first
        // absent view. If btn_chat is missing, the other four ids are never searched.
        missingId: {
            id = R.id.btn_chat;
            TextView btnChat = rootView.findViewById(id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.imv_user;
            AvatarView imvUser = rootView.findViewById(id);
            if (imvUser == null) {
                break missingId;
            }

            id = R.id.linear_black;
            LinearLayout linearBlack = rootView.findViewById(id);
            if (linearBlack == null) {
                break missingId;
            }

            id = R.id.linear_white;
            LinearLayout linearWhite = rootView.findViewById(id);
            if (linearWhite == null) {
                break missingId;
            }

            // The MapView is looked up like any other child; finding it only returns the existing
            // instance and starts nothing on it.
            id = R.id.mapView;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed. The root must be a RelativeLayout, or the
            // cast throws ClassCastException.
            return new FragmentCheckInConnectMapBinding((RelativeLayout) rootView, btnChat,
                    imvUser, linearBlack, linearWhite, mapView);
        }
        // getResourceName resolves the missing id through the root's resources, giving a readable
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
