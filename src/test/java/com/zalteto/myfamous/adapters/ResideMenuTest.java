/*
 * Drives the home screen's side menu through Robolectric against the test backend. Each test opens
 * the menu, taps one entry and waits until the main frame shows the screen that entry leads to.
 * Setup logs a fresh account in before home opens, so every entry runs with a signed-in session.
 * choose does the tap and opens does the wait; they are separate because one entry starts an
 * activity instead of swapping a fragment.
 */
package com.zalteto.myfamous.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.activities.MyVaccineActivity;
import com.zalteto.myfamous.fragments.ConversationFragment;
import com.zalteto.myfamous.fragments.CountryFilterFragment;
import com.zalteto.myfamous.fragments.HomeFragment;
import com.zalteto.myfamous.fragments.SettingsFragment;
import com.zalteto.myfamous.fragments.check_in.CheckInMapFragment;
import com.zalteto.myfamous.fragments.map.FindMeFragment;
import com.zalteto.myfamous.fragments.profile.UserProfileFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResideMenuTest {

    private MainActivity main;

    @Before
    public void openHome() {
        TestBackend.start();
        TestApp.logInNewAccount();
        main = TestApp.openHome();
    }

    private Fragment shown() {
        return TestApp.shown(main);
    }

    /**
     * Opens the menu, checks the entry is visible, taps it and then expects the entry hidden, so a
     * single tap both acts and closes the menu.
     */
    private void choose(int entry) {
        main.findViewById(R.id.imv_open_menu).performClick();
        View item = main.findViewById(entry);
        assertTrue(item.isShown());
        item.performClick();
        assertFalse(item.isShown());
    }

    private void opens(int entry, Class<? extends Fragment> screen) {
        choose(entry);
        // Compares by type, because the fragment instance is created by the activity and isn't
        // known here.
        TestApp.waitUntil(() -> screen.isInstance(shown()));
    }

    @Test
    public void entriesOpenTheirScreens() {
        opens(R.id.tv_profile2, UserProfileFragment.class);
        // A screen is left once it has drawn its reply, as a user would.
        TestApp.waitUntil(() -> Hawk.contains("myProfile"));
        opens(R.id.tv_settings, SettingsFragment.class);
        opens(R.id.tv_conversation, ConversationFragment.class);
        opens(R.id.tv_check_in, CheckInMapFragment.class);
        opens(R.id.tv_home, HomeFragment.class);
        opens(R.id.tv_find_me, FindMeFragment.class);
        // My vaccine is the one entry that starts an activity, so it is checked through the next
        // started activity instead of the content frame.
        choose(R.id.tv_my_vacc);
        TestApp.next(main, MyVaccineActivity.class);
    }

    @Test
    public void findFamousAndMyBrandOpenTheCountryFilterInTheirMode() {
        opens(R.id.tv_find_famous, CountryFilterFragment.class);
        // Both entries open the same fragment type, so the toolbar title is what tells their two
        // modes apart.
        assertEquals("MyFamous", MainActivity.tv_toolbar_title.getText().toString());
        opens(R.id.tv_my_brand, CountryFilterFragment.class);
        assertEquals("My Brands", MainActivity.tv_toolbar_title.getText().toString());
    }
}
