/*
 * Covers the friend-code flow: one account reads its invitation code, a second account enters it
 * on the Input Friend Code screen, and the first account then sees the friend, the bonus and the
 * history entry. Accounts are swapped through switchTo, so Application.preferences holds the user
 * logged in last, and a code must be read before the switch. Another test checks the refusals in
 * order, and the last checks the invite screen's copy and share actions.
 */
package com.calnoza.cofhdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.calnoza.cofhdwallpapers.activity.CreaditHistoyActivity;
import com.calnoza.cofhdwallpapers.activity.FriendListActivity;
import com.calnoza.cofhdwallpapers.activity.InputParentCodeActivity;
import com.calnoza.cofhdwallpapers.activity.InvieAndEarnActivity;
import com.calnoza.cofhdwallpapers.models.CreaditHistory;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class ReferralTest extends AppTestCase {

    /** Opens Input Friend Code from the task screen, enters the code and submits it. */
    private static InputParentCodeActivity enterCode(MainActivity main, String code) {
        // Each call opens a new input screen from main, and next takes the activity that main
        // started last.
        tap(main.findViewById(R.id.btnInputFriendCode));
        InputParentCodeActivity input = next(main, InputParentCodeActivity.class);
        ((TextView) input.findViewById(R.id.editYourCode)).setText(code);
        tap(input.findViewById(R.id.txtSubmit));
        return input;
    }

    @Test
    public void friendsCodeIsAcceptedAndPaysTheParent() throws Exception {
        String a = newEmail();
        login(a);
        String codeA = Application.preferences.getUserInvitationCode();
        String emailB = newEmail();
        MainActivity b = switchTo(emailB);
        // The code is entered lower-cased, so acceptance must not depend on the code's case.
        InputParentCodeActivity input = enterCode(b, codeA.toLowerCase());
        waitForToast("Code accepted");
        assertTrue(input.isFinishing());
        // 250 quiz earnings at 2 credits each give B the 500 credits that the friend list shows
        // below.
        earnAtServer("Color Quiz", 250);

        MainActivity main = switchTo(a);
        // A's balance of 100 matches the figure on the invite screen. It is read only after B has
        // earned, so the test does not pin down when the bonus is paid.
        assertEquals("100", Application.preferences.getNetBalance());
        tap(main.findViewById(R.id.layout_settingmain));
        tap(main.findViewById(R.id.txtFriendList));
        FriendListActivity friends = next(main, FriendListActivity.class);
        ListView list = friends.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        Map<?, ?> friend = (Map<?, ?>) list.getAdapter().getItem(0);
        // The friend's name is the part of the email before '@'.
        assertEquals(emailB.substring(0, emailB.indexOf('@')), friend.get("name"));
        assertFalse(friend.get("date").toString().isEmpty());
        assertEquals("500", friend.get("credits"));

        tap(main.credithistory_img);
        CreaditHistoyActivity history = next(main, CreaditHistoyActivity.class);
        ListView entries = history.findViewById(R.id.listView);
        waitFor(() -> entries.getAdapter() != null);
        assertEquals("Referral Bonus", ((CreaditHistory) entries.getAdapter().getItem(0)).getTagName());
    }

    @Test
    public void refusesEmptyOwnUnknownAndSecondCodes() throws Exception {
        login(newEmail());
        String codeA = Application.preferences.getUserInvitationCode();
        MainActivity b = switchTo(newEmail());
        String codeB = Application.preferences.getUserInvitationCode();

        // A blank code is refused on the device: the toast is read without waiting for the server,
        // and the screen stays open.
        InputParentCodeActivity input = enterCode(b, " ");
        assertEquals("Enter your friend's invitation code.", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
        // Order matters: the own and unknown codes are refused before codeA is accepted, and only
        // after that acceptance does a second code meet the already-entered refusal.
        input = enterCode(b, codeB);
        waitForToast("your own invitation code");
        input = enterCode(b, "NOCODE");
        waitForToast("No user has the invitation code NOCODE");
        enterCode(b, codeA);
        waitForToast("Code accepted");
        input = enterCode(b, codeA);
        waitForToast("already entered a friend's code");
        assertFalse(input.isFinishing());
    }

    @Test
    public void inviteScreenShowsCopiesAndSharesTheCode() throws Exception {
        MainActivity main = login(newEmail());
        String code = Application.preferences.getUserInvitationCode();
        tap(main.findViewById(R.id.btnInviteEarn));
        InvieAndEarnActivity invite = next(main, InvieAndEarnActivity.class);
        assertTrue(((TextView) invite.findViewById(R.id.txtNotice)).getText().toString().contains("get 100 Credits"));
        assertEquals(code, ((TextView) invite.findViewById(R.id.txtInviteCode)).getText().toString());

        // Tapping the code copies it to the primary clip as text.
        tap(invite.findViewById(R.id.txtInviteCode));
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(invite.findViewById(R.id.btnInviteYourFriend));
        // The share button starts a chooser, and the send intent it wraps sits in EXTRA_INTENT.
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(code) && text.endsWith(Application.preferences.getAppUpdateLink()));

        // The invite intent is built directly, with the code in its message extra and the app link
        // as its deep link.
        Intent appInvite = invite.getAppInviteIntent(invite);
        assertTrue(appInvite.getStringExtra("message").contains(code));
        assertEquals(Uri.parse(Application.preferences.getAppUpdateLink()), appInvite.getParcelableExtra("deepLink"));
    }
}
