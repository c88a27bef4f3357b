/*
 * Wraps the fragment_black_box_new_web layout, a LinearLayout root with an et_search EditText and
 * a view_line View, in a holder of final view references. Inflation ends in bind. Only bind checks
 * that every required child exists, so no holder is built with a null field.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentBlackBoxNewWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final View viewLine;

    private FragmentBlackBoxNewWebBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSearch, @NonNull View viewLine) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlackBoxNewWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlackBoxNewWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated layout, not parent, comes back for bind.
        // When attachToParent is true, addView attaches the layout and parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_black_box_new_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlackBoxNewWebBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. The labelled break skips the
        // constructor, so the code after the block reports that id.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root view is not a LinearLayout.
            return new FragmentBlackBoxNewWebBinding((LinearLayout) rootView, etSearch, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
