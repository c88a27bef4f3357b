/*
 * Gives typed access to the six views of the activity_black_box_new layout: a content frame, three
 * images, a title bar and its text. inflate creates the view tree and passes it to bind. bind
 * checks each id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first missing view. The private constructor only stores what bind found, so the
 * fields never change afterwards.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class ActivityBlackBoxNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentBlackBoxNewFrame;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final ImageView imvCalender;

    @NonNull
    public final ImageView imvReceivedBox;

    /**
     * Here linear_title is a RelativeLayout, unlike the Toolbar bound under the same id in the
     * add-post binding. Each binding's field type must match its own layout.
     */
    @NonNull
    public final RelativeLayout linearTitle;

    @NonNull
    public final TextView tvToolbarTitle;

    private ActivityBlackBoxNewBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout contentBlackBoxNewFrame, @NonNull ImageView imvBack,
            @NonNull ImageView imvCalender, @NonNull ImageView imvReceivedBox,
            @NonNull RelativeLayout linearTitle, @NonNull TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.contentBlackBoxNewFrame = contentBlackBoxNewFrame;
        this.imvBack = imvBack;
        this.imvCalender = imvCalender;
        this.imvReceivedBox = imvReceivedBox;
        this.linearTitle = linearTitle;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlackBoxNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlackBoxNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here. It is attached below, so a null
        // parent with attachToParent true is not allowed.
        View root = inflater.inflate(R.layout.activity_black_box_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlackBoxNewBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by name.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path with id still
        // set. A layout without imv_calender produces a message carrying that resource name.
        missingId: {
            id = R.id.content_black_box_new_frame;
            FrameLayout contentBlackBoxNewFrame = rootView.findViewById(id);
            if (contentBlackBoxNewFrame == null) {
                break missingId;
            }

            id = R.id.imv_back;
            ImageView imvBack = rootView.findViewById(id);
            if (imvBack == null) {
                break missingId;
            }

            id = R.id.imv_calender;
            ImageView imvCalender = rootView.findViewById(id);
            if (imvCalender == null) {
                break missingId;
            }

            id = R.id.imv_received_box;
            ImageView imvReceivedBox = rootView.findViewById(id);
            if (imvReceivedBox == null) {
                break missingId;
            }

            id = R.id.linear_title;
            // The inferred type means a linear_title of another class throws ClassCastException
            // here instead of being reported as missing.
            RelativeLayout linearTitle = rootView.findViewById(id);
            if (linearTitle == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = rootView.findViewById(id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Requires a LinearLayout root. Any other root type fails with ClassCastException
            // after every lookup has succeeded.
            return new ActivityBlackBoxNewBinding((LinearLayout) rootView, contentBlackBoxNewFrame,
                    imvBack, imvCalender, imvReceivedBox, linearTitle, tvToolbarTitle);
        }
        // Converts the id left by the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
