/*
 * Checks that stories added from Home's story entry reach Home's story row and play in the viewer,
 * and that a followed friend's stories open and respond to taps. Each story passes through the
 * media picker and back into a new MainActivity, so the main field is replaced at each hop. The
 * backend is started, an account logged in and the test media installed before any activity is
 * built. Time runs on the main looper's clock, moved by idleFor, so story playback is checked at
 * fixed offsets.
 */
package com.zalteto.myfamous.story_media_picker_instagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.activities.story.FriendStoryViewActivity;
import com.zalteto.myfamous.activities.story.StoryViewActivity;
import com.zalteto.myfamous.fragments.HomeFragment;
import com.zalteto.myfamous.models.Home;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.post_media_picker_instagram.TestMedia;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import jp.shts.android.storiesprogressview.StoriesProgressView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryInstagramPickerActivityTest {

    /**
     * Replaced by each addStoryFromHome and openHome, because returning from the picker builds a
     * new MainActivity from the intent the picker started.
     */
    private MainActivity main;

    /** Adds a story through Home's entry and returns Home's story row once it shows it. */
    private RecyclerView addStoryFromHome(int stories) {
        main.findViewById(R.id.select_image).performClick();
        StoryInstagramPickerActivity picker = TestApp.next(main, StoryInstagramPickerActivity.class);
        TestMedia.pickFirst(picker);
        main = TestApp.next(picker, MainActivity.class);
        RecyclerView row = main.findViewById(R.id.rv_story);
        // The user's own stories share one row, so the wait is for a single child and for Home's
        // cached reply in Hawk to hold the expected count; for example, the second call waits for
        // two stories in the first group.
        TestApp.waitUntil(() -> row.getChildCount() == 1 && GsonTransformer.transform(Hawk.get("home").toString(),
                Home.class).getMyStories().get(0).getStories().size() == stories);
        return row;
    }

    @Test
    public void storiesAddedFromHomeShowInTheStoryRowAndPlayToTheEnd() throws Exception {
        TestBackend.start();
        TestApp.logInNewAccount();
        TestMedia.install();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_main_frame) instanceof HomeFragment);
        addStoryFromHome(1);
        RecyclerView row = addStoryFromHome(2);
        String me = GsonTransformer.transform(Hawk.get("user_data").toString(), User.class).getUsername();
        // The single row belongs to the logged-in user and is labelled with the username from
        // Hawk's user_data.
        assertEquals(me, ((TextView) row.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        row.getChildAt(0).performClick();
        StoryViewActivity viewer = TestApp.next(main, StoryViewActivity.class);
        StoriesProgressView bars = viewer.findViewById(R.id.progress_stories);
        // One progress bar per story: two stories give two bars.
        assertEquals(2, bars.getChildCount());
        // After 8 s the first bar is full and the second has started; after 7 s more, 15 s in all,
        // the last story has ended and the viewer is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        ProgressBar first = (ProgressBar) bars.getChildAt(0);
        assertEquals(first.getMax(), first.getProgress());
        assertTrue(((ProgressBar) bars.getChildAt(1)).getProgress() > 0);
        assertFalse(viewer.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aFriendsStoriesOpenFromHomeAndATapOnTheRightSkipsOneOnTheLeftGoesBack() throws Exception {
        TestBackend.start();
        // The token is the friend's user id, used below as following_id.
        String friend = TestApp.logInNewAccount();
        TestMedia.install();
        main = TestApp.openHome();
        addStoryFromHome(1);
        addStoryFromHome(2);
        // A second account logs in, replacing Hawk's token, and follows the friend over HTTP, as
        // another person would.
        TestApp.logInNewAccount();
        TestApp.post("followUser", "token", Hawk.get("token"), "following_id", friend);
        // A fresh Home for the follower loads the friend into rv_friends.
        main = TestApp.openHome();
        RecyclerView friends = main.findViewById(R.id.rv_friends);
        TestApp.waitUntil(() -> friends.getChildCount() == 1);
        friends.getChildAt(0).performClick();
        FriendStoryViewActivity viewer = TestApp.next(main, FriendStoryViewActivity.class);
        StoriesProgressView bars = viewer.findViewById(R.id.progress_stories);
        ProgressBar first = (ProgressBar) bars.getChildAt(0);
        // A tap at 90 % of the width skips the first story and fills its bar; one at 10 % goes
        // back and resets it to 0 without closing the viewer.
        TestApp.tap(viewer, 0.9f, 0.5f);
        assertEquals(first.getMax(), first.getProgress());
        TestApp.tap(viewer, 0.1f, 0.5f);
        assertEquals(0, first.getProgress());
        assertFalse(viewer.isFinishing());
    }
}
