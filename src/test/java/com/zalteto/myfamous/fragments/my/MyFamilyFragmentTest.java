package com.zalteto.myfamous.fragments.my;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.activities.AddFriendActivity;
import com.zalteto.myfamous.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFamilyFragmentTest {

    private MainActivity main;
    private String newest;

    @Before
    public void openHome() {
        TestBackend.start();
        TestApp.logInNewAccount();
        String email = TestApp.newAccount();
        // The expected name is the email's part before the at sign, so an email like abc@site
        // gives abc.
        newest = email.substring(0, email.indexOf('@'));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The name in the list's last row, once the list has come. */
    private static String lastName(RecyclerView list) {
        TestApp.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The last row may be off screen, so it is scrolled to and its view holder waited for
        // before its name is read.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestApp.waitUntil(() -> list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1)
                .itemView.findViewById(R.id.tv_famous_name)).getText().toString();
    }

    @Test
    public void myFamilyListsThePeopleOfTheCountry() {
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.bottombaritem_my_family);
        TestApp.waitUntil(() -> main.findViewById(R.id.rv_my_family) != null);
        assertEquals(newest, lastName(main.findViewById(R.id.rv_my_family)));
    }

    @Test
    public void addFriendListsThePeopleOfTheCountryAndTheFirstAsAddedMe() {
        main.findViewById(R.id.imv_add_friend).performClick();
        AddFriendActivity addFriend = TestApp.next(main, AddFriendActivity.class);
        assertEquals(newest, lastName(addFriend.findViewById(R.id.rv_add_friends)));
        RecyclerView addedMe = addFriend.findViewById(R.id.rv_added_me);
        // The added-me list holds exactly one account.
        assertEquals(1, addedMe.getAdapter().getItemCount());
    }
}
