/*
 * Exercises the settings screen against the test backend: name and privacy edits, a password
 * change followed by a login with the new password, unblocking and unmuting, the payment and coin
 * dialogs, the terms page and logging out. Setup logs a fresh account in, waits for home, opens
 * settings, then waits until the email field matches the stored user. This means every test starts
 * with the screen's data loaded. Most rows open a dialog: tap returns that dialog, and names reads
 * the rows of the list it holds.
 */
package com.zalteto.myfamous.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.activities.SplashScreenActivity;
import com.zalteto.myfamous.activities.login.LoginActivity;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private MainActivity main;

    @Before
    public void openSettings() {
        TestBackend.start();
        TestApp.logInNewAccount();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitUntil(() -> shown() instanceof HomeFragment);
        main.findViewById(R.id.imv_settings).performClick();
        // Waiting on the email as well as the fragment type stops tests from reading fields before
        // the user data arrives.
        TestApp.waitUntil(() -> shown() instanceof SettingsFragment
                && text(R.id.tv_email).equals(me().getEmail()));
    }

    private Fragment shown() {
        // The fragment currently in the main content frame, or null if there is none.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_main_frame);
    }

    private static User me() {
        // Parsed afresh from Hawk on each call, so it reflects the user data saved most recently.
        return GsonTransformer.transform(Hawk.get("user_data").toString(), User.class);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Taps the row and returns the dialog it opened. */
    private static Dialog tap(android.view.View row) {
        // The dialog that was showing before the tap is remembered, so an older dialog that is
        // still open can't satisfy the wait.
        Dialog before = ShadowDialog.getLatestDialog();
        row.performClick();
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void waitForToast(String text) {
        TestApp.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void changeTheNameAndMakeTheAccountPrivate() {
        Dialog name = tap(main.findViewById(R.id.frame_name));
        // The name dialog is expected to open already filled with the current username.
        assertEquals(me().getUsername(), ((EditText) name.findViewById(R.id.tv_first_name)).getText().toString());
        ((EditText) name.findViewById(R.id.tv_first_name)).setText("Grace Hopper");
        name.findViewById(R.id.btn_save).performClick();
        TestApp.waitUntil(() -> text(R.id.tv_name).equals("Grace Hopper"));
        // Changing the name must leave the account type at Public.
        assertEquals("Public", text(R.id.tv_account_type));

        Dialog privacy = tap(main.findViewById(R.id.frame_account_privacy));
        ((Switch) privacy.findViewById(R.id.sw_status)).setChecked(true);
        privacy.findViewById(R.id.btn_save).performClick();
        TestApp.waitUntil(() -> text(R.id.tv_account_type).equals("Private"));
        // Saving the privacy setting must not undo the earlier name change.
        assertEquals("Grace Hopper", text(R.id.tv_name));
    }

    @Test
    public void changeThePasswordThenLogInWithIt() {
        String email = me().getEmail();
        Dialog password = tap(main.findViewById(R.id.tv_password));
        ((EditText) password.findViewById(R.id.ed_password)).setText("wrong-old");
        ((EditText) password.findViewById(R.id.ed_new_password)).setText("fresh123");
        password.findViewById(R.id.btn_save).performClick();
        // A wrong old password is refused with a toast, and the dialog is then opened again for
        // the real attempt.
        waitForToast("The old password is wrong");

        // The second try uses the account's real password from TestApp.
        password = tap(main.findViewById(R.id.tv_password));
        ((EditText) password.findViewById(R.id.ed_password)).setText(TestApp.PASSWORD);
        ((EditText) password.findViewById(R.id.ed_new_password)).setText("fresh123");
        password.findViewById(R.id.btn_save).performClick();
        waitForToast("Your password has been changed");

        // A new login screen shows the server accepted the new password: the screen finishes and
        // hands over to the main activity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText("fresh123");
        login.findViewById(R.id.btn_login).performClick();
        TestApp.waitUntil(login::isFinishing);
        TestApp.next(login, MainActivity.class);
    }

    /** Opens the list from its row and returns its names. */
    private List<String> names(int row, int list) {
        RecyclerView rows = tap(main.findViewById(row)).findViewById(list);
        TestApp.waitUntil(() -> rows.getAdapter() != null);
        // Measuring and laying out the list at a fixed 320 by 480 makes it create its child rows,
        // which are read right after.
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 480);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void unblockAndUnmuteAnAccount() {
        String other = TestApp.newAccount();
        String name = other.substring(0, other.indexOf('@'));
        // The other account's token is also the id that the mute and block requests name.
        String id = TestApp.tokenOf(other);
        TestApp.post("mutedUser", "token", Hawk.get("token"), "muted_user_id", id);
        TestApp.post("block_user", "token", Hawk.get("token"), "user_id", id);

        assertEquals(List.of(name), names(R.id.tv_blocked_accounts, R.id.blocked_list));
        RecyclerView blocked = ShadowDialog.getLatestDialog().findViewById(R.id.blocked_list);
        blocked.getChildAt(0).findViewById(R.id.linear_unblock).performClick();
        // The unblocked row must leave the open list at once; reopening the list then checks the
        // server side as well.
        TestApp.waitUntil(() -> blocked.getAdapter().getItemCount() == 0);
        assertEquals(List.of(), names(R.id.tv_blocked_accounts, R.id.blocked_list));

        // Muted accounts use the same row layout and unblock button as blocked ones.
        assertEquals(List.of(name), names(R.id.tv_muted_accounts, R.id.muted_list));
        RecyclerView muted = ShadowDialog.getLatestDialog().findViewById(R.id.muted_list);
        muted.getChildAt(0).findViewById(R.id.linear_unblock).performClick();
        TestApp.waitUntil(() -> muted.getAdapter().getItemCount() == 0);
        assertEquals(List.of(), names(R.id.tv_muted_accounts, R.id.muted_list));
    }

    @Test
    public void paymentCardAndCoinRechargeOpenAndClose() {
        Dialog payment = tap(main.findViewById(R.id.tv_payment));
        assertTrue(payment.findViewById(R.id.card_form).isShown());
        payment.findViewById(R.id.imv_back).performClick();
        // The back arrow closes the payment dialog itself.
        assertFalse(payment.isShowing());

        Dialog balance = tap(main.findViewById(R.id.tv_coins_balance));
        Dialog recharge = tap(balance.findViewById(R.id.btn_recharge));
        assertEquals("Recharge coins", ((TextView) recharge.findViewById(R.id.tv_title)).getText().toString());
        recharge.findViewById(R.id.imv_back).performClick();
        assertFalse(recharge.isShowing());
        // Recharge opens on top of the balance dialog, and closing recharge leaves the balance
        // dialog up.
        assertTrue(balance.isShowing());
    }

    @Test
    public void termsRowShowsTheTerms() {
        // Waits for the looked-up data to be stored before the terms row is tapped, so the page
        // has content to show.
        TestApp.waitUntil(() -> Hawk.contains("lookUpData"));
        main.findViewById(R.id.tv_term).performClick();
        TestApp.waitUntil(() -> shown() instanceof AboutAppFragment);
        assertEquals("Terms and Conditions", text(R.id.tv_title));
        assertTrue(text(R.id.tv_content).startsWith("By using MyFamous you agree"));
    }

    @Test
    public void logOutOpensLogInAndTheLauncherThenToo() {
        Dialog dialog = tap(main.findViewById(R.id.tv_logout));
        dialog.findViewById(R.id.btn_yes).performClick();
        // The token is expected to be gone right after the yes tap, before any other step runs.
        assertFalse(Hawk.contains("token"));
        TestApp.next(main, LoginActivity.class);
        // With no token stored, a fresh launcher is expected to finish and send the user to login
        // as well.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        TestApp.waitUntil(splash::isFinishing);
        TestApp.next(splash, LoginActivity.class);
    }
}
