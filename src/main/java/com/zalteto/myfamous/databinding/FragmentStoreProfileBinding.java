/*
 * Binds the fragment_store_profile layout. inflate builds the tree and delegates to bind, which
 * looks up five required views by id in field order. bind then passes them, with the root cast to
 * NestedScrollView, to the private constructor. A missing view ends binding with a
 * NullPointerException naming the first id not found.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentStoreProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final TextView tvProperties;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final RecyclerView vendorProductsRecycle;

  private FragmentStoreProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etSearch, @NonNull CircleImageView imageProfile,
      @NonNull TextView tvProperties, @NonNull TextView tvVendorName,
      @NonNull RecyclerView vendorProductsRecycle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imageProfile = imageProfile;
    this.tvProperties = tvProperties;
    this.tvVendorName = tvVendorName;
    this.vendorProductsRecycle = vendorProductsRecycle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which is what bind and its
    // NestedScrollView cast expect. Attaching happens afterwards through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the
    // block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.image_profile;
      // The lookup result is assigned to the library type CircleImageView, so a view with this id
      // of another class fails here with ClassCastException, not with the missing-view message.
      CircleImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.tv_properties;
      TextView tvProperties = rootView.findViewById(id);
      if (tvProperties == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView tvVendorName = rootView.findViewById(id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.vendor_products_recycle;
      RecyclerView vendorProductsRecycle = rootView.findViewById(id);
      if (vendorProductsRecycle == null) {
        break missingId;
      }

      // Reached only once all five lookups return non-null; the cast fails if the layout's root is
      // not a NestedScrollView.
      return new FragmentStoreProfileBinding((NestedScrollView) rootView, etSearch, imageProfile,
          tvProperties, tvVendorName, vendorProductsRecycle);
    }
    // getResourceName turns the int id back into its resource name for the message; when no view
    // is missing, this line is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
