package com.zalteto.myfamous;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.fragments.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * What screen tests share: waiting for background replies, accounts on the backend stand-in
 * (started by TestBackend) and following the app from one activity to the next.
 */
public final class TestApp {

    public static final String PASSWORD = "secret1";
    private static final AtomicInteger users = new AtomicInteger();
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private TestApp() {
    }

    /**
     * Runs the main looper, letting the clock go on, until the condition holds; loopj and
     * Retrofit answer on their own threads and post the replies to it. Fails after 10 s.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for the screen", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Registers a new account on the backend and returns its email; the password is PASSWORD. */
    public static String newAccount() {
        String username = "user" + users.incrementAndGet() + "_" + System.nanoTime() % 100000;
        String email = username + "@example.com";
        JsonObject reply = post("register", "username", username, "email", email,
                "password", PASSWORD, "confirm_password", PASSWORD);
        assertTrue(reply.toString(), reply.get("status").getAsBoolean());
        return email;
    }

    /** The username the backend holds for the account whose token this is. */
    public static String usernameOf(String token) {
        return post("famousProfile", "token", token, "user_id", token)
                .getAsJsonObject("data").getAsJsonObject("user").get("username").getAsString();
    }

    /**
     * Logs in as a new account the way the app does (Hawk "token" and "user_data") and returns its
     * token, which is its user id.
     */
    public static String logInNewAccount() {
        JsonObject reply = post("login", "email", newAccount(), "password", PASSWORD);
        Hawk.put("token", reply.get("token").getAsString());
        Hawk.put("user_data", reply.get("data").toString());
        return reply.get("token").getAsString();
    }

    /** MainActivity as the launcher opens it for the account logged in, once Home shows. */
    public static MainActivity openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> shown(main) instanceof HomeFragment);
        return main;
    }

    /** The screen MainActivity shows. */
    public static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_main_frame);
    }

    /** Opens the side menu, taps the entry and waits until the screen shows. */
    public static <T extends Fragment> T openFromMenu(MainActivity main, int entry, Class<T> screen) {
        main.findViewById(R.id.imv_open_menu).performClick();
        main.findViewById(entry).performClick();
        waitUntil(() -> screen.isInstance(shown(main)));
        return screen.cast(shown(main));
    }

    /** The list's row whose TextView textId reads text, or null while there is none. */
    public static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            if (view != null && text.contentEquals(view.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The activity that `from` started last, created and shown; it must be of the given class. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Stops the activities that next opened in this test, newest first, as leaving the app would:
     * their fragments leave the EventBus, which outlives a test.
     */
    public static void stopOpened() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (opened.get(i).get().getApplication() == RuntimeEnvironment.getApplication()) {
                opened.get(i).pause().stop();
            }
        }
        opened.clear();
    }

    /**
     * The device's location: the app may use it (both location permissions granted) and its
     * location service has this fix, as the GPS would give it.
     */
    public static void deviceAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.INTERNET);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /**
     * A finger's tap at this share of the screen's width and height: a DOWN and an UP handed to
     * the window, so it reaches whatever view lies there.
     */
    public static void tap(Activity activity, float xShare, float yShare) {
        View window = activity.getWindow().getDecorView();
        tapAt(window, window.getWidth() * xShare, window.getHeight() * yShare);
    }

    /** A finger's tap on the middle of this view, handed to its window (an activity's or a dialog's). */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tapAt(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    private static void tapAt(View window, float x, float y) {
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the item with this title in the popup menu shown last. */
    public static void choosePopupItem(String title) {
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.contentEquals(((MenuItem) list.getAdapter().getItem(i)).getTitle())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no popup item " + title);
    }

    /** Logs the account in over HTTP, as another person would, and returns its token. */
    public static String tokenOf(String email) {
        return post("login", "email", email, "password", PASSWORD).get("token").getAsString();
    }

    /** Posts the form fields (name, value, ...) to a backend endpoint; returns the JSON reply. */
    public static JsonObject post(String endpoint, String... fields) {
        try {
            StringBuilder body = new StringBuilder("api_data=" + APIConstants.AppID);
            for (int i = 0; i < fields.length; i += 2) {
                body.append('&').append(fields[i]).append('=')
                        .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8.name()));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(TestBackend.start() + endpoint).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
