/*
 * Binds the fragment_cart layout, a NestedScrollView root containing the cartItemsRecycle
 * RecyclerView and the tvTotal TextView, to final fields. Both inflate overloads inflate that
 * layout and pass the result to bind. bind checks the two children in order and builds the holder,
 * or throws naming the first id not found.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentCartBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView cartItemsRecycle;

    @NonNull
    public final TextView tvTotal;

    private FragmentCartBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView cartItemsRecycle, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.cartItemsRecycle = cartItemsRecycle;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the cart layout itself for bind; parent
        // only lends layout params. When attachToParent is true, addView attaches the layout, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. If cart_items_recycle is missing, the break happens
        // before tv_total is searched, and the error names cart_items_recycle.
        missingId: {
            id = R.id.cart_items_recycle;
            RecyclerView cartItemsRecycle = rootView.findViewById(id);
            if (cartItemsRecycle == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            // The cast requires a NestedScrollView root; any other root type throws
            // ClassCastException here.
            return new FragmentCartBinding((NestedScrollView) rootView, cartItemsRecycle, tvTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
