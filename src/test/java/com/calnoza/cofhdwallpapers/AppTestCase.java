package com.calnoza.cofhdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.calnoza.cofhdwallpapers.activity.GmailLoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import server.AppServer;

/**
 * Runs the app in Robolectric against the server stand-in, started in this JVM on the port of
 * R.string.server_url.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    static AppServer server;
    private static final AtomicInteger users = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new AppServer(8085);
            server.start();
        }
    }

    static String newEmail() {
        return "user" + users.incrementAndGet() + "." + System.nanoTime() + "@gmail.com";
    }

    /** Idles the main looper until the condition holds, while server answers arrive. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            Thread.sleep(5);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view as a user does; ButterKnife takes the next click only after the looper idles. */
    static void tap(View view) {
        assertTrue(view.performClick());
        idle();
    }

    static void waitForToast(String part) throws Exception {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains(part));
    }

    /** The activity that the given one started last, created and resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return (T) Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Earns a task's credits for the logged-in user straight at the server, as many times as given. */
    static void earnAtServer(String tag, int times) throws Exception {
        String body = "user_id=" + Application.preferences.getUserId() + "&tag=" + URLEncoder.encode(tag, "UTF-8");
        for (int i = 0; i < times; i++) {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8085/api/earn").openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes("UTF-8"));
            assertEquals(200, connection.getResponseCode());
            connection.getInputStream().close();
        }
    }

    static MainActivity switchTo(String email) throws Exception {
        Application.preferences.setIsLogin("logout");
        return login(email);
    }

    /** Logs in from the launcher with the Gmail account picked in the chooser; returns the main screen. */
    static MainActivity login(String email) throws Exception {
        ActivityController<GmailLoginActivity> launcher = Robolectric.buildActivity(GmailLoginActivity.class).setup();
        GmailLoginActivity activity = launcher.get();
        tap(activity.findViewById(R.id.btnLogin));
        ShadowActivity shadow = shadowOf(activity);
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email));
        waitFor(activity::isFinishing);
        MainActivity main = next(activity, MainActivity.class);
        shadow.clearNextStartedActivities();
        return main;
    }
}
