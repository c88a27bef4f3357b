/*
 * Gives typed, non-null references to the views of the activity_scan_vaccine layout. Both inflate
 * overloads end in bind, which looks up each required child of the root by ID and passes them all
 * to the private constructor. The root view must be a ConstraintLayout because bind casts it. If
 * any child is absent, bind throws instead of returning a partly filled object, so every public
 * field is set once an instance exists.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class ActivityScanVaccineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonScan;

  @NonNull
  public final ImageView imageView4NewTest;

  @NonNull
  public final ImageView imageViewColor;

  @NonNull
  public final ImageView imageViewQr;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textViewMsg;

  /**
   * Private so that every instance comes from bind, after each view has been found.
   */
  private ActivityScanVaccineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonScan, @NonNull ImageView imageView4NewTest,
      @NonNull ImageView imageViewColor, @NonNull ImageView imageViewQr, @NonNull ImageView imvBack,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textViewMsg) {
    this.rootView = rootView;
    this.buttonScan = buttonScan;
    this.imageView4NewTest = imageView4NewTest;
    this.imageViewColor = imageViewColor;
    this.imageViewQr = imageViewQr;
    this.imvBack = imvBack;
    this.relativeLayout = relativeLayout;
    this.textViewMsg = textViewMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is attached nowhere and gets no layout params from a container;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, because inflating with
    // attach set to true would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_scan_vaccine, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanVaccineBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.buttonScan;
      Button buttonScan = rootView.findViewById(id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.imageView4NewTest;
      ImageView imageView4NewTest = rootView.findViewById(id);
      if (imageView4NewTest == null) {
        break missingId;
      }

      id = R.id.imageViewColor;
      ImageView imageViewColor = rootView.findViewById(id);
      if (imageViewColor == null) {
        break missingId;
      }

      id = R.id.imageViewQr;
      ImageView imageViewQr = rootView.findViewById(id);
      if (imageViewQr == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textViewMsg;
      TextView textViewMsg = rootView.findViewById(id);
      if (textViewMsg == null) {
        break missingId;
      }

      return new ActivityScanVaccineBinding((ConstraintLayout) rootView, buttonScan,
          imageView4NewTest, imageViewColor, imageViewQr, imvBack, relativeLayout, textViewMsg);
    }
    // Converts the ID to its resource name, such as package:id/textViewMsg, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
