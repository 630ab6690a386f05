/*
 * Acts as the entry screen. A stored "login" flag skips straight to MainActivity; otherwise the
 * login button opens the system account chooser, limited to Google accounts. The chosen account
 * name comes back in onActivityResult and is posted as "email" to the server's login call. The
 * reply's profile fields and the flag are then saved to preferences, and MainActivity replaces
 * this screen.
 */
package com.calnoza.cofhdwallpapers.activity;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.calnoza.cofhdwallpapers.Application;
import com.calnoza.cofhdwallpapers.MainActivity;
import com.calnoza.cofhdwallpapers.R;
import com.calnoza.cofhdwallpapers.utils.ApiClient;

import org.json.JSONObject;

/**
 * The launcher: opens the main screen when a user is logged in, else logs in with a Google account
 * of the device, picked in the account chooser, at the app's server.
 */
public class GmailLoginActivity extends Activity {

    private static final int REQUEST_ACCOUNT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before any window setup, so a logged-in user never sees the login layout;
        // showMain finishes this activity right after starting the next.
        if ("login".equals(Application.preferences.getIsLogin())) {
            showMain();
            return;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gmail_login);
        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "com.google" account type filter keeps the chooser to Google accounts; the
                // null arguments leave the chooser's other options at their defaults.
                startActivityForResult(AccountManager.newChooseAccountIntent(null, null,
                        new String[]{"com.google"}, null, null, null, null), REQUEST_ACCOUNT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ACCOUNT) {
            return;
        }
        // Leaving the chooser without a pick gives a non-OK result or no data. The user is told to
        // choose and can tap the button again.
        if (resultCode != RESULT_OK || data == null) {
            Toast.makeText(this, "Choose your Gmail account to log in.", Toast.LENGTH_SHORT).show();
            return;
        }
        final String email = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        // The dialog is dismissed in both callbacks, so it does not stay on screen once the server
        // has answered.
        final ProgressDialog pd = ProgressDialog.show(this, null, getString(R.string.please_wait));
        ApiClient.post(this, "login", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject response) {
                pd.dismiss();
                // optString yields "" for a missing key, so a reply that lacks a field stores an
                // empty string for it instead of throwing.
                Application.preferences.setIsLogin("login");
                Application.preferences.setF_UserName(response.optString("name"));
                Application.preferences.setEmail(response.optString("email"));
                Application.preferences.setUserId(response.optString("user_id"));
                Application.preferences.setUserInvitationCode(response.optString("invitation_code"));
                Application.preferences.setParentCodePointValue(response.optString("parent_code_point_value"));
                showMain();
            }

            @Override
            public void onFailure(String message) {
                pd.dismiss();
                Toast.makeText(GmailLoginActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        }, "email", email);
    }

    private void showMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
