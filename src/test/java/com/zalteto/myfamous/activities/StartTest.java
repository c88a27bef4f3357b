/*
 * Covers the app's launch. The package's launch intent must name SplashScreenActivity, and the
 * splash screen leads either to LoginActivity or, when a session already exists, straight to
 * MainActivity. The first test signs in through the form and checks what the app stores in Hawk:
 * user_data JSON for the same email, and a token equal to the user's id. The second test relies on
 * TestApp.logInNewAccount leaving a session behind, so the splash skips the log-in screen.
 */
package com.zalteto.myfamous.activities;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.activities.login.LoginActivity;
import com.zalteto.myfamous.fragments.HomeFragment;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void startBackend() {
        // Starts the backend before each test, so the API URL property is in place before any app
        // class reads it.
        TestBackend.start();
    }

    @Test
    public void launcherLogsInToTheHomeScreen() {
        String email = TestApp.newAccount();
        Context context = RuntimeEnvironment.getApplication();
        // Looks up the launcher entry through the package manager rather than naming the activity,
        // so a different launcher activity fails the next assertion.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());

        // Built with the launch intent, so the splash starts the way the launcher would start it.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        // The splash finishes itself when it hands off, so the test waits for that before taking
        // the activity it started.
        TestApp.waitUntil(splash::isFinishing);
        LoginActivity login = TestApp.next(splash, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(TestApp.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        TestApp.waitUntil(login::isFinishing);

        User user = GsonTransformer.transform(Hawk.get("user_data").toString(), User.class);
        assertEquals(email, user.getEmail());
        // The stored token is the user's id.
        assertEquals(user.getId(), Hawk.get("token"));
        MainActivity main = TestApp.next(login, MainActivity.class);
        TestApp.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_main_frame) instanceof HomeFragment);
    }

    @Test
    public void launcherWithASessionOpensTheHomeScreen() {
        TestApp.logInNewAccount();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        TestApp.waitUntil(splash::isFinishing);
        TestApp.next(splash, MainActivity.class);
    }
}
