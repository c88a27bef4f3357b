package com.zalteto.myfamous.story_media_picker_instagram.commons.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The story picker's toolbar text: the post picker's.
 */
public class CustomTextView extends com.zalteto.myfamous.post_media_picker_instagram.commons.ui.CustomTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
