/*
 * Holds the views of the fragment_chat_msg layout: a NestedScrollView root with the chatsRecycle
 * RecyclerView, the edSend EditText and the lin LinearLayout. inflate produces the tree, and bind
 * finds the three children by id. bind then builds the holder or throws naming the first missing
 * id. The fields are final, so one holder stays tied to the tree it was bound to.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentChatMsgBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView chatsRecycle;

    @NonNull
    public final EditText edSend;

    @NonNull
    public final LinearLayout lin;

    private FragmentChatMsgBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView chatsRecycle, @NonNull EditText edSend,
            @NonNull LinearLayout lin) {
        this.rootView = rootView;
        this.chatsRecycle = chatsRecycle;
        this.edSend = edSend;
        this.lin = lin;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated layout rather than parent, so bind sees the right
        // root. Attaching is done only by addView when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_chat_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatMsgBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order chats_recycle, ed_send, lin, and each assigns id before
        // searching. For example, with ed_send absent, id is R.id.ed_send at the break and lin is
        // never looked up.
        missingId: {
            id = R.id.chats_recycle;
            RecyclerView chatsRecycle = rootView.findViewById(id);
            if (chatsRecycle == null) {
                break missingId;
            }

            id = R.id.ed_send;
            EditText edSend = rootView.findViewById(id);
            if (edSend == null) {
                break missingId;
            }

            id = R.id.lin;
            LinearLayout lin = rootView.findViewById(id);
            if (lin == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The root must be a NestedScrollView, or
            // the cast throws ClassCastException.
            return new FragmentChatMsgBinding((NestedScrollView) rootView, chatsRecycle, edSend,
                    lin);
        }
        // The resource name of the missing id goes into a NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
