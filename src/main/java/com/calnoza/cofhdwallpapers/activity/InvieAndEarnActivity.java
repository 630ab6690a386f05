/*
 * Shows the referral screen: a notice built from the parent-code point value, the user's
 * invitation code, and a banner ad. onCreate switches to full screen before setContentView and
 * only then binds views with ButterKnife, so the bound fields can be used only after that call.
 * Tapping the code copies it to the clipboard. The invite button opens a share chooser with a
 * message plus the app update link, and the back image closes the activity. getAppInviteIntent
 * builds an App Invites intent from the same message and link.
 */
package com.calnoza.cofhdwallpapers.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnoza.cofhdwallpapers.Application;
import com.calnoza.cofhdwallpapers.R;
import com.calnoza.cofhdwallpapers.fragment.TaskBanner;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.appinvite.AppInviteInvitation;
import com.google.firebase.FirebaseApp;

import java.util.Random;

public class InvieAndEarnActivity extends Activity {

    private static final String TAG = InvieAndEarnActivity.class.getSimpleName();

    private static final int REQUEST_INVITE=1;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.txtInviteCode)
    TextView txtInviteCode;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtNotice)
    TextView txtNotice;
    @BindView(R.id.btnInviteYourFriend)
    TextView btnInviteYourFriend;

    @BindView(R.id.layoutViewAdd)
    View layoutViewAdd;

    private AdView mAdView;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because the platform rejects it
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.invite_and_earn);
        FirebaseApp.initializeApp(this);
        ButterKnife.bind(this);

        txtAppbarList.setText("Invite and Earn");

        // The point value is read once, when the activity is created, so a change in preferences
        // while this screen is open only shows after the screen is recreated.
        txtNotice.setText("Refer Your Friends And get "+Application.preferences.getParentCodePointValue()+" Credits when they reach 500 Credits also you get 5% when they redeem giftcard.");

        txtInviteCode.setText(Application.preferences.getUserInvitationCode());
        int index=0;
        // nextInt(4) returns 0 to 3, so each creation picks one of the first four banner unit ids
        // at random; for example, a draw of 2 selects getAdMobBanner3.
        index+=new Random().nextInt(4);
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        // The ad container is looked up again by id and cast to LinearLayout below, so
        // layoutViewAdd in invite_and_earn must be a LinearLayout or the cast throws.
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
        // The registered test device receives test ads; every other device gets live ads for the
        // chosen unit.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("92F15549171613E35B29BB8AF986DFCA").build();
        mAdView.loadAd(adRequest);

    }


    @OnClick(R.id.btnInviteYourFriend)
    public void onclickInviteYourFriend() {
        // ACTION_SEND with text/plain offers the message to any app that accepts plain text, and
        // createChooser shows the picker every time instead of reusing a remembered default.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, TaskBanner.SendMessageFriedn+Application.preferences.getAppUpdateLink());
        startActivity(Intent.createChooser(intent,"Share"));
    }

    /**
     * Only builds the invitation intent and does not start it; the caller has to launch it. The
     * deep link is the update link parsed as a Uri.
     */
    public Intent getAppInviteIntent(Context context) {
        // Invoke App Invites to send invitations.
        AppInviteInvitation.IntentBuilder invitationBuilder =
                new AppInviteInvitation.IntentBuilder("invite friends")
                        .setMessage(TaskBanner.SendMessageFriedn)
                        .setDeepLink(Uri.parse(Application.preferences.getAppUpdateLink()))
                        .setCallToActionText("invitation code");
        return invitationBuilder.build();
    }

    @OnClick(R.id.txtInviteCode)
    public void onclickInviteCode() {
        // The copied code is read from preferences again, not from txtInviteCode, so it matches
        // the displayed text only while the stored code is unchanged.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", Application.preferences.getUserInvitationCode());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this,"Code Copied",Toast.LENGTH_SHORT).show();
    }


    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }


}
