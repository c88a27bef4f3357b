package com.zalteto.myfamous.post_media_picker_instagram.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalteto.myfamous.databinding.CapturePhotoViewBinding;
import com.zalteto.myfamous.post_media_picker_instagram.PostInstagramPickerActivity;
import com.zalteto.myfamous.post_media_picker_instagram.commons.cameraview.CameraView;

import java.io.File;

/**
 * The photo tab: the camera's preview with flash, shutter and camera switch. A photo taken is
 * chosen and handed on at once.
 */
public class CapturePhotoFragment extends Fragment {

    private CameraView camera;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CapturePhotoViewBinding views = CapturePhotoViewBinding.inflate(inflater, container, false);
        bind(views.mCameraPhotoView, views.mBtnTakePhoto, views.mFlashPhoto, views.mSwitchCamera, views.mShutter);
        return views.getRoot();
    }

    /** Wires the controls of the tab's layout; the story picker hands in those of its own. */
    protected void bind(CameraView cameraView, View takePhoto, View flash, View switchCamera, View shutter) {
        camera = cameraView;
        takePhoto.setOnClickListener(v -> {
            // The screen blinks as the shutter closes.
            shutter.setVisibility(View.VISIBLE);
            shutter.postDelayed(() -> shutter.setVisibility(View.GONE), 100);
            File photo = new File(requireContext().getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            camera.takePicture(photo, file -> {
                PostInstagramPickerActivity picker = (PostInstagramPickerActivity) requireActivity();
                picker.choose(file);
                picker.next();
            });
        });
        flash.setOnClickListener(v -> v.setAlpha(camera.toggleFlash() ? 1f : 0.5f));
        switchCamera.setOnClickListener(v -> camera.switchCamera());
    }

    @Override
    public void onResume() {
        super.onResume();
        camera.start();
    }

    @Override
    public void onPause() {
        camera.stop();
        super.onPause();
    }
}
