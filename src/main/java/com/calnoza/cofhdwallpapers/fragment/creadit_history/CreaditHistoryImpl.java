/*
 * Fetches the credit history for the user id stored in preferences and hands it to a
 * CreaditHistoryView. getCreaditHistoryList shows the progress dialog and posts through ApiClient.
 * Its callback runs on the main thread, hides the dialog, then either builds CreaditHistory
 * entries from the answer's data array or toasts the failure message.
 */
package com.calnoza.cofhdwallpapers.fragment.creadit_history;

import android.content.Context;
import android.widget.Toast;

import com.calnoza.cofhdwallpapers.Application;
import com.calnoza.cofhdwallpapers.models.CreaditHistory;
import com.calnoza.cofhdwallpapers.utils.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Loads the logged-in user's credit history from the server, oldest first, into a
 * CreaditHistoryView.
 */
public class CreaditHistoryImpl {

    private final Context context;
    private final CreaditHistoryView view;

    public CreaditHistoryImpl(Context context, CreaditHistoryView view) {
        this.context = context;
        this.view = view;
    }

    public void getCreaditHistoryList() {
        view.showProgressDialog();
        ApiClient.post(context, "credit_history", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Both callbacks hide the dialog first, so it closes whichever way the request
                // ends.
                view.hideProgressDialog();
                ArrayList<CreaditHistory> list = new ArrayList<>();
                JSONArray data = response.optJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject entry = data.optJSONObject(i);
                    // Entries keep the server's array order; a missing field becomes an empty
                    // string or 0 through optString and optInt.
                    list.add(new CreaditHistory(entry.optString("tag_name"), entry.optInt("tag_credit"), entry.optString("date")));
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
