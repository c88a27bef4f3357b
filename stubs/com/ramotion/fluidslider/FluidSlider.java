// Stand-in for Fluid Slider (com.ramotion.fluidslider, not served by any registry): a bubble of
// text above a SeekBar; each move of the bar gives the listener the position from 0 to 1.
package com.ramotion.fluidslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FluidSlider extends LinearLayout {

    private static final int MAX = 1000;

    private final TextView bubble;
    private final SeekBar seekBar;

    public FluidSlider(Context context) {
        this(context, null);
    }

    public FluidSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FluidSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        bubble = new TextView(context);
        addView(bubble);
        seekBar = new SeekBar(context);
        seekBar.setMax(MAX);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setBubbleText(String text) {
        bubble.setText(text);
    }

    public void setPositionListener(Function1<? super Float, Unit> positionListener) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Position moves in 1000 steps here, so progress 250 gives 0.25, unlike the
                // library's slider, which follows the drag smoothly.
                positionListener.invoke((float) progress / MAX);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }
}
