/*
 * Follows the vaccine flow from the side menu: the MyVaccineActivity sign-in form, then
 * ScanVaccineActivity and the result of its scan. A refused password must show an error dialog and
 * start nothing. An accepted one must start the scan screen. A scanner result handed back with
 * receiveResult must raise a thank-you toast built from its firstName extra.
 */
package com.zalteto.myfamous.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.microblink.uisettings.ScanActivity;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyVaccineActivityTest {

    /**
     * The email is fixed, so the two sign-in attempts in the test differ only in their password.
     */
    private static void signIn(MyVaccineActivity vaccine, String password) {
        ((EditText) vaccine.findViewById(R.id.editTextUser)).setText("user@mail.example");
        ((EditText) vaccine.findViewById(R.id.editTextPass)).setText(password);
        vaccine.findViewById(R.id.buttonSign).performClick();
    }

    @Test
    public void signInThenAScannedDocumentIsThanked() {
        TestBackend.start();
        TestApp.logInNewAccount();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imv_open_menu).performClick();
        main.findViewById(R.id.tv_my_vacc).performClick();
        MyVaccineActivity vaccine = TestApp.next(main, MyVaccineActivity.class);

        signIn(vaccine, "999");
        assertEquals("Please check your credentials ! ", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        // getNextStartedActivity also removes the start it returns, so null here means the refused
        // sign-in opened nothing.
        assertNull(shadowOf(vaccine).getNextStartedActivity());

        signIn(vaccine, "222");
        ScanVaccineActivity scan = TestApp.next(vaccine, ScanVaccineActivity.class);
        assertEquals("Please Be Careful", ((TextView) scan.findViewById(R.id.textViewMsg)).getText().toString());

        scan.findViewById(R.id.buttonScan).performClick();
        // Takes the for-result request issued by the scan button. Its intent is resolved through
        // the package manager to check that it targets the scanner's ScanActivity.
        ShadowActivity.IntentForResult asked = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(),
                scan.getPackageManager().resolveActivity(asked.intent, 0).activityInfo.name);
        // Hands back an OK result as though the scanner returned one. Only firstName reaches the
        // toast, e.g. "Ada" gives "Thanks Ada" followed by the upload line.
        shadowOf(scan).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra("firstName", "Ada").putExtra("fullName", "Ada Lovelace"));
        assertEquals("Thanks Ada\nSuccessfully uploaded", ShadowToast.getTextOfLatestToast());
    }
}
