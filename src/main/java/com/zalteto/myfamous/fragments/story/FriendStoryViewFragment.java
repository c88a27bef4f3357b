/*
 * Shows one followed user's stories full screen: their username and photo at the top, then each
 * story in turn as an image or a video while a StoriesProgressView runs one bar per story. The
 * progress view drives the screen through the StoriesListener callbacks. onNext and onPrev move
 * counter, and setCurrentStory loads the story at that position into the image or video view. When
 * every bar has run, onComplete tells the host activity, if it listens.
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
import com.zalteto.myfamous.models.MyFollowingStory;
import com.zalteto.myfamous.models.Story;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.squareup.picasso.Picasso;

import java.util.Objects;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import xyz.schwaab.avvylib.AvatarView;

public class FriendStoryViewFragment extends Fragment implements StoriesProgressView.StoriesListener {

    /**
     * Read from the arguments in onCreate; when null, the layout is shown with no user header,
     * stories or progress wiring.
     */
    private MyFollowingStory myStory;
    private onStoryFragmentFinishListener mOnStoryFragmentFinishListener;

    private StoriesProgressView storiesProgressView;
    /**
     * Index of the story on screen. It starts at 0 to match startStories(), which begins with the
     * first bar.
     */
    private int counter = 0;

    private ImageView imv_story_view;
    private FullscreenVideoView video_story_view;

    public FriendStoryViewFragment() {
    }

    /**
     * Stores the group under the "story" key, which onCreate reads back, also when the system
     * re-creates the fragment through the empty constructor.
     */
    public static FriendStoryViewFragment newInstance(MyFollowingStory story) {
        Bundle args = new Bundle();
        args.putSerializable("story", story);

        FriendStoryViewFragment fragment = new FriendStoryViewFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            myStory = (MyFollowingStory) getArguments().getSerializable("story");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friend_story_view, container, false);

        // requireNonNull throws at once if the fragment is not attached to an activity.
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

            if (user.getPhoto() != null && !user.getPhoto().equals(""))
                Picasso.with(getContext())
                        .load(user.getPhoto())
                        .into(imv_user);

            imv_story_view = view.findViewById(R.id.imv_story_view);
            video_story_view = view.findViewById(R.id.video_story_view);

            storiesProgressView = view.findViewById(R.id.progress_stories);

            // setCurrentStory indexes getStories(), so each bar lines up with a list entry only
            // while getStoriesCount() equals that list's size.
            storiesProgressView.setStoriesCount(myStory.getStoriesCount()); // <- set stories
            // In milliseconds, so each story gets 7 seconds before the next bar starts on its own.
            storiesProgressView.setStoryDuration(7000L); // <- set a story duration
            storiesProgressView.setStoriesListener(this); // <- set listener
            storiesProgressView.startStories(); // <- start progress

            MyLog.debug("myStory.getStories", myStory.getStories().size() + "");

            // Shows story 0 straight away, because the listener is only called on moves between
            // bars.
            setCurrentStory();

            // The progress view answers a skip or reverse through onNext or onPrev, which keep
            // counter in step with the bars.
            linearRight.setOnClickListener(view1 -> storiesProgressView.skip());
            linearLeft.setOnClickListener(view1 -> storiesProgressView.reverse());
        }

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement the interface is accepted; the listener stays null
            // and completion is not reported.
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
        // Example with three stories: from counter 1, a skip gives 2 and shows the third story.
        counter++;
        setCurrentStory();
        MyLog.debug("onNext", counter + "");
    }

    @Override
    public void onPrev() {
        // Going back from 0 gives -1, which setCurrentStory turns back into 0.
        counter--;
        setCurrentStory();
        MyLog.debug("onPrev", counter + "");
    }

    @Override
    public void onComplete() {
        MyLog.debug("onComplete", counter + "");
        // All bars have run, so the host, if it listens, is told this user's stories are done.
        if (mOnStoryFragmentFinishListener != null)
            mOnStoryFragmentFinishListener.onCurrentStoryFinish();
    }

    @Override
    public void onDestroy() {
        MyLog.debug("onDestroy", counter + "");
        storiesProgressView.destroy();
        super.onDestroy();
    }

    /**
     * Implemented by the host activity to learn that the last bar of this group has finished.
     */
    public interface onStoryFragmentFinishListener {
        void onCurrentStoryFinish();
    }


    /**
     * Works only for 0 <= counter < size. A story typed "v" goes to the video view and any other
     * type is treated as an image. An index outside that range is reset to 0 and leaves the shown
     * story unchanged.
     */
    private void setCurrentStory() {
        if (counter > -1 && counter < myStory.getStories().size()) {
            Story story = myStory.getStories().get(counter);
            if (story.getType().equals("v")) {
                imv_story_view.setVisibility(View.GONE);
                video_story_view.setVisibility(View.VISIBLE);
                try {
                    // Plays with autostart and without progress, pause or fullscreen controls; any
                    // exception here is dropped, and the progress bar keeps timing the story.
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
                // A null or empty URL skips the load, so the image view keeps the picture it held
                // before.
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
