/*
 * Binds the capture_photo_view_story layout to typed fields. The inflate methods build the view
 * tree and pass its root to bind. bind looks up seven child views by ID and stores them, with the
 * RelativeLayout root, in final fields, so callers reach the camera view, shutter and buttons
 * directly. If any ID is absent, binding stops with an exception.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.story_media_picker_instagram.commons.cameraview.CameraView;

public final class CapturePhotoViewStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBtnTakePhoto;

  @NonNull
  public final CameraView mCameraPhotoView;

  @NonNull
  public final ImageView mClose;

  @NonNull
  public final RelativeLayout mContainerBtn;

  @NonNull
  public final ImageView mFlashPhoto;

  @NonNull
  public final View mShutter;

  @NonNull
  public final ImageView mSwitchCamera;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all seven
   * lookups return non-null views.
   */
  private CapturePhotoViewStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mBtnTakePhoto, @NonNull CameraView mCameraPhotoView,
      @NonNull ImageView mClose, @NonNull RelativeLayout mContainerBtn,
      @NonNull ImageView mFlashPhoto, @NonNull View mShutter,
      @NonNull ImageView mSwitchCamera) {
    this.rootView = rootView;
    this.mBtnTakePhoto = mBtnTakePhoto;
    this.mCameraPhotoView = mCameraPhotoView;
    this.mClose = mClose;
    this.mContainerBtn = mContainerBtn;
    this.mFlashPhoto = mFlashPhoto;
    this.mShutter = mShutter;
    this.mSwitchCamera = mSwitchCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CapturePhotoViewStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so a container gives the root no layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CapturePhotoViewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the check below, so with attachToParent true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.capture_photo_view_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CapturePhotoViewStoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id naming the first
    // missing view, in the order checked below.
    missingId: {
      id = R.id.mBtnTakePhoto;
      ImageView mBtnTakePhoto = rootView.findViewById(id);
      if (mBtnTakePhoto == null) {
        break missingId;
      }

      id = R.id.mCameraPhotoView;
      CameraView mCameraPhotoView = rootView.findViewById(id);
      if (mCameraPhotoView == null) {
        break missingId;
      }

      id = R.id.mClose;
      ImageView mClose = rootView.findViewById(id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mContainerBtn;
      RelativeLayout mContainerBtn = rootView.findViewById(id);
      if (mContainerBtn == null) {
        break missingId;
      }

      id = R.id.mFlashPhoto;
      ImageView mFlashPhoto = rootView.findViewById(id);
      if (mFlashPhoto == null) {
        break missingId;
      }

      id = R.id.mShutter;
      View mShutter = rootView.findViewById(id);
      if (mShutter == null) {
        break missingId;
      }

      id = R.id.mSwitchCamera;
      ImageView mSwitchCamera = rootView.findViewById(id);
      if (mSwitchCamera == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout; any other view type fails here with
      // ClassCastException.
      return new CapturePhotoViewStoryBinding((RelativeLayout) rootView, mBtnTakePhoto,
          mCameraPhotoView, mClose, mContainerBtn, mFlashPhoto, mShutter, mSwitchCamera);
    }
    // Example: if the layout lacks mClose, the break leaves id at R.id.mClose, and the message
    // ends with its full resource name in package:id/mClose form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
