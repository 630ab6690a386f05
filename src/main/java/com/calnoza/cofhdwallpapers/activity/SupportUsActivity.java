/*
 * Shows the support menu and routes every tap through the one onClick. The FAQ entry opens
 * FaqActivity, and the privacy and terms entries open PrivacyPolicyActivity with the "privacy"
 * extra set to "privacy" or "terms". The back image finishes the activity.
 */
package com.calnoza.cofhdwallpapers.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calnoza.cofhdwallpapers.R;

/**
 * Support: the FAQ, the privacy policy and the terms and conditions.
 */
public class SupportUsActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.support_us);
        ((TextView) findViewById(R.id.txtAppbarList)).setText("Support");
        findViewById(R.id.imgBackList).setOnClickListener(this);
        findViewById(R.id.txtFaq).setOnClickListener(this);
        findViewById(R.id.txtPrivacy).setOnClickListener(this);
        findViewById(R.id.txtTerms).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back image has no case of its own. It is the only other view registered with this
        // listener, so it falls to default and finishes.
        switch (v.getId()) {
            case R.id.txtFaq:
                startActivity(new Intent(this, FaqActivity.class));
                break;
            case R.id.txtPrivacy:
                // PrivacyPolicyActivity serves both pages; only the extra's value tells them
                // apart.
                startActivity(new Intent(this, PrivacyPolicyActivity.class).putExtra("privacy", "privacy"));
                break;
            case R.id.txtTerms:
                startActivity(new Intent(this, PrivacyPolicyActivity.class).putExtra("privacy", "terms"));
                break;
            default:
                finish();
                break;
        }
    }
}
