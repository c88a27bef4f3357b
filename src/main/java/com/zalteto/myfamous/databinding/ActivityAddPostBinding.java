/*
 * Holds typed references to the seven views of the activity_add_post layout, among them a toolbar
 * and a video view. Both inflate overloads route through bind, which looks each view up by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent. The private
 * constructor only stores what bind found, so each field is set once and never reassigned.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class ActivityAddPostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSharePost;

    @NonNull
    public final EditText etPostBody;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final ImageView imvPost;

    /**
     * Declared as the AndroidX Toolbar, so the linear_title element in this layout must be of that
     * class. The same id is bound as a RelativeLayout in the black-box-new and check-in bindings.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar linearTitle;

    @NonNull
    public final TextView tvToolbarTitle;

    @NonNull
    public final VideoView videoView;

    private ActivityAddPostBinding(@NonNull LinearLayout rootView, @NonNull Button btnSharePost,
            @NonNull EditText etPostBody, @NonNull ImageView imvBack,
            @NonNull ImageView imvPost, @NonNull androidx.appcompat.widget.Toolbar linearTitle,
            @NonNull TextView tvToolbarTitle, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.btnSharePost = btnSharePost;
        this.etPostBody = etPostBody;
        this.imvBack = imvBack;
        this.imvPost = imvPost;
        this.linearTitle = linearTitle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater take layout params from it.
        // The attach step just below needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a LinearLayout that holds these ids, not only one made
     * by inflate, because findViewById searches the root and its descendants.
     */
    @NonNull
    public static ActivityAddPostBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by name.
        int id;
        // When a lookup returns null, the break leaves id on that view's id. If every view is
        // present except videoView, the message reports the videoView resource name.
        missingId: {
            id = R.id.btn_share_post;
            Button btnSharePost = rootView.findViewById(id);
            if (btnSharePost == null) {
                break missingId;
            }

            id = R.id.et_post_body;
            EditText etPostBody = rootView.findViewById(id);
            if (etPostBody == null) {
                break missingId;
            }

            id = R.id.imv_back;
            ImageView imvBack = rootView.findViewById(id);
            if (imvBack == null) {
                break missingId;
            }

            id = R.id.imv_post;
            ImageView imvPost = rootView.findViewById(id);
            if (imvPost == null) {
                break missingId;
            }

            id = R.id.linear_title;
            // findViewById infers its return type from this declaration. A linear_title element of
            // another class therefore throws ClassCastException here instead of reaching the
            // missing-view path.
            androidx.appcompat.widget.Toolbar linearTitle = rootView.findViewById(id);
            if (linearTitle == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = rootView.findViewById(id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.videoView;
            VideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            return new ActivityAddPostBinding((LinearLayout) rootView, btnSharePost, etPostBody,
                    imvBack, imvPost, linearTitle, tvToolbarTitle, videoView);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message shows package, type and entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
