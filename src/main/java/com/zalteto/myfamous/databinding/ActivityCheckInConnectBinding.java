/*
 * Binds the activity_check_in_connect layout, whose root is a RelativeLayout rather than a
 * LinearLayout, and exposes only a content frame and a back image. bind looks up both by id and
 * throws a NullPointerException naming whichever it finds missing first. Otherwise it casts the
 * root and builds the binding.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class ActivityCheckInConnectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout contentCheckInConnectFrame;

    @NonNull
    public final ImageView imvBack;

    private ActivityCheckInConnectBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout contentCheckInConnectFrame, @NonNull ImageView imvBack) {
        this.rootView = rootView;
        this.contentCheckInConnectFrame = contentCheckInConnectFrame;
        this.imvBack = imvBack;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckInConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckInConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The attach step below needs it to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_check_in_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckInConnectBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by name.
        int id;
        // A failed lookup breaks with id still on that view. If imv_back is missing while the
        // frame exists, the message names imv_back.
        missingId: {
            id = R.id.content_check_in_connect_frame;
            FrameLayout contentCheckInConnectFrame = rootView.findViewById(id);
            if (contentCheckInConnectFrame == null) {
                break missingId;
            }

            id = R.id.imv_back;
            ImageView imvBack = rootView.findViewById(id);
            if (imvBack == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this layout. A LinearLayout root, as in the
            // other screens, would throw ClassCastException here.
            return new ActivityCheckInConnectBinding((RelativeLayout) rootView,
                    contentCheckInConnectFrame, imvBack);
        }
        // Converts the leftover id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
