/*
 * Opens a full-screen list that reuses the credit history layout and posts a "friends" request
 * with the stored user id. Each row of the answer becomes one list item; the back image finishes
 * the activity.
 */
package com.calnoza.cofhdwallpapers.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.calnoza.cofhdwallpapers.Application;
import com.calnoza.cofhdwallpapers.R;
import com.calnoza.cofhdwallpapers.utils.ApiClient;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * The friends who entered this user's invitation code, with their credits and the date they joined.
 */
public class FriendListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.listview_credit_history);
        ((TextView) findViewById(R.id.txtAppbarList)).setText("Friend List");
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list is filled only in the callback, so it stays empty until the answer arrives. A
        // failure leaves it empty and toasts the server's message.
        ApiClient.post(this, "friends", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject response) {
                // ApiClient.rows gives one map per friend, read through the keys name, credits and
                // date. A key missing from a row leaves that cell blank, since SimpleAdapter binds
                // a missing value as empty text.
                List<Map<String, String>> friends = ApiClient.rows(response);
                // An empty list still gets its adapter below, so the toast comes with an empty
                // screen rather than instead of it.
                if (friends.isEmpty()) {
                    Toast.makeText(FriendListActivity.this, "No friend has entered your code yet.", Toast.LENGTH_SHORT).show();
                }
                ((ListView) findViewById(R.id.listView)).setAdapter(new SimpleAdapter(FriendListActivity.this, friends,
                        R.layout.tascreadit_history_item, new String[]{"name", "credits", "date"},
                        new int[]{R.id.txtviewAdd, R.id.txtPoint, R.id.txtviewDate}));
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(FriendListActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        }, "user_id", Application.preferences.getUserId());
    }
}
