/*
 * Wraps the activity_blank layout. Its root ConstraintLayout is the only view held, so bind just
 * checks and casts the view it is given.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class ActivityBlankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityBlankBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params. It must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlankBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time. This check gives a null argument a
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast needs the root to be a ConstraintLayout. No child lookups happen because this
        // binding stores no child views.
        return new ActivityBlankBinding((ConstraintLayout) rootView);
    }
}
