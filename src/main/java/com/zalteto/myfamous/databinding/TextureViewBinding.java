/*
 * Attaches the texture_view layout to a required parent and binds that parent. The TextureView is
 * searched for from the caller's container, and getRoot returns that container.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

@SuppressWarnings("unused")
public final class TextureViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextureView textureView;

  private TextureViewBinding(@NonNull View rootView, @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextureViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With no attachToRoot argument and a non-null parent, the inflater attaches the layout and
    // returns parent, matching the bind(parent) call that follows.
    inflater.inflate(R.layout.texture_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TextureViewBinding bind(@NonNull View rootView) {
    // With a single required child, the ID is used directly instead of the labeled-block pattern;
    // a missing view throws with its resource name.
    TextureView textureView = rootView.findViewById(R.id.texture_view);
    if (textureView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(R.id.texture_view)
      ));
    }
    return new TextureViewBinding((View) rootView, textureView);
  }
}
