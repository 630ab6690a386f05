/*
 * Drives the gift voucher screen through Robolectric against the local test server. Each test logs
 * in, opens the card list, redeems cards through the account dialog and opens the history
 * fragment. The helpers share a pattern: tap a view, then idle the main looper until a server
 * answer fills an adapter or shows a message. The tests cover the balance after each redemption,
 * refusal of a blank account and of too few credits, and how each request status is drawn in a
 * history row.
 */
package com.calnoza.cofhdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calnoza.cofhdwallpapers.activity.NewGiftcardvoucher;
import com.calnoza.cofhdwallpapers.fragment.GiftCardHistoryFragmnet;
import com.calnoza.cofhdwallpapers.models.GiftCardHistory;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

public class GiftTest extends AppTestCase {

    private static NewGiftcardvoucher openVouchers(MainActivity main) throws Exception {
        tap(main.findViewById(R.id.layoutGiftVoucharmain));
        NewGiftcardvoucher vouchers = next(main, NewGiftcardvoucher.class);
        ListView cards = vouchers.findViewById(R.id.listView);
        // The card list gets its adapter only when the server's card answer arrives.
        waitFor(() -> cards.getAdapter() != null);
        return vouchers;
    }

    /** Taps a card, enters the account in the dialog and taps Redeem. */
    private static void redeem(NewGiftcardvoucher vouchers, int card, String account) {
        ListView cards = vouchers.findViewById(R.id.listView);
        // card serves as both child index and position, which match only while the list is
        // scrolled to the top.
        cards.performItemClick(cards.getChildAt(card), card, card);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(account);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work queued by the click; the server answer may still come later.
        idle();
    }

    private static ListView history(NewGiftcardvoucher vouchers) throws Exception {
        tap(vouchers.findViewById(R.id.txtHistory));
        ListView list = vouchers.findViewById(R.id.content).findViewById(R.id.listView);
        // The wait ends either way: an adapter appears when there are requests, or the empty
        // message is shown.
        waitFor(() -> list.getAdapter() != null || vouchers.findViewById(R.id.txtGiftCardMessage).isShown());
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void redeemsPayPalAndPayTmCards() throws Exception {
        MainActivity main = login(newEmail());
        // 125 earnings produce the 250 balance checked below, so each earning is worth 2 credits.
        earnAtServer("Color Quiz", 125);
        // Logging in again loads the balance earned at the server, since earnAtServer does not go
        // through the app.
        main = switchTo(Application.preferences.getEmail());
        NewGiftcardvoucher vouchers = openVouchers(main);
        TextView balance = vouchers.findViewById(R.id.txtPoint);
        assertEquals("250", balance.getText().toString());
        ListView cards = vouchers.findViewById(R.id.listView);
        assertEquals("$1", ((Map<?, ?>) cards.getAdapter().getItem(0)).get("price"));
        assertEquals("\u20b910", ((Map<?, ?>) cards.getAdapter().getItem(2)).get("price"));

        redeem(vouchers, 0, "me@paypal.com");
        waitForToast("Your gift card request has been placed.");
        // Card 0 costs 100 credits: 250 drops to 150.
        assertEquals("150", balance.getText().toString());
        redeem(vouchers, 2, "9876543210");
        // Card 2 takes another 100, 150 to 50; the wait covers the answer arriving later.
        waitFor(() -> "50".equals(balance.getText().toString()));
        // The stored value matches because ApiClient saves net_balance from each successful
        // answer.
        assertEquals("50", Application.preferences.getNetBalance());

        ListView list = history(vouchers);
        assertEquals(2, list.getAdapter().getCount());
        // The rows must be laid out before row views are built straight from the adapter.
        waitFor(() -> list.getChildCount() == 2);
        View payPal = list.getAdapter().getView(0, null, list);
        assertEquals("$1", text(payPal, R.id.txtPaytm));
        assertEquals("me@paypal.com", text(payPal, R.id.txtEmailOrMobileNo));
        assertEquals("Requested", text(payPal, R.id.txtStatus));
        View payTm = list.getAdapter().getView(1, null, list);
        assertEquals("\u20b910", text(payTm, R.id.txtPaytm));
        assertEquals("9876543210", text(payTm, R.id.txtEmailOrMobileNo));
        assertEquals("100 Credits", text(payTm, R.id.txtCreaditPOint));
    }

    @Test
    public void refusesEmptyAccountAndTooFewCredits() throws Exception {
        NewGiftcardvoucher vouchers = openVouchers(login(newEmail()));
        // A single space counts as blank and is refused at once, so the toast is there without
        // waiting.
        redeem(vouchers, 0, " ");
        assertEquals("Enter your PayPal e-mail.", ShadowToast.getTextOfLatestToast());
        // Card 3 needs 500 credits against the new user's 0, so the request is refused and the
        // balance stays 0.
        redeem(vouchers, 3, "9876543210");
        waitForToast("You need 500 credits");
        assertEquals("0", Application.preferences.getNetBalance());

        history(vouchers);
        TextView message = vouchers.findViewById(R.id.txtGiftCardMessage);
        // With no requests placed, the history shows the empty message instead of rows.
        assertEquals(vouchers.getString(R.string.did_not_place_request), message.getText().toString());
    }

    @Test
    public void historyRowsShowEachStatusAndTheReason() throws Exception {
        NewGiftcardvoucher vouchers = openVouchers(login(newEmail()));
        ListView list = history(vouchers);
        // The fragment is looked up by its simple class name, the tag it was added under.
        GiftCardHistoryFragmnet fragment = (GiftCardHistoryFragmnet) vouchers.getSupportFragmentManager()
                .findFragmentByTag(GiftCardHistoryFragmnet.class.getSimpleName());
        ArrayList<GiftCardHistory> requests = new ArrayList<>();
        // One request per status, fed straight to the fragment so no server request is needed.
        for (String status : new String[]{"0", "1", "2"}) {
            requests.add(new GiftCardHistory(new JSONObject().put("card_type", "1").put("price", "5")
                    .put("status", status).put("brand_name", "").put("point", "50.0").put("reason", "reason " + status)));
        }
        fragment.showCreaditHistory(requests);

        FrameLayout parent = new FrameLayout(vouchers);
        String[] texts = {"Requested", "Successful", "Cancelled"};
        // 0 marks the Requested row, whose colour is not checked.
        int[] colours = {0, R.color.colorPrimaryDark, R.color.colorRed};
        for (int i = 0; i < 3; i++) {
            View row = list.getAdapter().getView(i, null, parent);
            TextView status = row.findViewById(R.id.txtStatus);
            assertEquals(texts[i], status.getText().toString());
            if (colours[i] != 0) {
                assertEquals(vouchers.getResources().getColor(colours[i]), status.getCurrentTextColor());
            }
            // The stored "50.0" is shown as 50, so the row drops the fraction.
            assertEquals("50  Credits", text(row, R.id.txtCreaditPOint));
        }
        // Clicking the cancelled row opens a dialog with that request's reason, and Ok closes it.
        list.getAdapter().getView(2, null, parent).findViewById(R.id.relativeLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("reason 2", ((TextView) dialog.findViewById(R.id.taxtMessage)).getText().toString());
        dialog.findViewById(R.id.txtOk).performClick();
        assertFalse(dialog.isShowing());
    }
}
