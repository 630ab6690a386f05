/*
 * Shows a fixed full-screen page from the faq layout with "FAQ" in the app bar; the back image
 * only finishes the activity.
 */
package com.calnoza.cofhdwallpapers.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnoza.cofhdwallpapers.R;

/**
 * Answers to the common questions on earning and redeeming credits.
 */
public class FaqActivity extends Activity {

    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar must be dropped before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.faq);
        // Binding after setContentView lets ButterKnife find the app bar views for the title and
        // the back click.
        ButterKnife.bind(this);
        txtAppbarList.setText("FAQ");
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }
}
