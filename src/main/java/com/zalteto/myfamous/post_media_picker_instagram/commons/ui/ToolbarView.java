package com.zalteto.myfamous.post_media_picker_instagram.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalteto.myfamous.R;

/**
 * The picker's top bar: back on the left, the shown tab's title in the middle, next on the right.
 */
public class ToolbarView extends RelativeLayout {

    private final TextView mIconBack, mTitle, mIconNext;

    public ToolbarView(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.toolbar_view);
    }

    /**
     * Lays out the given merge layout, which holds mIconBack, mTitle and mIconNext.
     */
    protected ToolbarView(Context context, AttributeSet attrs, int layout) {
        super(context, attrs);
        inflate(context, layout, this);
        mIconBack = findViewById(R.id.mIconBack);
        mTitle = findViewById(R.id.mTitle);
        mIconNext = findViewById(R.id.mIconNext);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setOnClickBackListener(OnClickListener listener) {
        mIconBack.setOnClickListener(listener);
    }

    public void setOnClickNextListener(OnClickListener listener) {
        mIconNext.setOnClickListener(listener);
    }
}
