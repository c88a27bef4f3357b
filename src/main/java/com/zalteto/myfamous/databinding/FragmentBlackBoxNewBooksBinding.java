/*
 * Binds fragment_black_box_new_books, a LinearLayout root with a search EditText and an untyped
 * divider View. inflate creates the tree and defers to bind, which checks both ids and either
 * returns a complete binding or throws.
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

public final class FragmentBlackBoxNewBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View viewLine;

  private FragmentBlackBoxNewBooksBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBlackBoxNewBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlackBoxNewBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params and attached by hand only on
    // request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_black_box_new_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlackBoxNewBooksBinding bind(@NonNull View rootView) {
    int id;
    // et_search is looked up before view_line, so when both are absent the message names
    // et_search.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Without a cast, any view type is accepted for view_line.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBlackBoxNewBooksBinding((LinearLayout) rootView, etSearch, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
