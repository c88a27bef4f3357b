/*
 * Binds the rating_reviews layout: a ConstraintLayout root holding five AppCompatSeekBar widgets,
 * one for each number from one to five. inflate builds the tree and passes it to bind, which
 * resolves the bars by ID and wraps them in a holder, or throws with the name of the first missing
 * ID. After binding, callers set or read each bar through its field.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class RatingReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields run Five, Four, One, Three, Two, which is the alphabetical order of their names
   * rather than numeric order; the constructor and bind keep the same order.
   */
  @NonNull
  public final AppCompatSeekBar numberFive;

  @NonNull
  public final AppCompatSeekBar numberFour;

  @NonNull
  public final AppCompatSeekBar numberOne;

  @NonNull
  public final AppCompatSeekBar numberThree;

  @NonNull
  public final AppCompatSeekBar numberTwo;

  private RatingReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar numberFive, @NonNull AppCompatSeekBar numberFour,
      @NonNull AppCompatSeekBar numberOne, @NonNull AppCompatSeekBar numberThree,
      @NonNull AppCompatSeekBar numberTwo) {
    this.rootView = rootView;
    this.numberFive = numberFive;
    this.numberFour = numberFour;
    this.numberOne = numberOne;
    this.numberThree = numberThree;
    this.numberTwo = numberTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingReviewsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Because lookups run in alphabetical order, that order decides which ID is reported. Example:
    // if numberOne and numberTwo are both missing, numberFive and numberFour are found first, then
    // the break happens at numberOne, so the message names numberOne.
    missingId: {
      id = R.id.numberFive;
      AppCompatSeekBar numberFive = rootView.findViewById(id);
      if (numberFive == null) {
        break missingId;
      }

      id = R.id.numberFour;
      AppCompatSeekBar numberFour = rootView.findViewById(id);
      if (numberFour == null) {
        break missingId;
      }

      id = R.id.numberOne;
      AppCompatSeekBar numberOne = rootView.findViewById(id);
      if (numberOne == null) {
        break missingId;
      }

      id = R.id.numberThree;
      AppCompatSeekBar numberThree = rootView.findViewById(id);
      if (numberThree == null) {
        break missingId;
      }

      id = R.id.numberTwo;
      AppCompatSeekBar numberTwo = rootView.findViewById(id);
      if (numberTwo == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type is detected only after all five
      // bars have been found.
      return new RatingReviewsBinding((ConstraintLayout) rootView, numberFive, numberFour,
          numberOne, numberThree, numberTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
