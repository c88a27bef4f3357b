// Stand-in for FullscreenVideoView (bg.devlabs.fullscreenvideoview, not served by any registry):
// Android's VideoView with a progress circle shown while the video loads; a tap pauses or
// resumes unless pausing is disabled. It has no fullscreen button.
package bg.devlabs.fullscreenvideoview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

public class FullscreenVideoView extends FrameLayout {

    private final VideoView videoView;
    private final ProgressBar progressBar;
    private boolean pauseEnabled = true;
    private boolean autoStart;

    public FullscreenVideoView(Context context) {
        this(context, null);
    }

    public FullscreenVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullscreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        videoView.setOnPreparedListener(player -> {
            progressBar.setVisibility(GONE);
            if (autoStart) videoView.start();
        });
        setOnClickListener(v -> {
            if (!pauseEnabled) return;
            if (videoView.isPlaying()) videoView.pause();
            else videoView.start();
        });
    }

    public Builder videoUrl(String videoUrl) {
        videoView.setVideoURI(Uri.parse(videoUrl));
        return new Builder();
    }

    public void play() {
        videoView.start();
    }

    public class Builder {

        public Builder hideProgress() {
            progressBar.setVisibility(GONE);
            return this;
        }

        public Builder disablePause() {
            pauseEnabled = false;
            return this;
        }

        /**
         * Has an empty body here and only returns the same builder, whereas the library's call
         * hides its fullscreen button.
         */
        public Builder hideFullscreenButton() {
            return this;
        }

        public Builder enableAutoStart() {
            autoStart = true;
            return this;
        }
    }
}
