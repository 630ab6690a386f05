/*
 * Hosts a gift voucher screen with two tabs, voucher and history, that swap fragments inside
 * R.id.content and show the user's net balance in the app bar. Both tab handlers restyle the two
 * tab labels and then call replaceFragment with a tag. replaceFragment reuses an existing back
 * stack entry or an attached fragment with that tag before it commits a new one. onCreate opens
 * the voucher tab first, and onResume refreshes the balance from preferences.
 */
package com.calnoza.cofhdwallpapers.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnoza.cofhdwallpapers.Application;
import com.calnoza.cofhdwallpapers.R;
import com.calnoza.cofhdwallpapers.fragment.GiftCardHistoryFragmnet;
import com.calnoza.cofhdwallpapers.fragment.GiftCrdFragment;
import com.calnoza.cofhdwallpapers.fragment.TaskBanner;

public class NewGiftcardvoucher extends AppCompatActivity {

    private static final String TAG = NewGiftcardvoucher.class.getSimpleName();
    @BindView(R.id.txtGiftVouchar)
    TextView txtGiftVouchar;
    @BindView(R.id.txtHistory)
    TextView txtHistory;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.txtPoint)
    TextView txtPoint;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.new_giftcard_wouchar);
        ButterKnife.bind(this);
        txtAppbarList.setText("Gift Vouchar");
        txtPoint.setVisibility(View.VISIBLE);
        txtPoint.setText(Application.preferences.getNetBalance());
        showTask();
    }

    @OnClick(R.id.txtGiftVouchar)
    public void onclickGiftVouchar() {
        showTask();
    }

    @OnClick(R.id.txtHistory)
    public void onclickHistory() {
        showGiftcardHistory();
    }

    /**
     * The active tab gets black_fill_bg and the other tab gets black_bg. Both keep white text, so
     * only the background marks which tab is selected.
     */
    private void showGiftcardHistory() {
        txtHistory.setTextColor(getResources().getColor(R.color.colorWhite));
        txtHistory.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_fill_bg));
        txtGiftVouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtGiftVouchar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_bg));
        replaceFragment(new GiftCardHistoryFragmnet(), GiftCardHistoryFragmnet.class.getSimpleName());
    }

    public void replaceFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // popBackStackImmediate(tag, 0) pops the entries above the newest entry with this tag,
        // keeps that entry itself, and returns true if it found one. In that case, or when a
        // fragment with the tag is already attached, nothing new is committed, so tapping an open
        // tab again does not stack duplicates.
        if (fragmentManager.popBackStackImmediate(tag, 0) || fragmentManager.findFragmentByTag(tag) != null) {
        } else {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content, fragment, tag);
            // Recording each replacement on the back stack under its tag is what lets the pop
            // above find it on a later call.
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
            // Back closes the activity outright instead of popping the fragment back stack, so
            // earlier tab switches are never walked back one by one.
            finish();
    }

    /**
     * Selects the tab whose fragment class name equals the fragment's tag; a fragment with any
     * other tag leaves the tabs unchanged.
     */
    private void updateAppbar(Fragment fragment) {
            if (fragment != null) {
                String name = fragment.getTag();
                if (name.equals(GiftCrdFragment.class.getSimpleName())) {
                    showTask();
                } else if (name.equals(GiftCardHistoryFragmnet.class.getSimpleName())) {
                    showGiftcardHistory();
                }
            }
        }


        @Override
        protected void onResume() {
            super.onResume();
            // Re-reads the balance each time the screen returns to the foreground, so a change
            // made on another screen shows up here.
            txtPoint.setText(Application.preferences.getNetBalance());
        }


        @OnClick(R.id.imgBackList)
        public void oncluickBack(){ finish();}

    private void showTask() {
            txtGiftVouchar.setTextColor(getResources().getColor(R.color.colorWhite));
            txtGiftVouchar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_fill_bg));
            txtHistory.setTextColor(getResources().getColor(R.color.colorWhite));
            txtHistory.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_bg));
            // The voucher fragment is committed under TaskBanner's simple name, and
            // replaceFragment looks it up again by that tag.
            replaceFragment(new GiftCrdFragment(), TaskBanner.class.getSimpleName());
        }


}
