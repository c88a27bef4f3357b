package com.zalteto.myfamous.story_media_picker_instagram.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ToolbarView extends RelativeLayout {

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
