/*
 * Covers the check-in flow with the device placed in New York. It lists nearby places from the
 * home icon or from a menu category, checks in at a place, and connects with the people checked in
 * there. Setup logs in and sets the device position before any activity starts. showPlaces picks
 * up the check-in activity the previous screen started and waits for its list. It also sets the
 * checkIn and places fields that each test reads afterwards.
 */
package com.zalteto.myfamous.fragments.check_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.activities.map.CheckInActivity;
import com.zalteto.myfamous.activities.map.CheckInConnectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    /**
     * Set by showPlaces; null until a test has reached the list of places.
     */
    private CheckInActivity checkIn;
    private RecyclerView places;

    /** In the middle of New York. */
    @Before
    public void logIn() {
        TestBackend.start();
        TestApp.logInNewAccount();
        TestApp.deviceAt(40.7128, -74.0060);
    }

    private void showPlaces(MainActivity main) {
        checkIn = TestApp.next(main, CheckInActivity.class);
        places = checkIn.findViewById(R.id.rv_check_in);
        TestApp.waitUntil(() -> places.getChildCount() > 0);
    }

    /** Side menu, Check In, Coffee. */
    private void openCoffeePlaces() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imv_open_menu).performClick();
        main.findViewById(R.id.tv_check_in).performClick();
        TestApp.waitUntil(() -> main.findViewById(R.id.tv_coffee) != null);
        // Runs queued main-thread work so the category screen is settled before Coffee is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_coffee).performClick();
        showPlaces(main);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Fragment shown() {
        // The fragment in the check-in activity's own frame, which changes from the list to the
        // users and back.
        return checkIn.getSupportFragmentManager().findFragmentById(R.id.content_check_in_frame);
    }

    @Test
    public void theHomeCheckInIconListsThePlacesAroundTheDeviceBeforeTheMapWasOpened() {
        MainActivity main = TestApp.openHome();
        main.findViewById(R.id.imv_in_out).performClick();
        showPlaces(main);
        // The adapter holds six places, while the child count can lag until each row is laid out.
        assertEquals(6, places.getAdapter().getItemCount());
        // all six laid out in the screen's scroll, none cut at a box's edge
        TestApp.waitUntil(() -> places.getChildCount() == 6);
        assertEquals("Hudson Diner", text(places.getChildAt(0), R.id.tv_famous_name));
    }

    @Test
    public void listsTheNearbyPlacesOfTheCategoryAndChecksInAtOne() {
        openCoffeePlaces();
        View row = places.getChildAt(0);
        assertEquals(1, places.getAdapter().getItemCount());
        assertEquals("Bleecker Coffee", text(row, R.id.tv_famous_name));
        assertEquals("280 Bleecker St, New York", text(row, R.id.tv_famous_tag));
        // The distance field fills in after the row itself, so it is awaited before its text is
        // read.
        TestApp.waitUntil(() -> row.findViewById(R.id.tv_distance).isShown());
        assertEquals("2.12 Km", text(row, R.id.tv_distance));
        row.findViewById(R.id.tv_check_in).performClick();
        TestApp.waitUntil(() -> shown() instanceof CheckInUsersFragment);
        // The place's latitude is stored in Hawk on check-in, and a delta of 0 demands an exact
        // match.
        assertEquals(40.7318, Hawk.get("check_lat"), 0);
        checkIn.findViewById(R.id.imv_back).performClick();
        // The first back returns from the users to the list; only a second back finishes the
        // activity.
        TestApp.waitUntil(() -> shown() instanceof CheckInListFragment);
        checkIn.findViewById(R.id.imv_back).performClick();
        assertTrue(checkIn.isFinishing());
    }

    @Test
    public void connectsTheFirstFiveOfThePeopleThere() {
        openCoffeePlaces();
        places.getChildAt(0).findViewById(R.id.tv_check_in).performClick();
        TestApp.waitUntil(() -> shown() instanceof CheckInUsersFragment);
        RecyclerView people = shown().getView().findViewById(R.id.rv_check_in);
        for (int i = 0; i < people.getAdapter().getItemCount(); i++) {
            // A separate copy for each pass, because the lambda below needs an effectively final
            // value.
            int position = i;
            // Rows off screen have no view holder until scrolled to, so each row is brought in and
            // awaited before its option is tapped.
            people.scrollToPosition(position);
            TestApp.waitUntil(() -> people.findViewHolderForAdapterPosition(position) != null);
            people.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imv_option).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_connect).performClick();
        }
        // Seven asked, the first five taken: the bar, the list and the map hold five.
        assertEquals(7, people.getAdapter().getItemCount());
        assertEquals("Mahmoud", ((TextView) checkIn.findViewById(R.id.tv_famous_name5)).getText().toString());
        checkIn.findViewById(R.id.btn_connect).performClick();
        CheckInConnectActivity connect = TestApp.next(checkIn, CheckInConnectActivity.class);
        RecyclerView connected = connect.findViewById(R.id.rv_connect);
        ViewGroup map = connect.findViewById(R.id.mapView);
        TestApp.waitUntil(() -> map.getChildCount() > 0);
        assertEquals(5, connected.getAdapter().getItemCount());
        // The map holds one child view per connected person, so five markers match the five rows.
        assertEquals(5, map.getChildCount());
        assertEquals("Mahmoud", text(connected.getChildAt(4), R.id.tv_famous_name));
    }
}
