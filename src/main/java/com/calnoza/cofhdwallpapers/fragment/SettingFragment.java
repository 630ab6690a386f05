/*
 * Shows the user's name, e-mail and balance from preferences once, when the view is built. Each
 * menu tap is forwarded to a MainActivity method through main(). Only the WhatsApp row acts here,
 * sharing the invite through TaskBanner.share.
 */
package com.calnoza.cofhdwallpapers.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnoza.cofhdwallpapers.Application;
import com.calnoza.cofhdwallpapers.MainActivity;
import com.calnoza.cofhdwallpapers.R;

/**
 * MainActivity's Setting tab: the user's profile and the entries that MainActivity opens.
 */
public class SettingFragment extends Fragment {

    @BindView(R.id.txtSupport)
    TextView txtSupport;
    @BindView(R.id.txtRateUs)
    TextView txtRateUs;
    @BindView(R.id.txtShare)
    TextView txtShare;
    @BindView(R.id.txtCreditHistory)
    TextView txtCreditHistory;
    @BindView(R.id.txtFriendList)
    TextView txtFriendList;
    @BindView(R.id.layout_wap)
    LinearLayout layout_wap;
    @BindView(R.id.txtLogout)
    TextView txtLogout;
    @BindView(R.id.txtRiseATicket)
    TextView txtRiseATicket;
    @BindView(R.id.textEmail)
    TextView textEmail;
    @BindView(R.id.txt_wap)
    TextView txt_wap;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtPoint)
    TextView txtPoint;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        ButterKnife.bind(this, rootView);
        txtName.setText(Application.preferences.getF_UserName());
        textEmail.setText(Application.preferences.getEmail());
        // Read only at view creation, so a balance change while this view exists is not shown
        // until the view is rebuilt.
        txtPoint.setText(Application.preferences.getNetBalance() + " Credits");
        return rootView;
    }

    private MainActivity main() {
        // The cast holds only when the host activity is a MainActivity; any other host throws
        // ClassCastException on the first tap.
        return (MainActivity) getActivity();
    }

    @OnClick(R.id.txtSupport)
    public void onclickSupport() {
        main().showSupport();
    }

    @OnClick(R.id.txtRateUs)
    public void onclickRateUs() {
        main().showRateUs();
    }

    @OnClick(R.id.txtShare)
    public void onclickShare() {
        main().showShare();
    }

    @OnClick(R.id.txtCreditHistory)
    public void onclickCreditHistoryt() {
        main().onclickCredits();
    }

    @OnClick(R.id.txtFriendList)
    public void onclickFriendList() {
        main().showFriendList();
    }

    @OnClick(R.id.layout_wap)
    public void onclickWhatsApp() {
        // With request code -1, startActivityForResult returns no result, so this share earns no
        // credits, unlike the task screen's WhatsApp share. The text uses TaskBanner's
        // SendMessageFriedn, which keeps its initial value until a TaskBanner view has been
        // created.
        TaskBanner.share(getActivity(), "com.whatsapp", "WhatsApp", -1);
    }

    @OnClick(R.id.txtRiseATicket)
    public void onclickRiseTicket() {
        main().showRiseTicket();
    }

    @OnClick(R.id.txtLogout)
    public void onclickLogout() {
        main().showLogout();
    }
}
