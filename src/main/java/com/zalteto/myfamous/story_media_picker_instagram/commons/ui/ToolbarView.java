package com.zalteto.myfamous.story_media_picker_instagram.commons.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.zalteto.myfamous.R;

/**
 * The story picker's top bar: the post picker's bar on the toolbar_view_story layout.
 */
public class ToolbarView extends com.zalteto.myfamous.post_media_picker_instagram.commons.ui.ToolbarView {

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.toolbar_view_story);
    }
}
