/*
 * Holds the one typed reference the fragment_confirm_famous layout needs, the CircularImageView
 * user_img, together with its ScrollView root. Callers get an instance from inflate, which passes
 * the new tree to bind, or from bind on an existing tree. bind either returns a complete instance
 * or throws.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalteto.myfamous.R;

public final class FragmentConfirmFamousBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircularImageView userImg;

  private FragmentConfirmFamousBinding(@NonNull ScrollView rootView,
      @NonNull CircularImageView userImg) {
    this.rootView = rootView;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmFamousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmFamousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; when attachToParent is true, addView attaches afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_confirm_famous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmFamousBinding bind(@NonNull View rootView) {
    // There is only one lookup, so on the failure path id is always user_img.
    int id;
    missingId: {
      id = R.id.user_img;
      CircularImageView userImg = (CircularImageView) rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      // If the root is not a ScrollView, this cast throws ClassCastException.
      return new FragmentConfirmFamousBinding((ScrollView) rootView, userImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the id's resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
