package com.zalteto.myfamous.fragments.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeleteMyPostTest {

    private static JsonArray myPosts() {
        // Reads the profile straight from the backend with the token kept in Hawk, to confirm a
        // deletion reached the server and not just the screen.
        return TestApp.post("myProfile", "token", Hawk.get("token")).getAsJsonObject("data").getAsJsonArray("myPosts");
    }

    private static void deleteByLongPress(View post) {
        post.performLongClick();
        // The confirm button is in the latest dialog, the one the long press just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
    }

    @Test
    public void aLongPressDeletesMyPostFromTheTextGridAndFromTheTimeline() {
        TestBackend.start();
        TestApp.logInNewAccount();
        for (String body : new String[]{"first", "second"}) {
            assertTrue(TestApp.post("addPost", "token", Hawk.get("token"), "body", body).get("status").getAsBoolean());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_main_frame) instanceof HomeFragment);
        main.findViewById(R.id.imv_open_menu).performClick();
        main.findViewById(R.id.tv_profile2).performClick();
        TestApp.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_main_frame) instanceof UserProfileFragment);
        RecyclerView timeline = main.findViewById(R.id.rv_timeline);
        // Both posts must be drawn before the grid's first image is pressed.
        TestApp.waitUntil(() -> timeline.getChildCount() == 2);

        deleteByLongPress(main.findViewById(R.id.image1));
        TestApp.waitUntil(() -> timeline.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, main.findViewById(R.id.image2).getVisibility());
        // After deleting the post in image1 only first is left, so image1 held second, and image2,
        // with no post left for it, is hidden.
        assertEquals("first", myPosts().get(0).getAsJsonObject().get("body").getAsString());

        deleteByLongPress(timeline.getChildAt(0));
        TestApp.waitUntil(() -> timeline.getAdapter().getItemCount() == 0);
        assertEquals(0, myPosts().size());
    }
}
