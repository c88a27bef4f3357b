/*
 * Shows one user's story group full screen, with their username and photo at the top and one
 * StoriesProgressView bar per story. Each story appears in turn as an image or a video. The
 * progress view drives the screen through the StoriesListener callbacks. onNext and onPrev shift
 * counter, and setCurrentStory loads that story into the image or video view. Taps on the right
 * and left halves skip or go back, and the end of the last bar is reported to the host activity
 * through onStoryFragmentFinishListener.
 */
package com.zalteto.myfamous.fragments.story;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import bg.devlabs.fullscreenvideoview.FullscreenVideoView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.MyStory;
import com.zalteto.myfamous.models.Story;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.squareup.picasso.Picasso;

import java.util.Objects;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import xyz.schwaab.avvylib.AvatarView;

public class StoryViewFragment extends Fragment implements StoriesProgressView.StoriesListener {

    /**
     * Read from the arguments in onCreate; when null, the screen keeps only its close button.
     */
    private MyStory myStory;
    private onStoryFragmentFinishListener mOnStoryFragmentFinishListener;

    private StoriesProgressView storiesProgressView;
    /**
     * Index of the shown story. It starts at 0 because startStories() begins on the first bar.
     */
    private int counter = 0;

    private ImageView imv_story_view;
    private FullscreenVideoView video_story_view;

    public StoryViewFragment() {
    }

    /**
     * Stores the group under "story", the key onCreate reads back when the system re-creates the
     * fragment.
     */
    public static StoryViewFragment newInstance(MyStory story) {
        Bundle args = new Bundle();
        args.putSerializable("story", story);

        StoryViewFragment fragment = new StoryViewFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            myStory = (MyStory) getArguments().getSerializable("story");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_story_view, container, false);

        // requireNonNull throws if the fragment is detached from its activity.
        Window window = Objects.requireNonNull(getActivity()).getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);

        view.findViewById(R.id.imv_close).setOnClickListener(v -> getActivity().finish());

        if (myStory != null) {
            LinearLayout linearLeft = view.findViewById(R.id.linear_left);
            LinearLayout linearRight = view.findViewById(R.id.linear_right);
            AvatarView imv_user = view.findViewById(R.id.imv_user);
            TextView tv_user_name = view.findViewById(R.id.tv_user_name);

            User user = myStory.getUser();
            tv_user_name.setText(user.getUsername());

            // The avatar is only loaded for a non-empty photo URL; otherwise the view keeps its
            // layout default.
            if (user.getPhoto() != null && !user.getPhoto().equals(""))
                Picasso.with(getContext())
                        .load(user.getPhoto())
                        .into(imv_user);

            imv_story_view = view.findViewById(R.id.imv_story_view);
            video_story_view = view.findViewById(R.id.video_story_view);

            storiesProgressView = view.findViewById(R.id.progress_stories);

            // Bars are counted from getStoriesCount() while setCurrentStory indexes getStories(),
            // so the two need the same size for each bar to map to a story.
            storiesProgressView.setStoriesCount(myStory.getStoriesCount()); // <- set stories
            // In milliseconds, so each story runs for 7 seconds.
            storiesProgressView.setStoryDuration(7000L); // <- set a story duration
            storiesProgressView.setStoriesListener(this); // <- set listener
            storiesProgressView.startStories(); // <- start progress

            MyLog.debug("myStory.getStories", myStory.getStories().size() + "");

            // Shows story 0 immediately, since callbacks come only on moves between bars.
            setCurrentStory();

            // skip() makes the progress view call onNext, which advances counter and shows the
            // next story.
            linearRight.setOnClickListener(view1 -> storiesProgressView.skip());

            linearLeft.setOnClickListener(view1 -> storiesProgressView.reverse());
        }

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement the interface leaves the listener null.
            mOnStoryFragmentFinishListener = (onStoryFragmentFinishListener) context;
        } catch (ClassCastException ignored) {
        }
    }

    private void showPostVideo(VideoView videoPost, ProgressBar pgbr_item_wall, ImageView imv_load_image_post, String videoPostURL) {
        try {
            imv_load_image_post.setVisibility(View.GONE);
            videoPost.setVisibility(View.VISIBLE);
            videoPost.setVideoURI(Uri.parse(videoPostURL));
            videoPost.requestFocus();
            videoPost.start();
            videoPost.setOnPreparedListener(mp -> {
                mp.start();
                mp.setOnVideoSizeChangedListener((mediaPlayer, width, height) -> {
                    pgbr_item_wall.setVisibility(View.GONE);
                    mediaPlayer.start();
                });
            });

        } catch (Exception e) {
            MyLog.debug("mediaFiles", "catch: " + e.getMessage());
        }
    }

    @Override
    public void onNext() {
        // Example with four stories: from counter 2, a skip gives 3 and shows the last story.
        counter++;
        setCurrentStory();
        MyLog.debug("onNext", counter + "");
    }

    @Override
    public void onPrev() {
        // Going back from 0 gives -1, which setCurrentStory resets to 0.
        counter--;
        setCurrentStory();
        MyLog.debug("onPrev", counter + "");
    }

    @Override
    public void onComplete() {
        MyLog.debug("onComplete", counter + "");
        mOnStoryFragmentFinishListener.onCurrentStoryFinish();
    }

    @Override
    public void onDestroy() {
        MyLog.debug("onDestroy", counter + "");
        storiesProgressView.destroy();
        super.onDestroy();
    }

    public interface onStoryFragmentFinishListener {
        void onCurrentStoryFinish();
    }


    /**
     * Works only for 0 <= counter < size. A type of "v" plays as video and any other type loads as
     * an image. An out-of-range counter is reset to 0 and the screen stays as it was.
     */
    private void setCurrentStory() {
        if (counter > -1 && counter < myStory.getStories().size()) {
            Story story = myStory.getStories().get(counter);
            if (story.getType().equals("v")) {
                imv_story_view.setVisibility(View.GONE);
                video_story_view.setVisibility(View.VISIBLE);
                try {
                    // Plays with autostart and no progress, pause or fullscreen controls; any
                    // exception is dropped while the bar keeps running.
                    video_story_view.videoUrl(story.getUrl())
                            .hideProgress()
                            .disablePause()
                            .hideFullscreenButton()
                            .enableAutoStart();
                    video_story_view.play();
                } catch (Exception ignored) {
                }

            } else {
                imv_story_view.setVisibility(View.VISIBLE);
                video_story_view.setVisibility(View.GONE);
                // A null or empty URL loads nothing, so the image view keeps its earlier picture.
                if (story.getUrl() != null && !story.getUrl().equals(""))

                    Picasso.with(getContext())
                            .load(story.getUrl())
                            .into(imv_story_view);
            }
        } else {
            counter = 0;
        }
    }
}
