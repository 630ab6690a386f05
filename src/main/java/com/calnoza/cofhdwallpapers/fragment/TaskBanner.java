/*
 * Drives the earning tasks. Each button does one of three things: it posts an "earn" request with
 * a fixed tag at once, it shows a full-screen ad and earns when the ad closes, or it starts an
 * outside activity whose return earns the tag in onActivityResult. earn refreshes the balance from
 * preferences on this screen and, through PointUpdate, on the host activity. onCreateView fills
 * the static invite message that share sends ahead of the app link; SettingFragment also uses
 * share.
 */
package com.calnoza.cofhdwallpapers.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnoza.cofhdwallpapers.Application;
import com.calnoza.cofhdwallpapers.R;
import com.calnoza.cofhdwallpapers.activity.ColorQuizActivity;
import com.calnoza.cofhdwallpapers.activity.InputParentCodeActivity;
import com.calnoza.cofhdwallpapers.activity.InvieAndEarnActivity;
import com.calnoza.cofhdwallpapers.utils.ApiClient;
import com.calnoza.cofhdwallpapers.utils.PointUpdate;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import org.json.JSONObject;

/**
 * The task screen: each task earns its credits at the server. Rate us, the shares and YouTube are
 * started for a result from the activity, which hands the result back to onActivityResult.
 */
public class TaskBanner extends Fragment {

    /** The invite message, with the user's invitation code, that is put before the app's link. */
    public static String SendMessageFriedn = "";

    /**
     * onActivityResult maps these request codes to earn tags. They must stay distinct and
     * non-negative, since a negative code brings no result back.
     */
    private static final int REQUEST_RATE_US = 101;
    private static final int REQUEST_FB_SHARE = 102;
    private static final int REQUEST_WHATSAPP_SHARE = 103;
    private static final int REQUEST_YOUTUBE = 104;

