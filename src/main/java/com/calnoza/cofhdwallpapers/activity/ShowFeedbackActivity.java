/*
 * Lists the user's tickets and lets them send a new one. A single callback, showTickets, handles
 * the answer to the "tickets" request made at start and to each "add_ticket" request made on
 * submit. The rows in whichever reply arrives replace the list on screen.
 */
package com.calnoza.cofhdwallpapers.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.calnoza.cofhdwallpapers.Application;
import com.calnoza.cofhdwallpapers.R;
import com.calnoza.cofhdwallpapers.utils.ApiClient;

import org.json.JSONObject;

/**
 * Raise a ticket: the user's tickets with their status, and a field to send a new one.
 */
public class ShowFeedbackActivity extends Activity {

    private EditText editTicket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.show_feedback);
        ((TextView) findViewById(R.id.txtAppbarList)).setText("Raise a Ticket");
        // Kept in a field because the submit listener reads it and showTickets clears it.
        editTicket = findViewById(R.id.editTicket);
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.txtSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = editTicket.getText().toString().trim();
                // An empty or space-only message is refused before any request is made.
                if (message.isEmpty()) {
                    Toast.makeText(ShowFeedbackActivity.this, "Write your message first.", Toast.LENGTH_SHORT).show();
                } else {
                    ApiClient.post(ShowFeedbackActivity.this, "add_ticket", showTickets,
                            "user_id", Application.preferences.getUserId(), "message", message);
                }
            }
        });
        // showTickets is an instance field set when the object was built, so it is already usable
        // here in onCreate.
        ApiClient.post(this, "tickets", showTickets, "user_id", Application.preferences.getUserId());
    }

    /** Shows the tickets in an answer, and its message when a ticket was sent. */
    private final ApiClient.Callback showTickets = new ApiClient.Callback() {
        // A non-empty message marks this answer as the reply to a sent ticket, so the message is
        // toasted and the input field is cleared. A plain list reply has no message and leaves the
        // field as it is.
        @Override
        public void onSuccess(JSONObject response) {
            if (!response.optString("message").isEmpty()) {
                Toast.makeText(ShowFeedbackActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                editTicket.setText("");
            }
            ((ListView) findViewById(R.id.listView)).setAdapter(new SimpleAdapter(ShowFeedbackActivity.this,
                    ApiClient.rows(response), R.layout.tascreadit_history_item, new String[]{"message", "status", "date"},
                    new int[]{R.id.txtviewAdd, R.id.txtPoint, R.id.txtviewDate}));
        }

        @Override
        public void onFailure(String message) {
            Toast.makeText(ShowFeedbackActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    };
}
