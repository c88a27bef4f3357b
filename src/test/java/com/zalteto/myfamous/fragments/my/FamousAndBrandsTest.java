/*
 * Drives the app's famous and brand lists end to end under Robolectric against a test backend,
 * with a new logged-in account and the home screen opened before each test. Helpers reach a list
 * from the side menu or the QR button, find a row by its shown name, tap a row's option button and
 * then a view in the dialog it opens, and pick a country from the country dialog. Each test acts
 * through the UI and then checks what the screen shows, the latest toast, or the backend's own
 * answer to a direct post, such as the users listed in a group.
 */
package com.zalteto.myfamous.fragments.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.activities.store.StoreProfileActivity;
import com.zalteto.myfamous.fragments.CountryFilterFragment;
import com.zalteto.myfamous.fragments.SettingsFragment;
import com.zalteto.myfamous.tools.utils.ApiClient;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FamousAndBrandsTest {

    /**
     * Set again by openHome before each test; me holds what logInNewAccount returns, which inGroup
     * sends as the token.
     */
    private MainActivity main;
    private String me;

    @Before
    public void openHome() {
        TestBackend.start();
        me = TestApp.logInNewAccount();
        main = TestApp.openHome();
    }

    /**
     * Reads a row's child view as text; the cast throws ClassCastException if the id names a view
     * that is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A new famous account's token. */
    private static String star() {
        // Makes a new account and marks it famous with the backend's accountIsFamous call,
        // returning the token so callers can turn it into a username or put it in a group.
        String star = TestApp.tokenOf(TestApp.newAccount());
        TestApp.post("accountIsFamous", "token", star);
        return star;
    }

    /** Side menu → Find Famous → the list of that kind (tv_vip_famous, tv_my_famous, tv_guest_famous). */
    private RecyclerView famous(int kind) {
        // The country filter screen opens first; the clicked kind then decides which list
        // MyFamousFragment shows, and the list is taken only once that fragment is the one
        // displayed.
        TestApp.openFromMenu(main, R.id.tv_find_famous, CountryFilterFragment.class);
        main.findViewById(kind).performClick();
        TestApp.waitUntil(() -> TestApp.shown(main) instanceof MyFamousFragment);
        return main.findViewById(R.id.rv_find_famous);
    }

    private View row(RecyclerView list, String name) {
        // Rows fill in after the backend answers, so this waits for the named row and then looks
        // it up a second time to return it.
        TestApp.waitUntil(() -> TestApp.row(list, R.id.tv_famous_name, name) != null);
        return TestApp.row(list, R.id.tv_famous_name, name);
    }

    /** Taps the row's option button, then the option dialog's view. */
    private void option(View row, int id) {
        row.findViewById(R.id.imv_option).performClick();
        // The option dialog is read as the latest dialog, so this must run right after the tap
        // that opens it.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private void toast(String expected) {
        // Only the latest toast's text is compared, so an earlier toast with the same words does
        // not count once another has replaced it.
        TestApp.waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void pickCountry(String name) {
        // The country button is tapped only once Hawk holds countryList, so the picker is not
        // opened ahead of that stored list.
        TestApp.waitUntil(() -> Hawk.contains("countryList"));
        main.findViewById(R.id.imv_country).performClick();
        // The country rows live in the dialog the button opens; the wanted row is clicked once it
        // appears there.
        RecyclerView countries = ShadowDialog.getLatestDialog().findViewById(R.id.rv_country);
        TestApp.waitUntil(() -> TestApp.row(countries, R.id.tv_country, name) != null);
        TestApp.row(countries, R.id.tv_country, name).performClick();
    }

    private String inGroup(int group) {
        // Asks the backend directly, as this test's account, for the users in a group and returns
        // the data as JSON text, which callers search with contains.
        return TestApp.post("getUsersListInGroupID", "token", me, "group_id", String.valueOf(group)).get("data").toString();
    }

    @Test
    public void followingAFamousPersonChangesTheirCount() {
        String name = TestApp.usernameOf(star());
        RecyclerView list = famous(R.id.tv_vip_famous);
        // A new famous account starts with no followers, so the count reads 0 Followers before the
        // tap.
        assertEquals("0 Followers", text(row(list, name), R.id.tv_followers_num));
        row(list, name).findViewById(R.id.tv_follow).performClick();
        // The row is looked up again on each check rather than kept, so a row rebound after the
        // follow is still the one read; the count goes from 0 to 1 and the button reads Following.
        TestApp.waitUntil(() -> "1 Followers".equals(text(row(list, name), R.id.tv_followers_num)));
        assertEquals("Following", text(row(list, name), R.id.tv_follow));
    }

    @Test
    public void theFamousListShowsTheChosenCountry() {
        String name = TestApp.usernameOf(star());
        RecyclerView list = famous(R.id.tv_my_famous);
        row(list, name);
        // The star's row must vanish under Egypt and come back under USA, showing the list follows
        // the chosen country and is not fetched only once.
        pickCountry("Egypt");
        TestApp.waitUntil(() -> TestApp.row(list, R.id.tv_famous_name, name) == null);
        pickCountry("USA");
        row(list, name);
    }

    @Test
    public void muteAndBlockLandInTheSettingsLists() {
        // Two plain accounts, not marked famous, so they are looked for in the guest list.
        String muted = TestApp.usernameOf(TestApp.tokenOf(TestApp.newAccount()));
        String blocked = TestApp.usernameOf(TestApp.tokenOf(TestApp.newAccount()));
        RecyclerView guests = famous(R.id.tv_guest_famous);
        option(row(guests, muted), R.id.tv_mute);
        // Each action is confirmed by its toast before the next, so the mute is done before the
        // block's dialog opens.
        toast(muted + " has been muted");
        option(row(guests, blocked), R.id.tv_block);
        toast(blocked + " has been blocked");

        SettingsFragment settings = TestApp.openFromMenu(main, R.id.tv_settings, SettingsFragment.class);
        settings.getView().findViewById(R.id.tv_blocked_accounts).performClick();
        // Each settings list sits in its own dialog; waiting for the list view makes sure the
        // latest dialog is the one just opened before reading from it.
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.blocked_list) != null);
        RecyclerView blockedList = ShadowDialog.getLatestDialog().findViewById(R.id.blocked_list);
        TestApp.waitUntil(() -> TestApp.row(blockedList, R.id.tv_name, blocked) != null);
        settings.getView().findViewById(R.id.tv_muted_accounts).performClick();
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.muted_list) != null);
        RecyclerView mutedList = ShadowDialog.getLatestDialog().findViewById(R.id.muted_list);
        TestApp.waitUntil(() -> TestApp.row(mutedList, R.id.tv_name, muted) != null);
    }

    @Test
    public void findMeAddsAndRemovesInTheGroupsTheMapReads() {
        // The plain account goes through the guest list and the group chooser; the famous one is
        // added from the VIP list, where add to find me is followed by no chooser step.
        String star = star();
        String relative = TestApp.tokenOf(TestApp.newAccount());
        RecyclerView guests = famous(R.id.tv_guest_famous);
        option(row(guests, TestApp.usernameOf(relative)), R.id.btn_add);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_find_me).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        // Choosing the my family view and then saving is the path after which the relative is
        // found in group 100.
        chooser.findViewById(R.id.view_my_family).performClick();
        chooser.findViewById(R.id.btn_save).performClick();
        toast("Added to find me");
        // Matched against the quoted user_id field, so an id that merely contains this one's
        // characters cannot match.
        assertTrue(inGroup(100).contains("\"user_id\":\"" + relative + "\""));
        // a list loaded again knows the row's groups, and its remove takes the relative out
        guests = famous(R.id.tv_guest_famous);
        option(row(guests, TestApp.usernameOf(relative)), R.id.btn_remove);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove_find_me).performClick();
        chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.view_my_family).performClick();
        chooser.findViewById(R.id.btn_save).performClick();
        toast("Removed from find me");
        // The same chooser path through remove takes the relative back out of group 100.
        assertFalse(inGroup(100).contains("\"user_id\":\"" + relative + "\""));

        RecyclerView famous = famous(R.id.tv_vip_famous);
        option(row(famous, TestApp.usernameOf(star)), R.id.btn_add);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_find_me).performClick();
        // No chooser or toast is checked here, so the test waits on the backend until the star
        // appears in group 400.
        TestApp.waitUntil(() -> inGroup(400).contains("\"user_id\":\"" + star + "\""));
    }

    @Test
    public void brandSearchFindsByNameAndAnEmptyResultShowsNoRows() {
        main.findViewById(R.id.imv_qr_code).performClick();
        TestApp.waitUntil(() -> TestApp.shown(main) instanceof MyBrandFragment);
        RecyclerView brands = main.findViewById(R.id.rv_brands);
        // Three brands are expected before any search, the list the later counts of 1 and 0 are
        // measured from.
        TestApp.waitUntil(() -> brands.getAdapter() != null && brands.getAdapter().getItemCount() == 3);
        EditText search = main.findViewById(R.id.et_search);
        search.setText("green");
        // The search is sent by an Enter key-down on the box, after its text is set.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestApp.waitUntil(() -> brands.getAdapter().getItemCount() == 1);
        TestApp.waitUntil(() -> TestApp.row(brands, R.id.tv_brand_name, "Green Cafe") != null);
        search.setText("no such brand");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestApp.waitUntil(() -> brands.getAdapter().getItemCount() == 0);
        // Beyond the adapter count, no row views may remain, so rows left over from the green
        // result would fail here.
        assertEquals(0, brands.getChildCount());
    }

    @Test
    public void aBrandSearchRefusedAfterLeavingIsHarmless() {
        main.findViewById(R.id.imv_qr_code).performClick();
        TestApp.waitUntil(() -> TestApp.shown(main) instanceof MyBrandFragment);
        RecyclerView brands = main.findViewById(R.id.rv_brands);
        TestApp.waitUntil(() -> brands.getAdapter() != null);
        // An empty search is refused with a message, which comes after the user went home.
        EditText search = main.findViewById(R.id.et_search);
        // Enter with the box empty: the refusal message arrives later than the switch to home that
        // follows.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.bottombaritem_home);
        main.getSupportFragmentManager().executePendingTransactions();
        // The dispatcher of the Retrofit client's OkHttp call factory is read so the test can wait
        // until no call is still running.
        Dispatcher calls = ((OkHttpClient) ApiClient.getRetrofitInstance().callFactory()).dispatcher();
        TestApp.waitUntil(() -> calls.runningCallsCount() == 0);
        // Idling the main looper runs the callbacks the finished calls queued, so anything that
        // breaks on reaching a fragment the user left shows up inside this test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void brandsFromTheMenuFollowTheCountryOpenTheirStoreOrSiteAndJoinFindMe() {
        TestApp.openFromMenu(main, R.id.tv_my_brand, CountryFilterFragment.class);
        // Reached from My Brand, the same country filter's VIP option leads to MyBrandFragment
        // rather than the famous list.
        main.findViewById(R.id.tv_vip_famous).performClick();
        TestApp.waitUntil(() -> TestApp.shown(main) instanceof MyBrandFragment);
        RecyclerView brands = main.findViewById(R.id.rv_brands);
        TestApp.waitUntil(() -> TestApp.row(brands, R.id.tv_brand_name, "Burger House") != null);

        View burgers = TestApp.row(brands, R.id.tv_brand_name, "Burger House");
        // Burger House's link reads Store; tapping it starts StoreProfileActivity and stores its
        // store id, 1, in Hawk.
        assertEquals("Store", text(burgers, R.id.tv_website));
        burgers.findViewById(R.id.tv_website).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreProfileActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("1", Hawk.get("store_id"));
        // Adding a brand to find me involves no chooser; the backend then lists it by name in
        // group 300.
        option(burgers, R.id.btn_add);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_find_me).performClick();
        toast("Added to find me");
        assertTrue(inGroup(300).contains("Burger House"));

        pickCountry("Egypt");
        // Under Egypt only one brand is listed, Nile Tech, whose link reads Website.
        TestApp.waitUntil(() -> brands.getAdapter().getItemCount() == 1);
        View nile = TestApp.row(brands, R.id.tv_brand_name, "Nile Tech");
        assertEquals("Website", text(nile, R.id.tv_website));
        nile.findViewById(R.id.tv_website).performClick();
        // The started intent wraps the real one under EXTRA_INTENT, as a chooser does, so the view
        // intent and its https address are read from there.
        Intent site = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertTrue(site.getDataString().startsWith("https://"));
    }
}
