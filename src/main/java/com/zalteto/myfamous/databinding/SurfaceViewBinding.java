/*
 * Binds the surface_view layout into a caller-supplied parent: inflate attaches the layout to
 * parent and then binds parent itself. As a result, getRoot returns that parent rather than a view
 * from the layout.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

@SuppressWarnings("unused")
public final class SurfaceViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SurfaceView surfaceView;

  private SurfaceViewBinding(@NonNull View rootView, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is always attached to it and it serves as the search
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null parent attaches to it and returns the parent, which is
    // why bind receives parent here.
    inflater.inflate(R.layout.surface_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SurfaceViewBinding bind(@NonNull View rootView) {
    SurfaceView surfaceView = rootView.findViewById(R.id.surface_view);
    if (surfaceView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(R.id.surface_view)
      ));
    }
    return new SurfaceViewBinding((View) rootView, surfaceView);
  }
}
