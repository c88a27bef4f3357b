/*
 * Binds the fragment_bottom_custom_effect_dialog layout, a ConstraintLayout with the sbRotate
 * SeekBar and the txtRotation TextView, to final fields. The one-argument inflate delegates with
 * no parent and no attaching. The three-argument one inflates and may attach. Both finish in bind,
 * which verifies the two children and constructs the holder.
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
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentBottomCustomEffectDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SeekBar sbRotate;

    @NonNull
    public final TextView txtRotation;

    private FragmentBottomCustomEffectDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull SeekBar sbRotate, @NonNull TextView txtRotation) {
        this.rootView = rootView;
        this.sbRotate = sbRotate;
        this.txtRotation = txtRotation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomCustomEffectDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent there is no container to generate layout params, so the root
        // element's layout_ attributes are not applied at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomCustomEffectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bottom_custom_effect_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomCustomEffectDialogBinding bind(@NonNull View rootView) {
        int id;
        // If sbRotate is absent, the break fires with id still R.id.sbRotate, so the message names
        // it even when txtRotation is missing too.
        missingId: {
            id = R.id.sbRotate;
            SeekBar sbRotate = rootView.findViewById(id);
            if (sbRotate == null) {
                break missingId;
            }

            id = R.id.txtRotation;
            TextView txtRotation = rootView.findViewById(id);
            if (txtRotation == null) {
                break missingId;
            }

            return new FragmentBottomCustomEffectDialogBinding((ConstraintLayout) rootView,
                    sbRotate, txtRotation);
        }
        // getResourceName yields the full package:type/entry name, and the failure surfaces as a
        // NullPointerException rather than a dedicated exception type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
