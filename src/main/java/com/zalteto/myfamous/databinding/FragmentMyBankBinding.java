/*
 * Binds the fragment_my_bank layout, whose ScrollView root holds one required view, the imv_famous
 * avatar; inflate hands the new root to bind, which returns a binding or throws if that view is
 * absent.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

import xyz.schwaab.avvylib.AvatarView;

public final class FragmentMyBankBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AvatarView imvFamous;

  private FragmentMyBankBinding(@NonNull ScrollView rootView, @NonNull AvatarView imvFamous) {
    this.rootView = rootView;
    this.imvFamous = imvFamous;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root, which bind needs; attaching is done afterwards
    // by addView.
    View root = inflater.inflate(R.layout.fragment_my_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imv_famous;
      AvatarView imvFamous = rootView.findViewById(id);
      if (imvFamous == null) {
        break missingId;
      }

      return new FragmentMyBankBinding((ScrollView) rootView, imvFamous);
    }
    // Reached only when imv_famous is missing; id still holds R.id.imv_famous, so its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
