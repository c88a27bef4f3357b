package com.zalteto.myfamous.post_media_picker_instagram.commons.cameraview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.zalteto.myfamous.databinding.SurfaceViewBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The device's camera (android.hardware.Camera) with its preview on a SurfaceView. It takes
 * photos into JPEG files and records videos into MP4 files. start() opens the camera while the
 * screen shows, and stop() releases it for other apps.
 */
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {

    public interface OnPictureSavedListener {
        void onPictureSaved(File file);
    }

    private final SurfaceView surfaceView;
    private boolean surfaceReady;
    private Camera camera;
    private int cameraId;
    /** Degrees that turn the camera's picture upright on the screen as it is held. */
    private int rotation;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean flash;
    private MediaRecorder recorder;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = SurfaceViewBinding.inflate(LayoutInflater.from(context), this).surfaceView;
        surfaceView.getHolder().addCallback(this);
    }

    /**
     * Opens the camera that faces the chosen way, or the first one. Nothing opens without a
     * camera or without the app's permission to use it.
     */
    public void start() {
        if (camera != null || Camera.getNumberOfCameras() == 0 || ContextCompat.checkSelfPermission(
                getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        cameraId = 0;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        Camera.getCameraInfo(cameraId, info);
        camera = Camera.open(cameraId);
        int degrees = 90 * ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        rotation = front ? (info.orientation + degrees) % 360 : (info.orientation - degrees + 360) % 360;
        // The front camera's preview is mirrored, so it turns the other way.
        camera.setDisplayOrientation(front ? (360 - rotation) % 360 : rotation);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setRotation(rotation);
        camera.setParameters(parameters);
        setFlash();
        startPreview();
    }

    /** Ends a recording and releases the camera. */
    public void stop() {
        if (camera == null) {
            return;
        }
        stopRecording();
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /** Turns to the other camera (back or front). */
    public void switchCamera() {
        facing = facing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        if (camera != null) {
            stop();
            start();
        }
    }

    /** Turns the flash for photos on or off and returns whether it is now on. */
    public boolean toggleFlash() {
        flash = !flash;
        setFlash();
        return flash;
    }

    private void setFlash() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        String mode = flash ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF;
        if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /** Takes a photo into the file; the listener hears once it is written. */
    public void takePicture(File file, OnPictureSavedListener listener) {
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, (data, taken) -> {
            // The preview stops for the picture; it goes on for the next one.
            taken.startPreview();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (IOException e) {
                return;
            }
            listener.onPictureSaved(file);
        });
    }

    /** Records video with sound into the file; false when the recording can't start. */
    public boolean startRecording(File file) {
        if (camera == null || recorder != null) {
            return false;
        }
        recorder = new MediaRecorder();
        camera.unlock();
        try {
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setProfile(CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH));
            recorder.setOutputFile(file.getPath());
            recorder.setOrientationHint(rotation);
            recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            recorder.prepare();
            recorder.start();
            return true;
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            return false;
        }
    }

    /** Ends the recording; false when there was none or it holds no video. */
    public boolean stopRecording() {
        if (recorder == null) {
            return false;
        }
        boolean saved = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopping before any frame was recorded leaves no video.
            saved = false;
        }
        releaseRecorder();
        return saved;
    }

    private void releaseRecorder() {
        recorder.reset();
        recorder.release();
        recorder = null;
        camera.lock();
    }

    private void startPreview() {
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            stop();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
