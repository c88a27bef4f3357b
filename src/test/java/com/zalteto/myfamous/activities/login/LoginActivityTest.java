/*
 * Robolectric tests drive the login screen against a started TestBackend by typing into its fields
 * and clicking its buttons, then check dialogs, field errors, started activities and the values
 * kept in Hawk. Each test gets a fresh LoginActivity from openLogIn. The shared helpers work in
 * pairs: logIn fills the form and submits it, and alertText blocks until a SweetAlert of the
 * wanted type is on screen. Registration tests follow the RegisterActivity that login starts with
 * TestApp.next and step through its two-page form before coming back to log in.
 */
package com.zalteto.myfamous.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login;

    @Before
    public void openLogIn() {
        // The backend is started before the activity is built, so anything the activity does while
        // it is set up already meets it.
        TestBackend.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Both fields are set before the click because the click is what submits them; an empty string
     * here is how the required-field check is exercised.
     */
    private void logIn(String email, String password) {
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Waits for a SweetAlert message and returns its text. */
    private static String alertText(int type) {
        // The wait ends only when all three hold together, so an earlier dialog of another alert
        // type, or one already dismissed, does not end it; the expected types here are ERROR_TYPE
        // and SUCCESS_TYPE.
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlertType() == type
                && ShadowDialog.getLatestDialog().isShowing());
        // The title is read only after the wait has shown that the latest dialog is a
        // SweetAlertDialog.
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText();
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStays() {
        // The email comes from TestApp.newAccount, so the address exists and only the password is
        // wrong.
        logIn(TestApp.newAccount(), "not-the-password");
        assertEquals("Wrong email or password", alertText(SweetAlertDialog.ERROR_TYPE));
        // Staying is checked three ways: the activity is not finishing, nothing was started, and
        // no token was stored.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(Hawk.contains("token"));
    }

    @Test
    public void emptyFieldIsMarkedAndNothingIsSent() {
        logIn("someone@example.com", "");
        // Runs TestApp.waitUntil once with a condition that already holds, so the checks for an
        // absent dialog and an absent started activity come after whatever waitUntil lets run.
        TestApp.waitUntil(() -> true);
        assertEquals("This field is required", ((EditText) login.findViewById(R.id.et_password)).getError());
        assertNull(((EditText) login.findViewById(R.id.et_email)).getError());
        // A null latest dialog means that no dialog was opened at all in this test, not even a
        // progress or error alert.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registerANewAccountThenLogIn() {
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = TestApp.next(login, RegisterActivity.class);
        // System.nanoTime makes the address differ on every run, so the backend sees an account it
        // has not registered before.
        String email = "newcomer" + System.nanoTime() + "@example.com";
        ((EditText) register.findViewById(R.id.et_username)).setText(email.substring(0, email.indexOf('@')));
        ((EditText) register.findViewById(R.id.et_email)).setText(email);
        // The first Next leaves the username and email page; the password fields are filled on the
        // second page.
        register.findViewById(R.id.btn_next).performClick();
        ((EditText) register.findViewById(R.id.et_password)).setText("pass123");
        ((EditText) register.findViewById(R.id.et_confirm_password)).setText("pass123");
        register.findViewById(R.id.btn_next).performClick();
        // The second Next only completes the second page; btn_register sends the form, and the
        // register screen finishing marks success.
        register.findViewById(R.id.btn_register).performClick();
        TestApp.waitUntil(register::isFinishing);

        logIn(email, "pass123");
        // A successful login finishes LoginActivity, and MainActivity must be the activity it
        // started.
        TestApp.waitUntil(login::isFinishing);
        TestApp.next(login, MainActivity.class);
    }

    @Test
    public void registerStepsAskForTheirFields() {
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = TestApp.next(login, RegisterActivity.class);
        // Next with empty fields marks the username as required and stays on page one, so
        // linear_two is still hidden.
        register.findViewById(R.id.btn_next).performClick();
        assertEquals("This field is required", ((EditText) register.findViewById(R.id.et_username)).getError());
        assertFalse(register.findViewById(R.id.linear_two).isShown());
        ((EditText) register.findViewById(R.id.et_username)).setText("someone");
        ((EditText) register.findViewById(R.id.et_email)).setText("someone@example.com");
        register.findViewById(R.id.btn_next).performClick();
        assertFalse(register.findViewById(R.id.linear_one).isShown());
        // Back on page two returns to page one instead of closing the screen: linear_two is hidden
        // again and the activity is not finishing.
        register.onBackPressed();
        assertFalse(register.findViewById(R.id.linear_two).isShown());
        assertFalse(register.isFinishing());
    }

    @Test
    public void forgetPasswordSendsTheLink() {
        String email = TestApp.newAccount();
        login.findViewById(R.id.tv_forget_password).performClick();
        // The forget-password form is a plain Dialog, taken as the latest one right after the
        // click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_email)).setText(email);
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Success shows the email it was sent to and closes the input dialog.
        assertEquals("A link to reset your password was sent to " + email, alertText(SweetAlertDialog.SUCCESS_TYPE));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void facebookSignsInAndOpensTheHomeScreen() {
        login.findViewById(R.id.btn_facebook).performClick();
        TestApp.waitUntil(login::isFinishing);
        // The stored token must equal the id of the User that GsonTransformer parses from the
        // user_data JSON, tying the two Hawk entries together.
        assertEquals(Hawk.get("token"), GsonTransformer.transform(Hawk.get("user_data").toString(), User.class).getId());
        TestApp.next(login, MainActivity.class);
    }
}
