/*
 * Checks the home timeline in its three display modes against data seeded on the test backend.
 * Three accounts are made: the logged-in one follows the second, and the third is a stranger whose
 * post must stay off the timeline. Each mode is switched by its toolbar icon and checked through
 * the views of its rows.
 */
package com.zalteto.myfamous.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.activities.PostDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void timelineShowsMyAndFollowedPostsInGridListAndTextModes() {
        TestBackend.start();
        TestApp.logInNewAccount();
        // The logged-in account's token, as stored by Hawk.
        String me = Hawk.get("token");
        String followed = TestApp.tokenOf(TestApp.newAccount());
        String stranger = TestApp.tokenOf(TestApp.newAccount());
        TestApp.post("followUser", "token", me, "following_id", followed);
        TestApp.post("addPost", "token", followed, "body", "Followed post");
        TestApp.post("addPost", "token", stranger, "body", "Stranger post");
        // The id of my post is kept so the test can check the intent that text mode sends.
        String mine = TestApp.post("addPost", "token", me, "body", "My post")
                .getAsJsonObject("data").get("id").getAsString();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView timeline = main.findViewById(R.id.rv_timeline);
        // Two rows are expected, mine and the followed account's; the stranger's post is left out.
        // My post was added last and is expected first.
        TestApp.waitUntil(() -> timeline.getChildCount() == 2);
        assertEquals("My post", text(timeline.getChildAt(0), R.id.tv_timeline_content));
        assertEquals("Followed post", text(timeline.getChildAt(1), R.id.tv_timeline_content));
        assertFalse(main.findViewById(R.id.grid_layout).isShown());

        main.findViewById(R.id.imv_list_timeline).performClick();
        // Waits until the first row carries a star button, which shows the rows have been rebound
        // with the list layout.
        TestApp.waitUntil(() -> timeline.getChildCount() > 0 && timeline.getChildAt(0).findViewById(R.id.star_button) != null);
        View row = timeline.getChildAt(0);
        assertEquals("My post", text(row, R.id.tv_timeline_content));
        // A new post has no comments or likes, so the counter reads zero and the like count is
        // hidden.
        assertEquals("View all 0 comments", text(row, R.id.tv_comment_num));
        assertFalse(row.findViewById(R.id.tv_like_num).isShown());

        main.findViewById(R.id.imv_text_timeline).performClick();
        assertFalse(timeline.isShown());
        // With two posts on the timeline, the second slot is expected shown and the third hidden.
        assertTrue(main.findViewById(R.id.image2).isShown());
        assertFalse(main.findViewById(R.id.image3).isShown());
        main.findViewById(R.id.image1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PostDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The first slot holds my post, so its id is expected as the post_id extra.
        assertEquals(mine, open.getStringExtra("post_id"));
    }
}
