/*
 * Binds the fragment_my_family layout, a LinearLayout root with a search EditText and a
 * RecyclerView. The inflate methods inflate it and hand the root to bind, which returns a binding
 * only when both views are found and otherwise throws with the missing id's name.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentMyFamilyBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the root to LinearLayout after both lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvMyFamily;

  private FragmentMyFamilyBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvMyFamily) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvMyFamily = rvMyFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView attaches afterwards when asked, so bind always
    // receives the new root.
    View root = inflater.inflate(R.layout.fragment_my_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFamilyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_my_family;
      RecyclerView rvMyFamily = rootView.findViewById(id);
      if (rvMyFamily == null) {
        break missingId;
      }

      return new FragmentMyFamilyBinding((LinearLayout) rootView, etSearch, rvMyFamily);
    }
    // Example: if rv_my_family is missing, et_search passes, id is R.id.rv_my_family, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
