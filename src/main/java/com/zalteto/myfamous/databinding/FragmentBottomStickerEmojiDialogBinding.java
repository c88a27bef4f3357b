/*
 * Collects the views of the fragment_bottom_sticker_emoji_dialog layout under a LinearLayout root:
 * the lineView View, the rvEmoji RecyclerView, and the txtClose and txtDone TextViews. Control
 * runs from either inflate overload into bind. bind finds each child by id and calls the private
 * constructor only when all four are present. The holder exposes the children as final public
 * fields, and getRoot returns the root that inflate produced or that bind received.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentBottomStickerEmojiDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View lineView;

    @NonNull
    public final RecyclerView rvEmoji;

    @NonNull
    public final TextView txtClose;

    @NonNull
    public final TextView txtDone;

    private FragmentBottomStickerEmojiDialogBinding(@NonNull LinearLayout rootView,
            @NonNull View lineView, @NonNull RecyclerView rvEmoji, @NonNull TextView txtClose,
            @NonNull TextView txtDone) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.rvEmoji = rvEmoji;
        this.txtClose = txtClose;
        this.txtDone = txtDone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomStickerEmojiDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomStickerEmojiDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the inflated layout rather than parent, which bind must
        // receive. Attaching is left to addView below, so a true attachToParent with a null parent
        // fails there.
        View root = inflater.inflate(R.layout.fragment_bottom_sticker_emoji_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomStickerEmojiDialogBinding bind(@NonNull View rootView) {
        int id;
        // findViewById searches the root and its descendants. Each lookup sets id first, so
        // whichever of the four ids is missing first is the one reported after the break.
        missingId: {
            id = R.id.lineView;
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.rvEmoji;
            RecyclerView rvEmoji = rootView.findViewById(id);
            if (rvEmoji == null) {
                break missingId;
            }

            id = R.id.txtClose;
            TextView txtClose = rootView.findViewById(id);
            if (txtClose == null) {
                break missingId;
            }

            id = R.id.txtDone;
            TextView txtDone = rootView.findViewById(id);
            if (txtDone == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of any other view type makes this throw
            // ClassCastException instead of returning a holder.
            return new FragmentBottomStickerEmojiDialogBinding((LinearLayout) rootView, lineView,
                    rvEmoji, txtClose, txtDone);
        }
        // Runs only after a break, with id naming the missing view; getResourceName resolves it
        // through the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
