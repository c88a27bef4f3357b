/*
 * Wraps the dialog_settings_payment layout, whose root must be a LinearLayout, and exposes its
 * CardForm, back ImageView and title TextView as typed fields. Callers get an instance from either
 * inflate overload or from bind on an already inflated view. Both inflate paths end in bind, which
 * looks up each child by id and builds the object only when all three are found, so a binding
 * never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.craftman.cardform.CardForm;
import com.zalteto.myfamous.R;

public final class DialogSettingsPaymentBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardForm cardForm;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TextView tvTitle;

  private DialogSettingsPaymentBinding(@NonNull LinearLayout rootView, @NonNull CardForm cardForm,
      @NonNull ImageView imvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardForm = cardForm;
    this.imvBack = imvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's layout attributes,
    // while false makes inflate return the inflated root itself rather than the parent, which is
    // what bind needs; attaching is then done by hand, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_settings_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsPaymentBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so if card_form is present but
    // imv_back is absent the exception names imv_back and tv_title is never searched.
    missingId: {
      CardForm cardForm = rootView.findViewById(R.id.card_form);
      if (cardForm == null) {
        id = R.id.card_form;
        break missingId;
      }

      ImageView imvBack = rootView.findViewById(R.id.imv_back);
      if (imvBack == null) {
        id = R.id.imv_back;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new DialogSettingsPaymentBinding((LinearLayout) rootView, cardForm, imvBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
