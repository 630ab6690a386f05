/*
 * Exercises the setting tab of the main screen for a newly logged-in account: its profile and
 * entries, the support pages, sending support tickets and logging out. Each test starts with
 * settings(), which logs in a fresh account and selects the tab, so the balance starts at 0 and
 * the ticket list starts empty.
 */
package com.calnoza.cofhdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.calnoza.cofhdwallpapers.activity.CreaditHistoyActivity;
import com.calnoza.cofhdwallpapers.activity.FaqActivity;
import com.calnoza.cofhdwallpapers.activity.GmailLoginActivity;
import com.calnoza.cofhdwallpapers.activity.PrivacyPolicyActivity;
import com.calnoza.cofhdwallpapers.activity.ShowFeedbackActivity;
import com.calnoza.cofhdwallpapers.activity.SupportUsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class SettingsTest extends AppTestCase {

    private static MainActivity settings() throws Exception {
        MainActivity main = login(newEmail());
        tap(main.findViewById(R.id.layout_settingmain));
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingTabShowsProfileAndOpensEntries() throws Exception {
        MainActivity main = settings();
        String email = Application.preferences.getEmail();
        // The name shown is the part of the email before '@'.
        assertEquals(email.substring(0, email.indexOf('@')), text(main, R.id.txtName));
        assertEquals(email, text(main, R.id.textEmail));
        assertEquals("Setting", text(main, R.id.txtAppbar));
        // More than one view carries the txtPoint id; searching under R.id.content reaches the one
        // that shows the balance with its unit.
        assertEquals("0 Credits", ((TextView) main.findViewById(R.id.content).findViewById(R.id.txtPoint)).getText().toString());

        tap(main.findViewById(R.id.txtShare));
        // The share entry starts a chooser, and the send intent it wraps must carry the invitation
        // code.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(Application.preferences.getUserInvitationCode()));
        tap(main.findViewById(R.id.txtRateUs));
        assertEquals(Application.preferences.getAppUpdateLink(), shadowOf(main).getNextStartedActivity().getDataString());
        tap(main.findViewById(R.id.txtCreditHistory));
        next(main, CreaditHistoyActivity.class);
        // Robolectric's package manager has no handler registered for this app, so the WhatsApp
        // row only shows a toast.
        tap(main.findViewById(R.id.layout_wap));
        assertEquals("WhatsApp is not installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void supportOpensFaqPrivacyPolicyAndTerms() throws Exception {
        MainActivity main = settings();
        tap(main.findViewById(R.id.txtSupport));
        SupportUsActivity support = next(main, SupportUsActivity.class);
        tap(support.findViewById(R.id.txtFaq));
        assertEquals("FAQ", text(next(support, FaqActivity.class), R.id.txtAppbarList));

        // Each row holds the view id's name, the expected title and the asset file. Both pages
        // open the same activity, and the ids are resolved by name through getIdentifier.
        String[][] pages = {{"txtPrivacy", "Privacy Policy", "privacy.html"}, {"txtTerms", "Terms & Conditions", "tearms.html"}};
        for (String[] page : pages) {
            tap(support.findViewById(main.getResources().getIdentifier(page[0], "id", main.getPackageName())));
            PrivacyPolicyActivity policy = next(support, PrivacyPolicyActivity.class);
            assertEquals(page[1], text(policy, R.id.txtAppbarList));
            assertEquals("file:///android_asset/" + page[2], shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    @Test
    public void ticketsAreSentAndListed() throws Exception {
        MainActivity main = settings();
        tap(main.findViewById(R.id.txtRiseATicket));
        ShowFeedbackActivity tickets = next(main, ShowFeedbackActivity.class);
        ListView list = tickets.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        tap(tickets.findViewById(R.id.txtSubmit));
        // An empty message is refused on the device, so its toast is read at once, without
        // waiting.
        assertEquals("Write your message first.", ShadowToast.getTextOfLatestToast());

        for (String message : new String[]{"No credits for my share", "Where is my gift card?"}) {
            ((TextView) tickets.findViewById(R.id.editTicket)).setText(message);
            tap(tickets.findViewById(R.id.txtSubmit));
            // For the second message the count is already above 0, so the cleared edit box is what
            // shows that the send finished.
            waitFor(() -> list.getAdapter().getCount() > 0 && text(tickets, R.id.editTicket).isEmpty());
        }
        assertEquals(2, list.getAdapter().getCount());
        // Tickets are listed oldest first, so the second message sent is at index 1.
        assertEquals("Where is my gift card?", ((Map<?, ?>) list.getAdapter().getItem(1)).get("message"));
    }

    @Test
    public void logoutAsksThenReturnsToLogin() throws Exception {
        MainActivity main = settings();
        tap(main.findViewById(R.id.txtLogout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.r_u_sure_logout), ((TextView) dialog.findViewById(R.id.taxtMessage)).getText().toString());
        // No closes the dialog and leaves the main screen running.
        dialog.findViewById(R.id.txtNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        tap(main.findViewById(R.id.txtLogout));
        // Ok finishes the main screen and starts the login screen, with its button shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        assertTrue(main.isFinishing());
        GmailLoginActivity login = next(main, GmailLoginActivity.class);
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(R.id.btnLogin).isShown());

        // A fresh launcher stays open instead of forwarding to the main screen, which shows the
        // logout was kept in preferences.
        GmailLoginActivity restart = Robolectric.buildActivity(GmailLoginActivity.class).setup().get();
        assertFalse(restart.isFinishing());
    }
}
