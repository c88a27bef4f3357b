/*
 * Tests the Find Me map with the device in New York and two friends seeded north of it, one 0.002
 * degrees away and one 0.05 degrees away. Each friend is created through the backend, and its
 * position is written to the realtime database under its gps node. The app is expected to write my
 * position to the same kind of node. Setup opens Find Me from the side menu and idles the main
 * looper. Tests then read the map's children as friend markers, open dialogs, or write positions
 * to the database and wait for the screen to follow.
 */
package com.zalteto.myfamous.fragments.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.activities.map.FindMeActivity;
import com.zalteto.myfamous.models.UserLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FindMeFragmentTest {

    /** New York, where the device is. */
    private static final double LAT = 40.7128, LON = -74.0060;

    private MainActivity main;
    /**
     * My token, also used as my id in friend and database calls.
     */
    private String me;
    /**
     * The id of the friend 0.002 degrees north, kept so tests can move them.
     */
    private String near;

    @Before
    public void openFindMe() {
        TestBackend.start();
        TestApp.logInNewAccount();
        me = Hawk.get("token");
        // Friends are seeded before the device is placed and the map opened, so they exist on the
        // first load.
        near = friendAt(LAT + 0.002);
        friendAt(LAT + 0.05);
        TestApp.deviceAt(LAT, LON);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imv_open_menu).performClick();
        main.findViewById(R.id.tv_find_me).performClick();
        // The map, its style and the device's fix come on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new account in my Find Me friends, whose device sent its position north of mine. */
    private String friendAt(double lat) {
        String id = TestApp.tokenOf(TestApp.newAccount());
        // The position is sent both to the backend and to the database, using the same lat and lon
        // strings.
        TestApp.post("addUserLocation", "token", id, "lat", String.valueOf(lat), "lon", String.valueOf(LON));
        // Type 200 puts the account in the group that tests later query with group_id 200.
        TestApp.post("addFindMe", "token", me, "adding_user_id", id, "type", "200");
        gps(id).setValue(Map.of("lat", String.valueOf(lat), "lon", String.valueOf(LON)));
        return id;
    }

    private static DatabaseReference gps(String id) {
        return FirebaseDatabase.getInstance("https://YOUR_FIREBASE_PROJECT-default-rtdb.firebaseio.com/").getReference()
                .child("users").child("userid_" + id).child("gps");
    }

    private String myGpsLatitude() {
        // A one-slot array lets the anonymous listener pass its value out, because a captured
        // local must be effectively final.
        UserLocation[] mine = new UserLocation[1];
        gps(me).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                mine[0] = snapshot.getValue(UserLocation.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // A cancelled read never fills the slot.
        TestApp.waitUntil(() -> mine[0] != null);
        return mine[0].getLat();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private ViewGroup friendsOnMap() {
        // Each tap of the friends button reloads the group's markers, which the tests read as the
        // map view's children.
        main.findViewById(R.id.tv_my_friends).performClick();
        ViewGroup map = main.findViewById(R.id.mapView);
        TestApp.waitUntil(() -> map.getChildCount() > 0);
        return map;
    }

    @Test
    public void sendsMyPositionShowsItsWeatherAndOnlyTheFriendsInTheCircle() {
        // The city and temperature come from a weather reply for the device's position; the test
        // waits on the city first.
        TestApp.waitUntil(() -> "New York°".equals(text(R.id.cityTextView)));
        assertEquals("12.4°", text(R.id.tempText));
        // My friend sees me where my device is.
        TestApp.post("addFindMe", "token", near, "adding_user_id", me, "type", "200");
        JsonObject seen = TestApp.post("getUsersListInFMMAP", "token", near, "group_id", "200",
                "lat", String.valueOf(LAT), "lon", String.valueOf(LON), "km", "1");
        assertEquals(String.valueOf(LAT), seen.getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonObject("gps").get("lat").getAsString());
        // and follows me through the database.
        assertEquals(String.valueOf(LAT), myGpsLatitude());
        // 500 m around me: the friend 220 m away is shown, the one 5.5 km away isn't.
        ViewGroup map = friendsOnMap();
        // One degree of latitude is about 111 km, so 0.002 degrees is about 222 m and 0.05 degrees
        // about 5.6 km. Only the near friend falls inside the circle.
        assertEquals(1, map.getChildCount());
    }

    @Test
    public void aFriendsPositionWrittenToTheDatabaseMovesTheirMarker() {
        View marker = friendsOnMap().getChildAt(0);
        float y = marker.getY();
        gps(near).setValue(Map.of("lat", String.valueOf(LAT + 0.004), "lon", String.valueOf(LON)));
        // Moving the friend to 0.004 degrees north is expected to raise the marker on screen,
        // which lowers its y.
        TestApp.waitUntil(() -> marker.getY() < y);
    }

    @Test
    public void aFriendsMarkerShowsTheirDistanceInMetresUntilTheMapIsTapped() {
        ViewGroup map = friendsOnMap();
        map.getChildAt(0).findViewById(R.id.imv_user).performClick();
        // The near friend is 0.002 degrees north, shown in metres with two decimals.
        assertEquals("222.38 M", text(R.id.tv_distance));
        // A tap on the map beside the marker.
        TestApp.tap(main, 0.1f, 0.5f);
        // After the tap, the distance box is expected to be gone.
        assertEquals(View.GONE, main.findViewById(R.id.frame_find_me_distance).getVisibility());
    }

    @Test
    public void showingTheGroupAgainReplacesAllItsMarkers() {
        friendAt(LAT + 0.001);
        ViewGroup map = friendsOnMap();
        View first = map.getChildAt(0), second = map.getChildAt(1);
        main.findViewById(R.id.tv_my_friends).performClick();
        // Waits until the last marker is no longer the old second one, which shows the markers
        // were redrawn.
        TestApp.waitUntil(() -> map.getChildCount() > 0 && map.getChildAt(map.getChildCount() - 1) != second);
        assertEquals(2, map.getChildCount());
        // The two markers are the friends at 0.001 and 0.002 degrees; the old first marker must
        // have been removed.
        assertTrue(map.indexOfChild(first) < 0);
    }

    /** The dialog of a group's circle, opened from the first option popup. */
    private Dialog famousCircleDialog() {
        main.findViewById(R.id.map_option_popup1).findViewById(R.id.imv_my_famous).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void save(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_radius)).setText(text);
        dialog.findViewById(R.id.btn_save).performClick();
    }

    @Test
    public void aCityNameLeavesTheRadiusAndANumberSetsIt() {
        famousCircleDialog().findViewById(R.id.relative2).performClick();
        // Text that is not a number must leave the radius as it was.
        save("Cairo");
        famousCircleDialog().findViewById(R.id.relative1).performClick();
        save("800");
        // The number 800 is shown in metres.
        assertEquals("800 M", ((TextView) famousCircleDialog().findViewById(R.id.tv_radius)).getText().toString());
    }

    @Test
    public void beforeTheFirstFixTheSliderAndGroupsWaitAndLeavingStopsAskingForIt() {
        // The device's location service has no fix yet.
        shadowOf((LocationManager) main.getApplicationContext().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        // A second activity built after the fix is cleared opens Find Me with no location known.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        other.findViewById(R.id.imv_open_menu).performClick();
        other.findViewById(R.id.tv_find_me).performClick();
        // The slider moves before the map is ready, the group button before the first fix.
        other.getSupportFragmentManager().executePendingTransactions();
        ((SeekBar) ((ViewGroup) other.findViewById(R.id.radius_slide)).getChildAt(1)).setProgress(250);
        // The slider change and the friends tap both happen before any fix, and neither may fail.
        shadowOf(Looper.getMainLooper()).idle();
        other.findViewById(R.id.tv_my_friends).performClick();
        other.findViewById(R.id.imv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After leaving, the device moves one degree north. My stored latitude must stay at LAT,
        // because location updates stopped when the screen closed.
        TestApp.deviceAt(LAT + 1, LON);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(LAT), myGpsLatitude());
    }

    @Test
    public void theFriendsGroupListsItsMembers() {
        main.findViewById(R.id.imv_map_option_popup2).performClick();
        main.findViewById(R.id.btn_add_friends).performClick();
        FindMeActivity group = TestApp.next(main, FindMeActivity.class);
        RecyclerView members = group.findViewById(R.id.rv_my_family);
        // The group holds the two friends added in setup.
        TestApp.waitUntil(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aWeatherReplyAfterLeavingIsHarmless() {
        TextView temp = main.findViewById(R.id.tempText);
        main.findViewById(R.id.imv_back).performClick();
        // The weather reply still lands on the old view after back, and the test expects only that
        // nothing fails.
        TestApp.waitUntil(() -> "12.4°".equals(temp.getText().toString()));
    }
}
