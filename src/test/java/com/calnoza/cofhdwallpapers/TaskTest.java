/*
 * Covers the task screen's earning buttons for fresh accounts: each earns a fixed amount once the
 * server confirms, and assertBalance checks that the message line, the app-bar count and the
 * stored balance agree. Tasks that leave the app are completed by returnFrom, which checks the
 * intent the task started and feeds back RESULT_OK; share tasks first need install so that their
 * app resolves. One test stops the shared server to show that a failed request earns nothing, and
 * the last compares the credit history on the credit tab with its own screen.
 */
package com.calnoza.cofhdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calnoza.cofhdwallpapers.activity.CreaditHistoyActivity;
import com.calnoza.cofhdwallpapers.models.CreaditHistory;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class TaskTest extends AppTestCase {

    static void assertBalance(MainActivity main, String balance) {
        assertEquals("Your balance: " + balance + " Credits", ((TextView) main.findViewById(R.id.txtMesgaeBalance)).getText().toString());
        assertEquals(balance, ((TextView) main.findViewById(R.id.txtPoint)).getText().toString());
        assertEquals(balance, Application.preferences.getNetBalance());
    }

    @Test
    public void dailyCheckInEarnsOnceADay() throws Exception {
        MainActivity main = login(newEmail());
        tap(main.findViewById(R.id.btnDailyCheckIn));
        // Daily Check In adds 10, and a second tap on the same day is refused, leaving the balance
        // at 10.
        waitForToast("You earned 10 credits.");
        assertBalance(main, "10");

        tap(main.findViewById(R.id.btnDailyCheckIn));
        waitForToast("already earned the Daily Check In credits today");
        assertBalance(main, "10");
    }

    @Test
    public void offersShowAFullScreenAdThenEarn() throws Exception {
        MainActivity main = login(newEmail());
        tap(main.findViewById(R.id.btnHotOffer));
        // Each offer adds 20: from 0 to 20, then from 20 to 40.
        waitFor(() -> "20".equals(Application.preferences.getNetBalance()));
        tap(main.findViewById(R.id.btnTodayOffer));
        waitFor(() -> "40".equals(Application.preferences.getNetBalance()));
        assertBalance(main, "40");
    }

    private static void returnFrom(MainActivity main, String action, String appPackage) {
        ShadowActivity shadow = shadowOf(main);
        // The task is started for a result; a null appPackage means an implicit view intent, as
        // for rating and YouTube.
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertEquals(action, started.getAction());
        assertEquals(appPackage, started.getPackage());
        if (appPackage != null) {
            String text = started.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text, text.contains(Application.preferences.getUserInvitationCode()));
            assertTrue(text, text.endsWith(Application.preferences.getAppUpdateLink()));
        }
        // Delivering RESULT_OK with no data is how the task learns the user came back.
        shadow.receiveResult(started, Activity.RESULT_OK, null);
    }

    private static void install(MainActivity main, String appPackage) {
        // Registers a text/plain send handler limited to the package, so the package manager
        // reports that app as installed.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = appPackage;
        info.activityInfo.name = appPackage + ".Share";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(appPackage), info);
    }

    @Test
    public void rateSharesAndYouTubeEarnOnReturn() throws Exception {
        MainActivity main = login(newEmail());
        tap(main.findViewById(R.id.btnRateUs));
        returnFrom(main, Intent.ACTION_VIEW, null);
        // The increments traced here are rate 50, then 15 for each share (65, then 80), then 25
        // for YouTube, for 105.
        waitFor(() -> "50".equals(Application.preferences.getNetBalance()));

        install(main, "com.facebook.katana");
        tap(main.findViewById(R.id.btnFbShare));
        returnFrom(main, Intent.ACTION_SEND, "com.facebook.katana");
        waitFor(() -> "65".equals(Application.preferences.getNetBalance()));

        install(main, "com.whatsapp");
        tap(main.findViewById(R.id.btnWhatsUpShare));
        returnFrom(main, Intent.ACTION_SEND, "com.whatsapp");
        waitFor(() -> "80".equals(Application.preferences.getNetBalance()));

        tap(main.findViewById(R.id.btnYouTube));
        returnFrom(main, Intent.ACTION_VIEW, null);
        waitFor(() -> "105".equals(Application.preferences.getNetBalance()));
        assertBalance(main, "105");
    }

    @Test
    public void missingShareAppOrServerEarnsNothing() throws Exception {
        MainActivity main = login(newEmail());
        tap(main.findViewById(R.id.btnWhatsUpShare));
        // Without install, the share app resolves to nothing, so only a toast shows and no
        // activity is started.
        assertEquals("WhatsApp is not installed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        server.stop();
        // Clearing the static field makes the next test's startServer start a new server on the
        // same port; if it were left set, later tests would meet a stopped server.
        server = null;
        tap(main.findViewById(R.id.btnDailyCheckIn));
        waitForToast("Could not reach the server");
        // The failed request leaves every balance display at 0.
        assertBalance(main, "0");
    }

    @Test
    public void creditHistoryShowsNewestFirstOnBothScreens() throws Exception {
        MainActivity main = login(newEmail());
        tap(main.findViewById(R.id.btnDailyCheckIn));
        waitFor(() -> "10".equals(Application.preferences.getNetBalance()));
        tap(main.findViewById(R.id.btnHotOffer));
        waitFor(() -> "30".equals(Application.preferences.getNetBalance()));

        tap(main.findViewById(R.id.layout_creditmain));
        ListView tab = main.findViewById(R.id.listView);
        waitFor(() -> tab.getAdapter() != null);
        assertEquals(2, tab.getAdapter().getCount());
        // The tab's rows are maps keyed by tag_name, newest first, so Hot Offer, earned second, is
        // at index 0.
        assertEquals("Hot Offer", ((Map<?, ?>) tab.getAdapter().getItem(0)).get("tag_name"));
        assertEquals("Daily Check In", ((Map<?, ?>) tab.getAdapter().getItem(1)).get("tag_name"));

        tap(main.credithistory_img);
        CreaditHistoyActivity history = next(main, CreaditHistoyActivity.class);
        ListView list = history.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("Hot Offer", ((CreaditHistory) list.getAdapter().getItem(0)).getTagName());
        // The separate screen holds CreaditHistory objects in the same newest-first order, with
        // Hot Offer's 20 credits.
        assertEquals(20, ((CreaditHistory) list.getAdapter().getItem(0)).getTagCredit());
        assertEquals("Daily Check In", ((CreaditHistory) list.getAdapter().getItem(1)).getTagName());
        // Two child views mean the rows were laid out, so the second row's height can be checked.
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(list.getChildAt(1).getHeight() > 0);
        // The first child of layoutViewAdd must be the banner AdView.
        assertTrue(((ViewGroup) history.findViewById(R.id.layoutViewAdd)).getChildAt(0) instanceof AdView);
    }
}
