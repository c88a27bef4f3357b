/*
 * Wraps the views of the activity_add_friend layout so callers get typed references instead of
 * repeating lookups. Both inflate overloads end in bind, which finds the search box, the back
 * image and two lists in the inflated tree and hands them to the private constructor. If a view is
 * missing, construction stops with a NullPointerException that names it. Callers then use getRoot
 * for the view to display and the final fields for the children.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class ActivityAddFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final RecyclerView rvAddFriends;

    @NonNull
    public final RecyclerView rvAddedMe;

    private ActivityAddFriendBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView imvBack, @NonNull RecyclerView rvAddFriends,
            @NonNull RecyclerView rvAddedMe) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.imvBack = imvBack;
        this.rvAddFriends = rvAddFriends;
        this.rvAddedMe = rvAddedMe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params and the
        // view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attach set to false, so the inflater can build
        // layout params from it without adding the view. Attaching happens separately below, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddFriendBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by name.
        int id;
        // Each failed lookup breaks out of this labelled block while id still holds the id just
        // tried. If et_search is found but imv_back is not, the message below names imv_back.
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

            id = R.id.rv_add_friends;
            RecyclerView rvAddFriends = rootView.findViewById(id);
            if (rvAddFriends == null) {
                break missingId;
            }

            id = R.id.rv_added_me;
            RecyclerView rvAddedMe = rootView.findViewById(id);
            if (rvAddedMe == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. Any other root fails here
            // with a ClassCastException instead of the missing-view message.
            return new ActivityAddFriendBinding((LinearLayout) rootView, etSearch, imvBack,
                    rvAddFriends, rvAddedMe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
