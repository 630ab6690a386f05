/*
 * Shows either the privacy policy or the terms and conditions from app assets in a WebView, with a
 * banner ad above or below it. The starting intent must carry a "privacy" string extra: the value
 * "privacy" in any letter case loads privacy.html, and any other value loads tearms.html. The ad
 * unit is picked at random from the first four banner ids in preferences.
 */
package com.calnoza.cofhdwallpapers.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnoza.cofhdwallpapers.Application;
import com.calnoza.cofhdwallpapers.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class PrivacyPolicyActivity extends Activity {

    private static final String TAG = PrivacyPolicyActivity.class.getSimpleName();

    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.webView)
    WebView webView;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.privacy_policy);
        ButterKnife.bind(this);
        int index=0;
        // nextInt(4) yields 0 to 3; for example, 0 picks getAdMobBanner1.
        index+=new Random().nextInt(4);
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        // The privacy_policy layout must give layoutViewAdd a LinearLayout, because the view is
        // cast to that type below.
        View view = findViewById(R.id.layoutViewAdd);
        if(index==0)
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        else if(index==1)
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        else if(index==2)
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        else if(index==3)
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        else
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        ((LinearLayout)view).addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("92F15549171613E35B29BB8AF986DFCA").build();
        mAdView.loadAd(adRequest);
        // Callers must supply a "privacy" string extra. getExtras returns null when the intent has
        // no extras, and getString returns null when the key is absent.
        Bundle bundle=getIntent().getExtras();
        String data=bundle.getString("privacy");
        // The comparison ignores case, so "Privacy" or "PRIVACY" also opens the policy page.
        if(data.equalsIgnoreCase("privacy")) {
            txtAppbarList.setText("Privacy Policy");
            webView.loadUrl("file:///android_asset/privacy.html");
        } else {
            txtAppbarList.setText("Terms & Conditions");
            webView.loadUrl("file:///android_asset/tearms.html");
        }
    }


    @OnClick(R.id.imgBackList)
    public void onclickBack(){ finish();}

    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }
}
