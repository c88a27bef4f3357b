// Stand-in for code-scanner's CodeScanner (com.budiyev.android:code-scanner, not served by any
// registry): opens the back camera, decodes its preview frames with ZXing, and on the first code
// found stops the preview and hands the result to the DecodeCallback.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class CodeScanner {

    private final MultiFormatReader reader = new MultiFormatReader();
    private DecodeCallback decodeCallback;
    private Camera camera;

    /** The preview is not drawn: the view only marks where it would be. */
    public CodeScanner(Context context, CodeScannerView view) {
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    @SuppressWarnings("deprecation")
    public void startPreview() {
        if (camera == null) camera = Camera.open();
        camera.setPreviewCallback(this::decode);
        camera.startPreview();
    }

    @SuppressWarnings("deprecation")
    public void releaseResources() {
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /** Reads one NV21 preview frame; the camera's preview size gives its width and height. */
    @SuppressWarnings("deprecation")
    private void decode(byte[] frame, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame, size.width, size.height,
                0, 0, size.width, size.height, false);
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return;
        } finally {
            reader.reset();
        }
        camera.setPreviewCallback(null);
        camera.stopPreview();
        if (decodeCallback != null) decodeCallback.onDecoded(result);
    }
}
