/*
 * Binds the fragment_my_famous layout: a ScrollView root with a search EditText, a RecyclerView
 * and a plain view_line View. The inflate methods lead to bind, which looks up the three ids in
 * order and builds the binding only once every one is found.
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

public final class FragmentMyFamousBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvFindFamous;

  @NonNull
  public final View viewLine;

  /**
   * Private; instances come only from bind, with all three views checked non-null.
   */
  private FragmentMyFamousBinding(@NonNull ScrollView rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvFindFamous, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvFindFamous = rvFindFamous;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFamousBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFamousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_famous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFamousBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each break exits here with id holding the view just looked up, so the message names that
    // view.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_find_famous;
      RecyclerView rvFindFamous = rootView.findViewById(id);
      if (rvFindFamous == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentMyFamousBinding((ScrollView) rootView, etSearch, rvFindFamous, viewLine);
    }
    // Example: if only rv_find_famous is missing, etSearch passes, id stays R.id.rv_find_famous,
    // view_line is never looked up, and the exception names rv_find_famous.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
