/*
 * Binds fragment_black_box, a RelativeLayout root with a search EditText and a FrameLayout named
 * as a container. The one-argument inflate delegates to the three-argument form with no parent and
 * no attach. Both forms end in bind, the only place where the children are looked up and checked.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentBlackBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * The binding only holds this reference and puts nothing into the FrameLayout itself.
   */
  @NonNull
  public final FrameLayout locationFragContainer;

  private FragmentBlackBoxBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout locationFragContainer) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.locationFragContainer = locationFragContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlackBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlackBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but is not attached, and addView
    // runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_black_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlackBoxBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor, so a binding is never built with a missing
    // child.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.location_frag_container;
      FrameLayout locationFragContainer = (FrameLayout) rootView.findViewById(id);
      if (locationFragContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentBlackBoxBinding((RelativeLayout) rootView, etSearch,
          locationFragContainer);
    }
    // id still holds whichever lookup failed, for example location_frag_container if only that one
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
