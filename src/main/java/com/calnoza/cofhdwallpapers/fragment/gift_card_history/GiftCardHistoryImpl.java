/*
 * Fetches the gift card requests for the user id stored in preferences and hands them to a
 * GiftCardHistoryView. getGiftCardHistory shows the progress dialog and posts through ApiClient.
 * Its main-thread callback hides the dialog, then either wraps each element of the answer's data
 * array in a GiftCardHistory or toasts the failure message.
 */
package com.calnoza.cofhdwallpapers.fragment.gift_card_history;

import android.content.Context;
import android.widget.Toast;

import com.calnoza.cofhdwallpapers.Application;
import com.calnoza.cofhdwallpapers.models.GiftCardHistory;
import com.calnoza.cofhdwallpapers.utils.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Loads the logged-in user's gift card requests from the server into a GiftCardHistoryView.
 */
public class GiftCardHistoryImpl {

    private final Context context;
    private final GiftCardHistoryView view;

    public GiftCardHistoryImpl(Context context, GiftCardHistoryView view) {
        this.context = context;
        this.view = view;
    }

    public void getGiftCardHistory() {
        view.showProgressDialog();
        ApiClient.post(context, "gift_card_history", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.hideProgressDialog();
                ArrayList<GiftCardHistory> list = new ArrayList<>();
                JSONArray data = response.optJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    // GiftCardHistory keeps the JSON object and reads a field on each getter call,
                    // so no field is checked here.
                    list.add(new GiftCardHistory(data.optJSONObject(i)));
                }
                view.showCreaditHistory(list);
            }

            @Override
            public void onFailure(String message) {
                view.hideProgressDialog();
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }, "user_id", Application.preferences.getUserId());
    }
}
