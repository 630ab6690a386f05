/*
 * Shows a form where the user types a friend's invitation code, and posts the trimmed code with
 * the user's id as "parent_code". A success toasts the server's message and closes the screen. A
 * failure toasts the message but keeps the screen open with the code still typed, so it can be
 * corrected.
 */
package com.calnoza.cofhdwallpapers.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnoza.cofhdwallpapers.Application;
import com.calnoza.cofhdwallpapers.R;
import com.calnoza.cofhdwallpapers.utils.ApiClient;

import org.json.JSONObject;

/**
 * Sends the invitation code of the friend who invited this user to the server.
 */
public class InputParentCodeActivity extends Activity {

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtSubmit)
    TextView txtSubmit;
    @BindView(R.id.editYourCode)
    TextView editYourCode;
    @BindView(R.id.txtInviteYourFriend)
    TextView txtInviteYourFriend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.input_parent_code);
        ButterKnife.bind(this);
        txtAppbarList.setText("Input Friend Code");
        txtInviteYourFriend.setText("Enter the invitation code of the friend who invited you.");
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @OnClick(R.id.txtSubmit)
    public void onclickSubmit() {
        // Trimming means a code of only spaces counts as empty, and stray spaces around a pasted
        // code are not sent.
        String code = editYourCode.getText().toString().trim();
        // An empty code is stopped here, so no request is made for it.
        if (code.isEmpty()) {
            Toast.makeText(this, "Enter your friend's invitation code.", Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.post(this, "parent_code", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject response) {
                Toast.makeText(InputParentCodeActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                // Finishing only on success lets the user retry after a failure without retyping.
                finish();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(InputParentCodeActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        }, "user_id", Application.preferences.getUserId(), "code", code);
    }
}
