/*
 * Checks login through the Gmail account chooser. Each account keeps its own invitation code and
 * balance across account switches. A cancelled chooser leaves the login screen open with a prompt.
 */
package com.calnoza.cofhdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.calnoza.cofhdwallpapers.activity.GmailLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestCase {

    @Test
    public void eachGmailAccountLogsInWithItsOwnCodeAndBalance() throws Exception {
        String first = newEmail();
        login(first);
        String firstCode = Application.preferences.getUserInvitationCode();
        assertEquals(first, Application.preferences.getEmail());
        // Login stores the parent code point value the server returns, 100 here.
        assertEquals("100", Application.preferences.getParentCodePointValue());
        assertFalse(firstCode.isEmpty());
        // Three earnings at 2 credits each give the 6 checked after switching back.
        earnAtServer("Color Quiz", 3);

        switchTo(newEmail());
        assertNotEquals(firstCode, Application.preferences.getUserInvitationCode());
        // A fresh account gets a different code and starts at 0 credits.
        assertEquals("0", Application.preferences.getNetBalance());

        switchTo(first);
        // Logging in with the first address again restores its code and its balance of 6.
        assertEquals(firstCode, Application.preferences.getUserInvitationCode());
        assertEquals("6", Application.preferences.getNetBalance());
        assertEquals("login", Application.preferences.getIsLogin());
    }

    @Test
    public void cancelledChooserStaysOnLoginScreen() {
        GmailLoginActivity activity = Robolectric.buildActivity(GmailLoginActivity.class).setup().get();
        tap(activity.findViewById(R.id.btnLogin));
        ShadowActivity shadow = shadowOf(activity);
        // A cancelled result carries no data intent, so no account name reaches the activity.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("Choose your Gmail account to log in.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
