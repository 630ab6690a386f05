/*
 * Checks that the launcher goes straight to the main screen for a user already marked as logged
 * in, and how the main screen's three tabs switch. The selected tab's label turns colorBlue, the
 * others turn colorWhite, and the app bar shows the selected tab's title.
 */
package com.calnoza.cofhdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calnoza.cofhdwallpapers.activity.GmailLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestCase {

    @Test
    public void launcherOpensMainScreenForLoggedInUser() {
        // Setting the login flag and balance directly skips the account chooser, and the app bar
        // then shows the stored 42.
        Application.preferences.setIsLogin("login");
        Application.preferences.setNetBalance("42");
        GmailLoginActivity launcher = Robolectric.buildActivity(GmailLoginActivity.class).setup().get();
        MainActivity main = next(launcher, MainActivity.class);

        int blue = main.getResources().getColor(R.color.colorBlue);
        int white = main.getResources().getColor(R.color.colorWhite);
        TextView appbar = main.findViewById(R.id.txtAppbar);
        assertEquals("Task", appbar.getText().toString());
        assertEquals("42", ((TextView) main.findViewById(R.id.txtPoint)).getText().toString());
        assertEquals(blue, main.txtTask.getCurrentTextColor());

        // Each tap idles the looper, so the tab change is applied before the checks run.
        tap(main.findViewById(R.id.layout_creditmain));
        assertEquals("Credit History", appbar.getText().toString());
        assertEquals(blue, main.txtcredit.getCurrentTextColor());
        assertEquals(white, main.txtTask.getCurrentTextColor());

        tap(main.findViewById(R.id.layout_settingmain));
        assertEquals(blue, main.txtsetting.getCurrentTextColor());
        assertEquals(white, main.txtcredit.getCurrentTextColor());

        tap(main.findViewById(R.id.layout_taskmain));
        assertEquals("Task", appbar.getText().toString());
        assertEquals(blue, main.txtTask.getCurrentTextColor());
        assertEquals(white, main.txtsetting.getCurrentTextColor());

        // Back from another tab returns to Task first; only a back press on Task finishes the
        // activity.
        tap(main.findViewById(R.id.layout_creditmain));
        main.onBackPressed();
        assertEquals("Task", appbar.getText().toString());
        assertEquals(blue, main.txtTask.getCurrentTextColor());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
