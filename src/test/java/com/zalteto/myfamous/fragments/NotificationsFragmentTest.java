/*
 * Seeds a post of mine that another account stars and then comments on, opens the notifications
 * tab and reads the first group in the list. That group is expected to be titled Today and to hold
 * one line per action, newest first, each naming the other account.
 */
package com.zalteto.myfamous.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {

    @Test
    public void othersStarsAndCommentsOnMyPostAreListedToday() {
        TestBackend.start();
        TestApp.logInNewAccount();
        String post = TestApp.post("addPost", "token", Hawk.get("token"), "body", "My trip")
                .getAsJsonObject("data").get("id").getAsString();
        String other = TestApp.newAccount();
        String token = TestApp.tokenOf(other);
        String name = other.substring(0, other.indexOf('@'));
        TestApp.post("starPost", "token", token, "post_id", post);
        TestApp.post("addComments", "token", token, "post_id", post, "body", "Nice");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tabs are switched through the activity's static bottom navigation view.
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.bottombaritem_notifications);
        // The nested group list only exists once the first group row is bound, so the test waits
        // for it before reading the outer list.
        TestApp.waitUntil(() -> main.findViewById(R.id.rv_notification_group) != null);
        RecyclerView groups = main.findViewById(R.id.rv_notifications);
        TestApp.waitUntil(() -> groups.getChildCount() > 0);
        View today = groups.getChildAt(0);
        assertEquals("Today", ((TextView) today.findViewById(R.id.tv_group)).getText().toString());
        RecyclerView rows = today.findViewById(R.id.rv_notification_group);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_notification)).getText().toString());
        }
        // The comment was made after the star, so it is expected first.
        assertEquals(List.of(name + " commented on your post", name + " starred your post"), texts);
    }
}
