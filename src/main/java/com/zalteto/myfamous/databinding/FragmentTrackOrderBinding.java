/*
 * Binds the fragment_track_order layout under a NestedScrollView root. inflate builds the tree and
 * passes it to bind, which finds ten required views, including a Google Maps MapView and a
 * RecyclerView, and stores them through the private constructor. The binding only locates these
 * views: it configures none of them and calls none of the MapView's lifecycle methods. A missing
 * view fails with a NullPointerException naming its id.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.zalteto.myfamous.R;

public final class FragmentTrackOrderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView stepsRecycle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVendroName;

  private FragmentTrackOrderBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgCall,
      @NonNull ImageView imgChat, @NonNull ImageView imgOrder, @NonNull LinearLayout lin,
      @NonNull MapView mapView, @NonNull RecyclerView stepsRecycle, @NonNull TextView tvDate,
      @NonNull TextView tvOrderNum, @NonNull TextView tvTotal, @NonNull TextView tvVendroName) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.imgChat = imgChat;
    this.imgOrder = imgOrder;
    this.lin = lin;
    this.mapView = mapView;
    this.stepsRecycle = stepsRecycle;
    this.tvDate = tvDate;
    this.tvOrderNum = tvOrderNum;
    this.tvTotal = tvTotal;
    this.tvVendroName = tvVendroName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and no attach, so the root is inflated detached and its layout
    // attributes have no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of the parent, which
    // bind needs as rootView. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_track_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the
    // block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_call;
      ImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_chat;
      ImageView imgChat = rootView.findViewById(id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.img_order;
      ImageView imgOrder = rootView.findViewById(id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.mapView;
      // An id resolving to a view that is not a MapView fails here with ClassCastException, before
      // the null check.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.steps_recycle;
      RecyclerView stepsRecycle = rootView.findViewById(id);
      if (stepsRecycle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_vendro_name;
      TextView tvVendroName = rootView.findViewById(id);
      if (tvVendroName == null) {
        break missingId;
      }

      // All ten lookups have succeeded by this point. The NestedScrollView cast is checked only at
      // runtime and throws ClassCastException if the layout's root type changes.
      return new FragmentTrackOrderBinding((NestedScrollView) rootView, imgCall, imgChat, imgOrder,
          lin, mapView, stepsRecycle, tvDate, tvOrderNum, tvTotal, tvVendroName);
    }
    // Example: if img_order is absent, the break leaves id equal to R.id.img_order, so the message
    // names img_order, and lin through tv_vendro_name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
