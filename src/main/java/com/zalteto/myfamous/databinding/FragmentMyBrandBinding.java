/*
 * Binds the fragment_my_brand layout: a ScrollView root with a search EditText, a RecyclerView of
 * brands and a plain View under view_line. inflate passes the new root to bind, which looks up the
 * three ids in order and returns a binding only when all of them exist.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentMyBrandBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvBrands;

  /**
   * Typed as plain View, so bind accepts any view class under view_line.
   */
  @NonNull
  public final View viewLine;

  private FragmentMyBrandBinding(@NonNull ScrollView rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvBrands, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvBrands = rvBrands;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_my_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBrandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it at the failing id.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_brands;
      RecyclerView rvBrands = rootView.findViewById(id);
      if (rvBrands == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to ScrollView comes last, after all three views were found.
      return new FragmentMyBrandBinding((ScrollView) rootView, etSearch, rvBrands, viewLine);
    }
    // Example: with et_search and rv_brands present but view_line absent, id is R.id.view_line and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
