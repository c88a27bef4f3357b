package com.zalteto.myfamous.story_media_picker_instagram.commons.cameraview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The story picker's camera: the post picker's CameraView, under the type its layout names.
 */
public class CameraView extends com.zalteto.myfamous.post_media_picker_instagram.commons.cameraview.CameraView {

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
