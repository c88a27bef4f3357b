/*
 * Plays a list of stories full screen, starting from a chosen position, with one
 * StoriesProgressView bar per story. index is the shared state: it comes from the arguments, is
 * passed to startStories so the bars begin at the same place, and is moved by onNext and onPrev
 * before setCurrentStory shows that entry as a video or an image. Holding the right half pauses
 * the bars, a tap there skips, and a tap on the left goes back. Image stories hold the bars until
 * Picasso reports the load, and the end of the last bar is passed to the host activity.
 */
package com.zalteto.myfamous.fragments.story;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import bg.devlabs.fullscreenvideoview.FullscreenVideoView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.Story;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Objects;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public class ProfileStoryViewFragment extends Fragment implements StoriesProgressView.StoriesListener {

    /**
     * The stories to show; when null, only the close button is wired.
     */
    private ArrayList<Story> myStory;
    /**
     * Position of the shown story, taken from the "position" argument, so the first story shown
     * and the first running bar agree.
     */
    private int index = 0;
    private onStoryFragmentFinishListener mOnStoryFragmentFinishListener;

    private StoriesProgressView storiesProgressView;

    private ImageView imv_story_view;
    private FullscreenVideoView video_story_view;

    public ProfileStoryViewFragment() {
    }

    /**
     * position picks the first story shown; onCreate reads both values back under the same keys.
     */
    public static ProfileStoryViewFragment newInstance(int position, ArrayList<Story> story) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("story", story);

        ProfileStoryViewFragment fragment = new ProfileStoryViewFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            myStory = (ArrayList<Story>) getArguments().getSerializable("story");
            index = getArguments().getInt("position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_story_view, container, false);

        // requireNonNull throws if the fragment is not attached to an activity.
        Window window = Objects.requireNonNull(getActivity()).getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);

        view.findViewById(R.id.imv_close).setOnClickListener(v -> getActivity().finish());

        if (myStory != null) {
            LinearLayout linearLeft = view.findViewById(R.id.linear_left);
            LinearLayout linearRight = view.findViewById(R.id.linear_right);

            imv_story_view = view.findViewById(R.id.imv_story_view);
            video_story_view = view.findViewById(R.id.video_story_view);

            storiesProgressView = view.findViewById(R.id.progress_stories);

            storiesProgressView.setStoriesCount(myStory.size()); // <- set stories
            // In milliseconds, so each story gets 7 seconds unless paused.
            storiesProgressView.setStoryDuration(7000L); // <- set a story duration
            storiesProgressView.setStoriesListener(this); // <- set listener
            // Starts at index rather than 0. For example, position 2 of 5 stories begins on the
            // third story, with the first two bars already filled.
            storiesProgressView.startStories(index); // <- start progress

            MyLog.debug("myStory.getStories", myStory.size() + "");

            // Shows the starting story at once, because the listener only fires on moves between
            // bars.
            setCurrentStory();

            linearRight.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent e) {
                    // Hold to pause the progress, release to resume it
                    if (e.getAction() == MotionEvent.ACTION_DOWN) {
                        MyLog.debug("onTouch", "ACTION_DOWN");
                        storiesProgressView.pause();
                    }
                    if (e.getAction() == MotionEvent.ACTION_UP ||
                            e.getAction() == MotionEvent.ACTION_CANCEL) {
                        MyLog.debug("onTouch", "ACTION_UP---ACTION_CANCEL");
                        storiesProgressView.resume();
                    }

                    // Returning false lets the view go on with its normal touch handling, so the
                    // click listener below still gets the tap and skips.
                    return false;
                }
            });

            linearRight.setOnClickListener(view1 -> storiesProgressView.skip());
            linearLeft.setOnClickListener(view1 -> storiesProgressView.reverse());
        }

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement the interface leaves the listener null; the
            // ClassCastException is swallowed.
            mOnStoryFragmentFinishListener = (onStoryFragmentFinishListener) context;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public void onNext() {
        // Example with five stories: from index 3, a skip gives 4 and shows the last story.
        index++;
        setCurrentStory();
        MyLog.debug("onNext", index + "");
    }

    @Override
    public void onPrev() {
        // Going back from 0 gives -1, which setCurrentStory resets to 0.
        index--;
        setCurrentStory();
        MyLog.debug("onPrev", index + "");
    }

    @Override
    public void onComplete() {
        MyLog.debug("onComplete", index + "");
        mOnStoryFragmentFinishListener.onCurrentStoryFinish();
    }

    @Override
    public void onDestroy() {
        MyLog.debug("onDestroy", index + "");
        storiesProgressView.destroy();
        super.onDestroy();
    }

    /**
     * Implemented by the host activity to learn that the last bar has finished.
     */
    public interface onStoryFragmentFinishListener {
        void onCurrentStoryFinish();
    }


    /**
     * Works only for 0 <= index < size. A type of "v" goes to the video view and any other type to
     * the image view. An index outside the range is reset to 0 and leaves the screen unchanged.
     */
    private void setCurrentStory() {
        if (index > -1 && index < myStory.size()) {
            Story story = myStory.get(index);
            MyLog.debug("myStory.getStories", story.getUrl() + "");
            if (story.getType().equals("v")) {
                imv_story_view.setVisibility(View.GONE);
                video_story_view.setVisibility(View.VISIBLE);
                try {
                    // Plays with autostart and no progress, pause or fullscreen controls;
                    // exceptions are dropped and the bar keeps running.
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
                // With a null or empty URL nothing is loaded or paused, and the image view keeps
                // its previous picture.
                if (story.getUrl() != null && !story.getUrl().equals("")) {

                    // Hold the progress until the image load has finished
                    storiesProgressView.pause();
                    // Both callbacks resume the bars, so a failed load does not leave the progress
                    // stuck in its paused state.
                    Picasso.with(getContext())
                            .load(story.getUrl())
                            .into(imv_story_view, new Callback() {
                                @Override
                                public void onSuccess() {
                                    storiesProgressView.resume();
                                }

                                @Override
                                public void onError() {
                                    storiesProgressView.resume();
                                }
                            });
                }
            }
        } else {
            index = 0;
        }
    }
}
