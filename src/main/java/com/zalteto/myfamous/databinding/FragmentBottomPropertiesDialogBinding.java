/*
 * Holds the views of the fragment_bottom_properties_dialog layout under a ConstraintLayout root:
 * the rvColors RecyclerView, the sbOpacity and sbSize SeekBars, and the txtBrushSize and
 * txtOpacity TextViews. inflate hands the root to bind. bind checks all five ids in declaration
 * order and builds the holder only if every one is found; otherwise it throws and names the first
 * missing one. All fields are final and set once in the private constructor, so a holder always
 * refers to a single inflated tree.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentBottomPropertiesDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvColors;

    @NonNull
    public final SeekBar sbOpacity;

    @NonNull
    public final SeekBar sbSize;

    @NonNull
    public final TextView txtBrushSize;

    @NonNull
    public final TextView txtOpacity;

    private FragmentBottomPropertiesDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvColors, @NonNull SeekBar sbOpacity, @NonNull SeekBar sbSize,
            @NonNull TextView txtBrushSize, @NonNull TextView txtOpacity) {
        this.rootView = rootView;
        this.rvColors = rvColors;
        this.sbOpacity = sbOpacity;
        this.sbSize = sbSize;
        this.txtBrushSize = txtBrushSize;
        this.txtOpacity = txtOpacity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomPropertiesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomPropertiesDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout itself, so bind gets the right root
        // while parent still shapes its layout params. A true attachToParent then needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.fragment_bottom_properties_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomPropertiesDialogBinding bind(@NonNull View rootView) {
        int id;
        // All five lookups share the one id variable. For example, if rvColors and sbOpacity exist
        // but sbSize does not, the break leaves id at R.id.sbSize and the last two ids are never
        // searched.
        missingId: {
            id = R.id.rvColors;
            RecyclerView rvColors = rootView.findViewById(id);
            if (rvColors == null) {
                break missingId;
            }

            id = R.id.sbOpacity;
            SeekBar sbOpacity = rootView.findViewById(id);
            if (sbOpacity == null) {
                break missingId;
            }

            id = R.id.sbSize;
            SeekBar sbSize = rootView.findViewById(id);
            if (sbSize == null) {
                break missingId;
            }

            id = R.id.txtBrushSize;
            TextView txtBrushSize = rootView.findViewById(id);
            if (txtBrushSize == null) {
                break missingId;
            }

            id = R.id.txtOpacity;
            TextView txtOpacity = rootView.findViewById(id);
            if (txtOpacity == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The cast requires the passed root to be
            // a ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentBottomPropertiesDialogBinding((ConstraintLayout) rootView, rvColors,
                    sbOpacity, sbSize, txtBrushSize, txtOpacity);
        }
        // The message carries the resource name of the first missing id, for example the name of
        // txtOpacity when it is the only view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
