/*
 * Checks MainActivity's navigation under Robolectric. The bottom bar and toolbar either swap the
 * fragment in the main content frame or start another activity, and the country picker must show
 * and keep the chosen country. Each test begins from openHome, which starts the backend, logs in a
 * fresh account and opens the home screen, keeping it in main. Fragment changes are awaited with
 * TestApp.waitUntil because transactions do not complete at once.
 */
package com.zalteto.myfamous.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.fragments.HomeFragment;
import com.zalteto.myfamous.fragments.NotificationsFragment;
import com.zalteto.myfamous.fragments.PointsFragment;
import com.zalteto.myfamous.fragments.my.MyBankFragment;
import com.zalteto.myfamous.fragments.my.MyFamilyFragment;
import com.zalteto.myfamous.fragments.my.MyGreetingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Replaced by openHome before every test, so no state carries over from one test to the next.
     */
    private MainActivity main;

    @Before
    public void openHome() {
        // Order matters here: the backend URL must be set before logging in and before the app
        // reads its API constants.
        TestBackend.start();
        TestApp.logInNewAccount();
        main = TestApp.openHome();
    }

    private Fragment shown() {
        return TestApp.shown(main);
    }

    private void opens(int itemId, Class<? extends Fragment> screen) {
        // Goes through the static bottomNavigationView and then waits until the shown fragment is
        // an instance of the expected class.
        MainActivity.bottomNavigationView.setSelectedItemId(itemId);
        TestApp.waitUntil(() -> screen.isInstance(shown()));
    }

    @Test
    public void bottomBarOpensItsScreensAndHomeAgain() {
        opens(R.id.bottombaritem_notifications, NotificationsFragment.class);
        opens(R.id.bottombaritem_my_family, MyFamilyFragment.class);
        opens(R.id.bottombaritem_my_greeting, MyGreetingFragment.class);
        opens(R.id.bottombaritem_my_bank, MyBankFragment.class);
        // Home comes last, which shows that coming back from the other tabs puts HomeFragment
        // back.
        opens(R.id.bottombaritem_home, HomeFragment.class);
    }

    @Test
    public void toolbarOpensPointsAndAddFriend() {
        main.findViewById(R.id.imv_circle).performClick();
        TestApp.waitUntil(() -> shown() instanceof PointsFragment);
        main.findViewById(R.id.imv_add_friend).performClick();
        TestApp.next(main, AddFriendActivity.class);
    }

    @Test
    public void countryPickerShowsTheLoadedCountriesAndKeepsTheChoice() {
        // Opens the picker only once countryList and lookUpData are both stored in Hawk, so the
        // dialog has data to list.
        TestApp.waitUntil(() -> Hawk.contains("countryList") && Hawk.contains("lookUpData"));
        main.findViewById(R.id.imv_country).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView countries = picker.findViewById(R.id.rv_country);
        // At least two rows are needed because index 1 is picked. Its name is read before the
        // click so it can be compared afterwards.
        TestApp.waitUntil(() -> countries.getChildCount() > 1);
        String name = ((TextView) countries.getChildAt(1).findViewById(R.id.tv_country)).getText().toString();
        countries.getChildAt(1).performClick();
        TestApp.waitUntil(() -> !picker.isShowing());
        // The choice must appear in three places: the static tv_country text, Hawk's "country"
        // entry and a stored country_id.
        assertEquals(name, MainActivity.tv_country.getText().toString());
        assertEquals(name, Hawk.get("country"));
        assertTrue(Hawk.contains("country_id"));
    }
}
