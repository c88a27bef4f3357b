// Stand-in for StoriesProgressView (com.github.shts:StoriesProgressView, not served by any
// registry): one bar per story, side by side; the current bar fills over the story duration,
// then the next one starts. The listener hears each move and the end of the last story.
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class StoriesProgressView extends LinearLayout {

    private static final int TICK_MS = 50;
    private static final int MAX = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ProgressBar> bars = new ArrayList<>();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            elapsed += TICK_MS;
            if (elapsed >= storyDuration) {
                skip();
            } else {
                bars.get(current).setProgress((int) (MAX * elapsed / storyDuration));
                handler.postDelayed(this, TICK_MS);
            }
        }
    };
    private StoriesListener storiesListener;
    private long storyDuration = 2000;
    private long elapsed;
    private int current = -1;

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    public StoriesProgressView(Context context) {
        super(context);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoriesProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStoriesCount(int storiesCount) {
        destroy();
        removeAllViews();
        bars.clear();
        for (int i = 0; i < storiesCount; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(2, 0, 2, 0);
            addView(bar, params);
            bars.add(bar);
        }
    }

    public void setStoryDuration(long duration) {
        storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    public void startStories() {
        if (!bars.isEmpty()) start(0);
    }

    /** Starts at story from; the bars before it show as watched. */
    public void startStories(int from) {
        for (int i = 0; i < from; i++) bars.get(i).setProgress(MAX);
        start(from);
    }

    /** Fills the current bar and moves to the next story, or ends after the last one. */
    public void skip() {
        if (current < 0) return;
        handler.removeCallbacks(tick);
        bars.get(current).setProgress(MAX);
        if (current == bars.size() - 1) {
            current = -1;
            if (storiesListener != null) storiesListener.onComplete();
        } else {
            start(current + 1);
            if (storiesListener != null) storiesListener.onNext();
        }
    }

    /** Empties the current bar and goes back one story; on the first, it starts that one again. */
    public void reverse() {
        if (current < 0) return;
        handler.removeCallbacks(tick);
        bars.get(current).setProgress(0);
        start(Math.max(current - 1, 0));
        if (storiesListener != null) storiesListener.onPrev();
    }

    public void pause() {
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (current < 0) return;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    public void destroy() {
        handler.removeCallbacks(tick);
        current = -1;
    }

    private void start(int index) {
        current = index;
        elapsed = 0;
        bars.get(index).setProgress(0);
        handler.postDelayed(tick, TICK_MS);
    }
}
