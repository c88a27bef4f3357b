/*
 * Gives typed access to the views of the fragment_black_box_new_tv_shows layout: a LinearLayout
 * root holding the et_search EditText and the view_line View. Both inflate overloads inflate that
 * layout and pass its root to bind. bind resolves each child by id and builds the holder, whose
 * fields never change after construction.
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

public final class FragmentBlackBoxNewTvShowsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final View viewLine;

    private FragmentBlackBoxNewTvShowsBinding(@NonNull LinearLayout rootView,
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
    public static FragmentBlackBoxNewTvShowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlackBoxNewTvShowsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new layout rather than parent, which is what bind
        // needs; parent only supplies layout params here. Attaching happens through addView, and
        // only when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_black_box_new_tv_shows, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlackBoxNewTvShowsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the first id that was not found;
        // getResourceName turns it into a readable name for the exception below.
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

            return new FragmentBlackBoxNewTvShowsBinding((LinearLayout) rootView, etSearch,
                    viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
