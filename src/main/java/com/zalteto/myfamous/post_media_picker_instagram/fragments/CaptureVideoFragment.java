/*
 * Records a video from the camera view into the app's cache and hands the finished file to the
 * picker activity. The video field is both the toggle state and the output file: non-null means a
 * recording is running. onResume starts the camera and onPause stops it and clears that state, so
 * the camera runs only while the tab is in front.
 */
package com.zalteto.myfamous.post_media_picker_instagram.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalteto.myfamous.databinding.CaptureVideoViewBinding;
import com.zalteto.myfamous.post_media_picker_instagram.PostInstagramPickerActivity;
import com.zalteto.myfamous.post_media_picker_instagram.commons.cameraview.CameraView;

import java.io.File;

/**
 * The video tab: a first tap on the button starts recording and a second ends it. The video is
 * then chosen and handed on.
 */
public class CaptureVideoFragment extends Fragment {

    private CaptureVideoViewBinding views;
    private CameraView camera;
    /** The file being recorded, or null. */
    private File video;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        views = CaptureVideoViewBinding.inflate(inflater, container, false);
        camera = (CameraView) views.mCameraVideoView;
        views.mBtnTakeVideo.setOnClickListener(v -> {
            if (video == null) {
                // The millisecond timestamp gives each start a new name in the cache directory,
                // unless two starts land in the same millisecond.
                File file = new File(requireContext().getCacheDir(), "VID_" + System.currentTimeMillis() + ".mp4");
                // The state changes only when startRecording reports success. A failed start
                // leaves the button at full opacity, and the next tap tries again.
                if (camera.startRecording(file)) {
                    video = file;
                    v.setAlpha(0.5f);
                }
            } else {
                // The file is kept before stopped() clears the field. The tab is reset before
                // stopRecording, so if stopping fails the button is back to idle and no file is
                // chosen.
                File recorded = video;
                stopped();
                if (camera.stopRecording()) {
                    PostInstagramPickerActivity picker = (PostInstagramPickerActivity) requireActivity();
                    picker.choose(recorded);
                    picker.next();
                }
            }
        });
        return views.getRoot();
    }

    /**
     * Resets the toggle and the dimmed button only; it touches neither the camera nor the
     * recorder.
     */
    private void stopped() {
        video = null;
        views.mBtnTakeVideo.setAlpha(1f);
    }

    @Override
    public void onResume() {
        super.onResume();
        camera.start();
    }

    /** Leaving the tab drops an unfinished recording. */
    @Override
    public void onPause() {
        camera.stop();
        stopped();
        super.onPause();
    }
}
