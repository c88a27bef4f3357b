/*
 * Assigns the three ButterKnife fields of StoreProfileActivity by finding their ids in a source
 * view; the one-argument constructor uses the window's decor view. ButterKnife.bind(this) in the
 * activity relies on it, and unbind sets the fields back to null.
 */
package com.zalteto.myfamous.activities.store;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalteto.myfamous.R;

public class StoreProfileActivity_ViewBinding implements Unbinder {
  private StoreProfileActivity target;

  public StoreProfileActivity_ViewBinding(StoreProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreProfileActivity_ViewBinding(StoreProfileActivity target, View source) {
    this.target = target;

    // Each view is required, so binding fails if the layout lacks the id or holds another view
    // type; the quoted field name appears in that failure message.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.cart_constraint = Utils.findRequiredViewAsType(source, R.id.cart_constraint, "field 'cart_constraint'", ConstraintLayout.class);
    target.img_orders = Utils.findRequiredViewAsType(source, R.id.img_orders, "field 'img_orders'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreProfileActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.cart_constraint = null;
    target.img_orders = null;
  }
}