    @BindView(R.id.btnDailyCheckIn)
    LinearLayout btnDailyCheckIn;
    @BindView(R.id.btnHotOffer)
    LinearLayout btnHotOffer;
    @BindView(R.id.btnQuiz)
    LinearLayout btnQuiz;
    @BindView(R.id.btnTodayOffer)
    LinearLayout btnTodayOffer;
    @BindView(R.id.btnRateUs)
    LinearLayout btnRateUs;
    @BindView(R.id.btnFbShare)
    LinearLayout btnFbShare;
    @BindView(R.id.btnWhatsUpShare)
    LinearLayout btnWhatsUpShare;
    @BindView(R.id.btnYouTube)
    LinearLayout btnYouTube;
    @BindView(R.id.btnInputFriendCode)
    LinearLayout btnInputFriendCode;
    @BindView(R.id.btnInviteEarn)
    LinearLayout btnInviteEarn;
    @BindView(R.id.layoutFbShare)
    RelativeLayout layoutFbShare;
    @BindView(R.id.layoutAllButton)
    LinearLayout layoutAllButton;
    @BindView(R.id.txtMesgaeBalance)
    TextView txtMesgaeBalance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.task_banner, container, false);
        ButterKnife.bind(this, rootView);
        // Rebuilt each time the view is created, so it picks up the invitation code stored at
        // login.
        SendMessageFriedn = "Earn gift vouchers with me: use my invitation code "
                + Application.preferences.getUserInvitationCode() + " in the app. ";
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is read again after returning from the quiz or any
        // other screen.
        showBalance(Application.preferences.getNetBalance());
    }

    private void showBalance(String balance) {
        txtMesgaeBalance.setText("Your balance: " + balance + " Credits");
    }

    /**
     * Shares the invite message and the app's link through the given app, for a result when
     * requestCode is not negative; a message when that app is not installed.
     */
    static void share(Activity activity, String appPackage, String appName, int requestCode) {
        // setPackage limits the send to the named app, for example "com.whatsapp", instead of
        // offering a chooser.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(appPackage)
                .putExtra(Intent.EXTRA_TEXT, SendMessageFriedn + Application.preferences.getAppUpdateLink());
        // resolveActivity returns null when no installed app can take the intent, so the toast is
        // shown instead of starting an intent nothing would handle.
        if (share.resolveActivity(activity.getPackageManager()) == null) {
            Toast.makeText(activity, appName + " is not installed.", Toast.LENGTH_SHORT).show();
        } else {
            // With a negative requestCode this acts like startActivity, and no result comes back.
            activity.startActivityForResult(share, requestCode);
        }
    }

    /**
     * All tasks earn through this one request; only the tag differs between them.
     */
    private void earn(String tag) {
        ApiClient.post(getActivity(), "earn", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject response) {
                Toast.makeText(getActivity(), response.optString("message"), Toast.LENGTH_SHORT).show();
                // Both displays read the stored balance, not the reply. The host activity must
                // implement PointUpdate, or the cast throws.
                showBalance(Application.preferences.getNetBalance());
                ((PointUpdate) getActivity()).updatePoint(Application.preferences.getNetBalance());
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        }, "user_id", Application.preferences.getUserId(), "tag", tag);
    }

    /** Shows a full-screen ad; the offer's credits are earned when it closes. */
    private void showOffer(final String tag) {
        // A fresh ad object per tap, so the listener's tag belongs to this tap alone.
        final PublisherInterstitialAd interstitialAd = new PublisherInterstitialAd(getActivity());
        interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it loads, with no further step from the user.
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Toast.makeText(getActivity(), "No offer right now, try again later.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdClosed() {
                // Credits are posted only after the ad has loaded, been shown and closed; a failed
                // load earns nothing.
                earn(tag);
            }
        });
        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode picks the tag. resultCode and data are not read, so any return from one
        // of these four activities posts its earn request.
        if (requestCode == REQUEST_RATE_US) {
            earn("Rate Us");
        } else if (requestCode == REQUEST_FB_SHARE) {
            earn("Facebook Share");
        } else if (requestCode == REQUEST_WHATSAPP_SHARE) {
            earn("WhatsApp Share");
        } else if (requestCode == REQUEST_YOUTUBE) {
            earn("YouTube");
        }
    }

    @OnClick(R.id.btnDailyCheckIn)
    public void onclickbtnDailyCheckIn() {
        // Posts directly, with no ad and no outside activity.
        earn("Daily Check In");
    }

    @OnClick(R.id.btnHotOffer)
    public void onclickbtnHotOffer() {
        showOffer("Hot Offer");
    }

    @OnClick(R.id.btnTodayOffer)
    public void onclickbtnTodayOffer() {
        showOffer("Today Offer");
    }

    @OnClick(R.id.btnQuiz)
    public void onclickbtnQuiz() {
        // Started without a result; the quiz posts its own earn requests for right answers.
        startActivity(new Intent(getActivity(), ColorQuizActivity.class));
    }

    @OnClick(R.id.btnRateUs)
    public void onclickbtnRateUs() {
        // Started on the activity, so code 101 returns through the activity's onActivityResult.
        getActivity().startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(Application.preferences.getAppUpdateLink())), REQUEST_RATE_US);
    }

    @OnClick(R.id.btnFbShare)
    public void onclickFbShare() {
        share(getActivity(), "com.facebook.katana", "Facebook", REQUEST_FB_SHARE);
    }

    @OnClick(R.id.btnWhatsUpShare)
    public void onclickWhatsUpShare() {
        share(getActivity(), "com.whatsapp", "WhatsApp", REQUEST_WHATSAPP_SHARE);
    }

    @OnClick(R.id.btnYouTube)
    public void onclickYouTube() {
        // The link comes from a string resource, unlike the rate link, which is read from
        // preferences.
        getActivity().startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_link))), REQUEST_YOUTUBE);
    }

    @OnClick(R.id.btnInputFriendCode)
    public void onclickInputFriendCode() {
        startActivity(new Intent(getActivity(), InputParentCodeActivity.class));
    }

    @OnClick(R.id.btnInviteEarn)
    public void onclickEarn() {
        startActivity(new Intent(getActivity(), InvieAndEarnActivity.class));
    }
}
