/*
 * Binds the activity_chat layout: a message box, send and back images, a circular profile picture,
 * a message list and a name label. bind casts the root once to serve as the chat frame. It then
 * looks up the six child views by id and throws a NullPointerException naming the first one
 * missing. Because chatFrame and rootView are the same object, getRoot and chatFrame return one
 * view.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalteto.myfamous.R;

public final class ActivityChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same LinearLayout as rootView, not a child view, so changes made through either
     * reference affect the same view.
     */
    @NonNull
    public final LinearLayout chatFrame;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final CircularImageView imageProfile;

    @NonNull
    public final ImageView imgSend;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final RecyclerView msgsRecycle;

    @NonNull
    public final TextView tvName;

    private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatFrame,
            @NonNull EditText etMessage, @NonNull CircularImageView imageProfile,
            @NonNull ImageView imgSend, @NonNull ImageView imvBack,
            @NonNull RecyclerView msgsRecycle, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.chatFrame = chatFrame;
        this.etMessage = etMessage;
        this.imageProfile = imageProfile;
        this.imgSend = imgSend;
        this.imvBack = imvBack;
        this.msgsRecycle = msgsRecycle;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. Attaching below needs it to be non-null.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by name.
        int id;
        // The cast just below runs before any lookup. A root that is not a LinearLayout therefore
        // fails with ClassCastException even if every child id is present.
        missingId: {
            // The root layout itself is the chat frame.
            LinearLayout chatFrame = (LinearLayout) rootView;

            id = R.id.et_message;
            EditText etMessage = rootView.findViewById(id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.image_profile;
            // CircularImageView comes from the shapeimageview library. image_profile must be of
            // that class or this assignment throws ClassCastException.
            CircularImageView imageProfile = rootView.findViewById(id);
            if (imageProfile == null) {
                break missingId;
            }

            id = R.id.img_send;
            ImageView imgSend = rootView.findViewById(id);
            if (imgSend == null) {
                break missingId;
            }

            id = R.id.imv_back;
            ImageView imvBack = rootView.findViewById(id);
            if (imvBack == null) {
                break missingId;
            }

            id = R.id.msgs_recycle;
            RecyclerView msgsRecycle = rootView.findViewById(id);
            if (msgsRecycle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Casts rootView a second time, so both the root and chatFrame arguments point to the
            // same LinearLayout.
            return new ActivityChatBinding((LinearLayout) rootView, chatFrame, etMessage,
                    imageProfile, imgSend, imvBack, msgsRecycle, tvName);
        }
        // Only reached through a break, so id holds the failed lookup. If tv_name alone is
        // missing, the message names tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
