/*
 * Binds the capture_video_view layout. inflate builds the tree and hands its root to bind, which
 * requires two children, the record button and the camera view. bind keeps them beside the
 * RelativeLayout root for callers to use. Either lookup failing ends in an exception that names
 * the missing ID.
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

public final class CaptureVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBtnTakeVideo;

  @NonNull
  public final View mCameraVideoView;

  private CaptureVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mBtnTakeVideo, @NonNull View mCameraVideoView) {
    this.rootView = rootView;
    this.mBtnTakeVideo = mBtnTakeVideo;
    this.mCameraVideoView = mCameraVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw, so callers attaching must pass a
    // container.
    View root = inflater.inflate(R.layout.capture_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if mCameraVideoView is missing after mBtnTakeVideo was
    // found, the message reports mCameraVideoView.
    missingId: {
      id = R.id.mBtnTakeVideo;
      ImageView mBtnTakeVideo = rootView.findViewById(id);
      if (mBtnTakeVideo == null) {
        break missingId;
      }

      id = R.id.mCameraVideoView;
      View mCameraVideoView = rootView.findViewById(id);
      if (mCameraVideoView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new CaptureVideoViewBinding((RelativeLayout) rootView, mBtnTakeVideo,
          mCameraVideoView);
    }
    // Reached only by a break; the thrown NullPointerException carries the resource name of the
    // first ID that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
