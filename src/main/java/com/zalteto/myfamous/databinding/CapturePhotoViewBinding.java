/*
 * Binds the capture_photo_view layout, whose RelativeLayout root holds the app's CameraView, a
 * LinearLayout, three ImageViews and a plain View under mShutter. inflate creates the tree and
 * delegates to bind. bind looks up the six children by ID in a fixed order and builds the binding
 * only when all are present. Otherwise it throws a NullPointerException with the missing view's
 * resource name.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.post_media_picker_instagram.commons.cameraview.CameraView;

public final class CapturePhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBtnTakePhoto;

  /**
   * The view under mCameraPhotoView must be an instance of the app's CameraView class, since bind
   * assigns it to that type.
   */
  @NonNull
  public final CameraView mCameraPhotoView;

  @NonNull
  public final LinearLayout mContainerBtn;

  @NonNull
  public final ImageView mFlashPhoto;

  /**
   * Typed as a plain View, so any view class under mShutter is accepted without a cast failure.
   */
  @NonNull
  public final View mShutter;

  @NonNull
  public final ImageView mSwitchCamera;

  private CapturePhotoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mBtnTakePhoto, @NonNull CameraView mCameraPhotoView,
      @NonNull LinearLayout mContainerBtn, @NonNull ImageView mFlashPhoto, @NonNull View mShutter,
      @NonNull ImageView mSwitchCamera) {
    this.rootView = rootView;
    this.mBtnTakePhoto = mBtnTakePhoto;
    this.mCameraPhotoView = mCameraPhotoView;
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
  public static CapturePhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CapturePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by hand below, so the returned root is always the inflated
    // layout.
    View root = inflater.inflate(R.layout.capture_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CapturePhotoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBtnTakePhoto;
      ImageView mBtnTakePhoto = rootView.findViewById(id);
      if (mBtnTakePhoto == null) {
        break missingId;
      }

      id = R.id.mCameraPhotoView;
      // If the view under this ID has another class, the implicit cast throws ClassCastException
      // rather than reaching the missing-view path.
      CameraView mCameraPhotoView = rootView.findViewById(id);
      if (mCameraPhotoView == null) {
        break missingId;
      }

      id = R.id.mContainerBtn;
      LinearLayout mContainerBtn = rootView.findViewById(id);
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

      return new CapturePhotoViewBinding((RelativeLayout) rootView, mBtnTakePhoto, mCameraPhotoView,
          mContainerBtn, mFlashPhoto, mShutter, mSwitchCamera);
    }
    // For instance, a layout lacking mFlashPhoto reaches here with id equal to R.id.mFlashPhoto,
    // and that name goes in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
