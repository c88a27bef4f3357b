/*
 * Gives typed access to four views of the activity_check_in layout: a content frame, a back image,
 * a title bar and its text. Both inflate overloads end in bind. bind fetches the views by id in a
 * fixed order, throws a NullPointerException naming the first one absent, and otherwise passes
 * them to the private constructor. Apart from two fewer images, its shape matches the
 * black-box-new binding.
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

public final class ActivityCheckInBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentCheckInFrame;

    @NonNull
    public final ImageView imvBack;

    /**
     * Bound as a RelativeLayout. The linear_title element in this layout must be that class or the
     * lookup in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout linearTitle;

    @NonNull
    public final TextView tvToolbarTitle;

    private ActivityCheckInBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout contentCheckInFrame, @NonNull ImageView imvBack,
            @NonNull RelativeLayout linearTitle, @NonNull TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.contentCheckInFrame = contentCheckInFrame;
        this.imvBack = imvBack;
        this.linearTitle = linearTitle;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout params only. Attaching happens next and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_check_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckInBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by name.
        int id;
        // A null from any lookup breaks out with id unchanged. If content_check_in_frame is
        // missing, the message names it and the other three ids are never searched.
        missingId: {
            id = R.id.content_check_in_frame;
            FrameLayout contentCheckInFrame = rootView.findViewById(id);
            if (contentCheckInFrame == null) {
                break missingId;
            }

            id = R.id.imv_back;
            ImageView imvBack = rootView.findViewById(id);
            if (imvBack == null) {
                break missingId;
            }

            id = R.id.linear_title;
            RelativeLayout linearTitle = rootView.findViewById(id);
            if (linearTitle == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = rootView.findViewById(id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Requires a LinearLayout root. Other root types throw ClassCastException here after
            // all lookups succeed.
            return new ActivityCheckInBinding((LinearLayout) rootView, contentCheckInFrame, imvBack,
                    linearTitle, tvToolbarTitle);
        }
        // Turns the id left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
