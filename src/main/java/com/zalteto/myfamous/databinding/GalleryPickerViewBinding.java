/*
 * Binds the gallery picker layout: a CoordinatorLayout root with an AppBarLayout, a gallery
 * RecyclerView and a preview ImageView. Either inflate overload leads to bind, which finds the app
 * bar, then the recycler view, then the preview, and passes them to the private constructor. The
 * binding holds only final references. A missing ID stops binding with a NullPointerException that
 * names that resource.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalteto.myfamous.R;

/**
 * Provide direct access to all views that have an ID in the inflated layout.
 * A convenience class for inflating, binding and attaching
 * the inflated layout into the specified view group.
 */
public final class GalleryPickerViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it is given to CoordinatorLayout after the child
   * lookups, so a view of another type fails at that point.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout mAppBarContainer;

  @NonNull
  public final RecyclerView mGalleryRecyclerView;

  @NonNull
  public final ImageView mPreview;

  /**
   * Called only from bind, which has checked every argument for null.
   */
  private GalleryPickerViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout mAppBarContainer, @NonNull RecyclerView mGalleryRecyclerView,
      @NonNull ImageView mPreview) {
    this.rootView = rootView;
    this.mAppBarContainer = mAppBarContainer;
    this.mGalleryRecyclerView = mGalleryRecyclerView;
    this.mPreview = mPreview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, letting parent, if any, supply layout parameters. The explicit addView
    // below attaches only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.gallery_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPickerViewBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id naming the missing view. For example,
    // if mPreview is absent, the first two lookups succeed and the exception names mPreview.
    missingId: {
      id = R.id.mAppBarContainer;
      AppBarLayout mAppBarContainer = (AppBarLayout) rootView.findViewById(id);
      if (mAppBarContainer == null) {
        break missingId;
      }

      id = R.id.mGalleryRecyclerView;
      RecyclerView mGalleryRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mGalleryRecyclerView == null) {
        break missingId;
      }

      id = R.id.mPreview;
      ImageView mPreview = (ImageView) rootView.findViewById(id);
      if (mPreview == null) {
        break missingId;
      }

      // Reached only when all three views were found; the arguments follow the constructor's
      // parameter order.
      return new GalleryPickerViewBinding((CoordinatorLayout) rootView, mAppBarContainer,
          mGalleryRecyclerView, mPreview);
    }
    // Converts the integer ID into a resource name so the message identifies the view rather than
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
