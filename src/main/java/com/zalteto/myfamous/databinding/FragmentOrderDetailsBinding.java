/*
 * Holds typed references to thirteen views of the fragment_order_details layout under its
 * NestedScrollView root: seven TextViews, three ImageViews, one LinearLayout, one RecyclerView and
 * one EditText. Both inflate overloads build the tree and pass it to bind, so every path to an
 * instance goes through bind's checks. bind looks up each id in a fixed order and fails on the
 * first absent view. An instance holds no state beyond these final references, which all point
 * into the tree returned by getRoot.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView idFinalTotal;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RecyclerView orderDetailsRecycle;

  @NonNull
  public final EditText tvCapon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliver;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVendroName;

  /**
   * Private, so bind is the only caller, and every field is non-null once an instance exists.
   */
  private FragmentOrderDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView idFinalTotal, @NonNull ImageView imgCall, @NonNull ImageView imgChat,
      @NonNull ImageView imgOrder, @NonNull LinearLayout lin,
      @NonNull RecyclerView orderDetailsRecycle, @NonNull EditText tvCapon, @NonNull TextView tvDate,
      @NonNull TextView tvDeliver, @NonNull TextView tvOrderNum, @NonNull TextView tvTax,
      @NonNull TextView tvTotal, @NonNull TextView tvVendroName) {
    this.rootView = rootView;
    this.idFinalTotal = idFinalTotal;
    this.imgCall = imgCall;
    this.imgChat = imgChat;
    this.imgOrder = imgOrder;
    this.lin = lin;
    this.orderDetailsRecycle = orderDetailsRecycle;
    this.tvCapon = tvCapon;
    this.tvDate = tvDate;
    this.tvDeliver = tvDeliver;
    this.tvOrderNum = tvOrderNum;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
    this.tvVendroName = tvVendroName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's own root rather than the parent; a non-null
    // parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to the id that failed, so the code after the
    // block can name it. For example, if img_chat and tv_tax are both absent, img_chat is reported
    // because it is checked first, and tv_tax is never looked up.
    missingId: {
      id = R.id.id_final_total;
      // findViewById searches rootView and its descendants. The result is cast to TextView on
      // assignment, so a view of another type under this id throws ClassCastException instead of
      // reaching the missing-id path.
      TextView idFinalTotal = rootView.findViewById(id);
      if (idFinalTotal == null) {
        break missingId;
      }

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

      id = R.id.order_details_recycle;
      RecyclerView orderDetailsRecycle = rootView.findViewById(id);
      if (orderDetailsRecycle == null) {
        break missingId;
      }

      id = R.id.tv_capon;
      // Typed as EditText, so a plain TextView with this id fails the cast here.
      EditText tvCapon = rootView.findViewById(id);
      if (tvCapon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deliver;
      TextView tvDeliver = rootView.findViewById(id);
      if (tvDeliver == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = rootView.findViewById(id);
      if (tvTax == null) {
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

      // The root must be a NestedScrollView or this cast throws ClassCastException; the lookups
      // above never checked the root's type.
      return new FragmentOrderDetailsBinding((NestedScrollView) rootView, idFinalTotal, imgCall,
          imgChat, imgOrder, lin, orderDetailsRecycle, tvCapon, tvDate, tvDeliver, tvOrderNum,
          tvTax, tvTotal, tvVendroName);
    }
    // getResourceName returns the fully qualified name, e.g. "com.zalteto.myfamous:id/img_chat",
    // which is then added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
