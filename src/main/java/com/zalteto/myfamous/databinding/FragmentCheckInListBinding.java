/*
 * Binds the fragment_check_in_list layout, a ScrollView root holding the et_search EditText and
 * the rv_check_in RecyclerView, to final fields. Both inflate overloads inflate that layout and
 * send the root through bind. bind verifies both children and builds the holder, or throws naming
 * the first one missing.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentCheckInListBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView rvCheckIn;

    private FragmentCheckInListBinding(@NonNull ScrollView rootView, @NonNull EditText etSearch,
            @NonNull RecyclerView rvCheckIn) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rvCheckIn = rvCheckIn;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckInListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckInListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new layout, not parent, so bind receives the list
        // root. Attaching goes through addView and happens only when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_check_in_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckInListBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search. A break therefore leaves it at the view that was
        // not found; for example, R.id.rv_check_in when only the RecyclerView is absent.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rv_check_in;
            RecyclerView rvCheckIn = rootView.findViewById(id);
            if (rvCheckIn == null) {
                break missingId;
            }

            // The root must be a ScrollView, or this cast throws ClassCastException.
            return new FragmentCheckInListBinding((ScrollView) rootView, etSearch, rvCheckIn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
