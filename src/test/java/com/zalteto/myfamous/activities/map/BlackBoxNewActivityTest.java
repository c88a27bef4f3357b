/*
 * Robolectric tests for the Black Box, reached as a freshly signed-in user through MainActivity's
 * side menu. BlackBoxNewActivity swaps fragments in content_black_box_new_frame; shown reads the
 * current one, and tap clicks a view and then waits for an expected fragment class. A trip is
 * started with the trip button, entries are logged from the books, movies or check-in screens with
 * btn_add_to_mybox, and a second press of the same button opens a dialog that names and ends the
 * trip. Hawk keys start_trip and boxId follow the open trip, and a finished box appears both in
 * the latest boxes list and under My Box.
 */
package com.zalteto.myfamous.activities.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.fragments.HomeFragment;
import com.zalteto.myfamous.fragments.black_box.BlackBoxMyBoxDetailsFragment;
import com.zalteto.myfamous.fragments.black_box.BlackBoxMyBoxFragment;
import com.zalteto.myfamous.fragments.black_box.BlackBoxNewBooksFragment;
import com.zalteto.myfamous.fragments.black_box.BlackBoxNewCheckInFragment;
import com.zalteto.myfamous.fragments.black_box.BlackBoxNewFragment;
import com.zalteto.myfamous.fragments.black_box.BlackBoxNewMoviesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BlackBoxNewActivityTest {

    private BlackBoxNewActivity box;

    /** Opens the Black Box from the side menu of the home screen. */
    @Before
    public void openBlackBox() {
        // MainActivity is built directly, so the backend and a logged-in account must exist before
        // it is created.
        TestBackend.start();
        TestApp.logInNewAccount();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The side menu is used only once HomeFragment fills content_main_frame.
        TestApp.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_main_frame) instanceof HomeFragment);
        main.findViewById(R.id.imv_open_menu).performClick();
        main.findViewById(R.id.tv_black_box).performClick();
        // TestApp.next returns the activity that MainActivity started, typed as
        // BlackBoxNewActivity.
        box = TestApp.next(main, BlackBoxNewActivity.class);
        TestApp.waitUntil(() -> shown() instanceof BlackBoxNewFragment);
    }

    private Fragment shown() {
        return box.getSupportFragmentManager().findFragmentById(R.id.content_black_box_new_frame);
    }

    /**
     * isInstance lets callers wait for any screen class; passing BlackBoxNewFragment waits for the
     * return to the main Black Box screen.
     */
    private void tap(int id, Class<? extends Fragment> screen) {
        box.findViewById(id).performClick();
        TestApp.waitUntil(() -> screen.isInstance(shown()));
    }

    private void startTrip() {
        // Starting a trip keeps BlackBoxNewFragment on screen, so the real sign that it worked is
        // frame_my_trip becoming visible.
        tap(R.id.btn_start_trip, BlackBoxNewFragment.class);
        TestApp.waitUntil(() -> box.findViewById(R.id.frame_my_trip).isShown());
    }

    /**
     * tv_famous_name must echo the typed title before adding, and adding returns to
     * BlackBoxNewFragment.
     */
    private void log(int button, Class<? extends Fragment> screen, String title) {
        tap(button, screen);
        ((EditText) box.findViewById(R.id.et_search)).setText(title);
        assertEquals(title, ((TextView) box.findViewById(R.id.tv_famous_name)).getText().toString());
        tap(R.id.btn_add_to_mybox, BlackBoxNewFragment.class);
    }

    /**
     * With a trip running, the trip button opens the end dialog instead of starting a trip. The
     * dialog is returned so callers can check whether it stayed open, as it does for an empty
     * name.
     */
    private Dialog endDialog(String name) {
        box.findViewById(R.id.btn_start_trip).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_box_name)).setText(name);
        dialog.findViewById(R.id.btn_save).performClick();
        return dialog;
    }

    /** The texts of one view in each row of the list, once it has rows. */
    private List<String> rows(int list, int text) {
        RecyclerView recycler = box.findViewById(list);
        // getChildCount counts the laid-out row views, not adapter items, so the returned list
        // holds only the rows currently attached; it waits for at least one.
        TestApp.waitUntil(() -> recycler.getChildCount() > 0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            texts.add(((TextView) recycler.getChildAt(i).findViewById(text)).getText().toString());
        }
        return texts;
    }

    /** Opens my boxes and the newest one's details; answers the titles of my boxes. */
    private List<String> openMyNewestBox() {
        // The first row of myBoxesRecycle is treated as the newest box, and clicking it opens its
        // details.
        tap(R.id.btn_my_box, BlackBoxMyBoxFragment.class);
        List<String> titles = rows(R.id.myBoxesRecycle, R.id.tv_box_title);
        ((RecyclerView) box.findViewById(R.id.myBoxesRecycle)).getChildAt(0).performClick();
        TestApp.waitUntil(() -> shown() instanceof BlackBoxMyBoxDetailsFragment);
        return titles;
    }

    @Test
    public void aTripWithABookAndAMovieIsKeptInMyBoxesAndTheLatest() {
        // With no trip started the trip button starts one: it doesn't ask to end.
        startTrip();
        // A first press opens no dialog at all and sets start_trip to true in Hawk.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(Hawk.get("start_trip", false));
        log(R.id.btn_books, BlackBoxNewBooksFragment.class, "Dune");
        log(R.id.btn_movies, BlackBoxNewMoviesFragment.class, "Alien");

        // A name unique to this run lets the first row of the latest boxes be matched to this
        // trip.
        String name = "Road trip " + System.nanoTime();
        endDialog(name);
        // Ending the trip hides frame_my_trip and removes boxId from Hawk.
        TestApp.waitUntil(() -> !box.findViewById(R.id.frame_my_trip).isShown());
        assertFalse(Hawk.contains("boxId"));
        assertEquals(name, rows(R.id.lastBoxesRecycle, R.id.tv_box_title).get(0));

        // The account is new, so My Boxes holds exactly this one box.
        assertEquals(List.of(name), openMyNewestBox());
        assertEquals(name, ((TextView) box.findViewById(R.id.tv_name)).getText().toString());
        // Detail rows carry a kind prefix and keep the order in which they were logged.
        assertEquals(List.of("Book: Dune", "Movie: Alien"), rows(R.id.box_details_recycle, R.id.tv_name));
        tap(R.id.imv_back, BlackBoxNewFragment.class);
    }

    @Test
    public void aCheckInWithoutANoteLogsWhereIAm() {
        // The device location is set before the trip so that the check-in screen reads these
        // coordinates.
        TestApp.deviceAt(48.5, 2.25);

        startTrip();
        tap(R.id.btn_check_in, BlackBoxNewCheckInFragment.class);
        // Waits until the address shows the latitude, since the location arrives after the screen
        // opens.
        TestApp.waitUntil(() -> ((TextView) box.findViewById(R.id.tv_address)).getText().toString().contains("48.5"));
        tap(R.id.btn_add_to_mybox, BlackBoxNewFragment.class);

        openMyNewestBox();
        // A check-in without a note is listed as "latitude , longitude", here "48.5 , 2.25".
        assertEquals(List.of("48.5 , 2.25"), rows(R.id.box_details_recycle, R.id.tv_name));
    }

    @Test
    public void beforeATripNothingIsLoggedAndEachScreensBackArrowShowsTheBlackBox() {
        tap(R.id.btn_books, BlackBoxNewBooksFragment.class);
        ((EditText) box.findViewById(R.id.et_search)).setText("Dune");
        // Without a trip, adding shows a toast and leaves the books screen open.
        box.findViewById(R.id.btn_add_to_mybox).performClick();
        assertEquals("please start a trip first", ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof BlackBoxNewBooksFragment);

        // The books screen is already open when the loop begins, so every round first goes back to
        // BlackBoxNewFragment and then opens the next screen. The trailing 0 ends the list, so the
        // last round only comes back from My Box; seven back arrows are checked in all.
        for (int screen : new int[]{R.id.btn_music, R.id.btn_web, R.id.btn_movies, R.id.btn_tv_shows, R.id.btn_check_in, R.id.btn_my_box, 0}) {
            tap(R.id.imv_back, BlackBoxNewFragment.class);
            if (screen != 0) {
                box.findViewById(screen).performClick();
                // No screen class is known for these buttons, so the wait accepts any fragment
                // other than the main one.
                TestApp.waitUntil(() -> !(shown() instanceof BlackBoxNewFragment));
            }
        }
    }

    @Test
    public void aBoxNameAndATitleAreNeeded() {
        startTrip();
        // An empty name gives a toast and keeps the dialog open; dismissing it leaves the trip
        // running, so frame_my_trip stays visible.
        Dialog dialog = endDialog("");
        assertEquals("please write box name", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertTrue(box.findViewById(R.id.frame_my_trip).isShown());

        tap(R.id.btn_books, BlackBoxNewBooksFragment.class);
        // Adding with no title typed gives its own toast and stays on the books screen.
        box.findViewById(R.id.btn_add_to_mybox).performClick();
        assertEquals("please write a title", ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof BlackBoxNewBooksFragment);
    }
}
