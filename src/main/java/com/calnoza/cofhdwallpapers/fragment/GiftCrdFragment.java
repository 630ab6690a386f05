/*
 * Requests the "gift_cards" catalogue when the view is built. Once it arrives, each card's price
 * and points are formatted in place and listed, with Picasso loading the images. A tap opens a
 * dialog asking for a PayPal e-mail or a PayTM number, depending on card_type. A non-empty entry
 * is posted to "redeem" with the user id and the card's id.
 */
package com.calnoza.cofhdwallpapers.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.calnoza.cofhdwallpapers.Application;
import com.calnoza.cofhdwallpapers.R;
import com.calnoza.cofhdwallpapers.utils.ApiClient;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * The gift card catalogue from the server; a tap on a card asks for the PayPal e-mail (card type
 * "1") or the PayTM mobile number and sends the redeem request.
 */
public class GiftCrdFragment extends Fragment {

    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.listview_common, container, false);
        rootView.setVisibility(View.VISIBLE);
        listView = rootView.findViewById(R.id.listView);
        // The list is filled only in onSuccess; a failed request toasts the message and leaves the
        // list empty.
        ApiClient.post(getActivity(), "gift_cards", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject response) {
                showGiftCards(ApiClient.rows(response));
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
        return rootView;
    }

    private void showGiftCards(final List<Map<String, String>> cards) {
        for (Map<String, String> card : cards) {
            // Rewrites the maps in place. Card_type "1" with price "10" becomes "$10", and any
            // other type becomes "₹10". Later readers, such as the dialog title, see the rewritten
            // value.
            card.put("price", (card.get("card_type").equals("1") ? "$" : "\u20b9") + card.get("price"));
            // For example, point "500" becomes "500 Credits".
            card.put("point", card.get("point") + " Credits");
        }
        // SimpleAdapter sets text on TextViews and calls setViewImage for ImageViews, so the
        // "image" value reaches the override below as the string Picasso loads.
        listView.setAdapter(new SimpleAdapter(getActivity(), cards, R.layout.task_gifcard_history,
                new String[]{"image", "price", "brand", "point"},
                new int[]{R.id.txtBrand, R.id.txtPaytm, R.id.txtEmailOrMobileNo, R.id.txtCreaditPOint}) {
            @Override
            public void setViewImage(ImageView imageView, String image) {
                // The same drawable shows while the image loads and when the load fails.
                Picasso.with(getActivity()).load(image).placeholder(R.drawable.bt_loading)
                        .error(R.drawable.bt_loading).into(imageView);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter shows, so it picks the tapped card.
                askAccount(cards.get(position));
            }
        });
    }

    private void askAccount(final Map<String, String> card) {
        // Uses the same card_type test as the currency sign, so a card priced in "$" asks for
        // PayPal.
        final boolean payPal = card.get("card_type").equals("1");
        final EditText editAccount = new EditText(getActivity());
        editAccount.setHint(payPal ? "PayPal e-mail" : "PayTM mobile number");
        editAccount.setInputType(payPal ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS : InputType.TYPE_CLASS_PHONE);
        // The title reads the already rewritten price, for example the brand followed by "$10".
        new AlertDialog.Builder(getActivity())
                .setTitle(card.get("brand") + " " + card.get("price"))
                .setView(editAccount)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Redeem", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A Redeem tap closes the dialog whatever this check finds. An empty entry
                        // therefore only shows the toast, and the user must tap the card again.
                        String account = editAccount.getText().toString().trim();
                        if (account.isEmpty()) {
                            Toast.makeText(getActivity(), payPal ? "Enter your PayPal e-mail." : "Enter your PayTM mobile number.", Toast.LENGTH_SHORT).show();
                        } else {
                            redeem(card.get("id"), account);
                        }
                    }
                }).show();
    }

    private void redeem(String cardId, String account) {
        ApiClient.post(getActivity(), "redeem", new ApiClient.Callback() {
            // Sets the host activity's txtPoint view to the stored balance, then toasts the
            // server's message.
            @Override
            public void onSuccess(JSONObject response) {
                ((TextView) getActivity().findViewById(R.id.txtPoint)).setText(Application.preferences.getNetBalance());
                Toast.makeText(getActivity(), response.optString("message"), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        }, "user_id", Application.preferences.getUserId(), "card_id", cardId, "account", account);
    }
}
