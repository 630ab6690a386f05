/*
 * Hosts the main screen: a toolbar with the point balance, a bottom row of four menu items, and a
 * content area that swaps fragments by tag. Each menu tap goes through onClick to a show method,
 * which sets the app bar title, colors the chosen item blue and the rest white, and calls
 * replaceFragment; the gift voucher item opens a separate activity instead. replaceFragment names
 * every back stack entry with the fragment's simple class name, and onBackPressed and updateAppbar
 * read that same tag back to restore the highlight. The balance comes from preferences on resume
 * and from PointUpdate callbacks.
 */
package com.calnoza.cofhdwallpapers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnoza.cofhdwallpapers.activity.CreaditHistoyActivity;
import com.calnoza.cofhdwallpapers.activity.FriendListActivity;
import com.calnoza.cofhdwallpapers.activity.GmailLoginActivity;
import com.calnoza.cofhdwallpapers.activity.NewGiftcardvoucher;
import com.calnoza.cofhdwallpapers.activity.ShowFeedbackActivity;
import com.calnoza.cofhdwallpapers.activity.SupportUsActivity;
import com.calnoza.cofhdwallpapers.fragment.CreaditHistoyFragment;
import com.calnoza.cofhdwallpapers.fragment.GiftCrdFragment;
import com.calnoza.cofhdwallpapers.fragment.MoreappsFragmnet;
import com.calnoza.cofhdwallpapers.fragment.SettingFragment;
import com.calnoza.cofhdwallpapers.fragment.TaskBanner;
import com.calnoza.cofhdwallpapers.utils.PointUpdate;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.Random;

public class MainActivity extends AppCompatActivity implements View.OnClickListener,PointUpdate {

    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Built in onCreate with an ad unit id read from preferences.
     */
    private PublisherInterstitialAd mInterstitialAd;
    int randomNum;

    TabLayout tabLayout;
    PagerAdapter adapter;
    ViewPager viewPager;
    ListView slideList;
    ImageButton layoutGiftWouchar,layoutTask,layoutsetting,layoutcredit;
    /**
     * Last balance passed to updatePoint; being static, it is shared by every instance of this
     * activity.
     */
    public static String point;
    NavigationView navigationView;
    TextView txtName,textEmail,txtPoint,txtPoint1;
    CircularImageView circularImageView;
    TextView txtInvite;
    TextView txtAppbar;


    @BindView(R.id.txtGiftWouchar)TextView txtGiftWouchar;
    @BindView(R.id.txtcredit)TextView txtcredit;
    @BindView(R.id.txtsetting)TextView txtsetting;
    @BindView(R.id.txtTask)TextView txtTask;
    @BindView(R.id.txtMOreApps)TextView txtMOreApps;
    @BindView(R.id.credithistory_img)
    LinearLayout credithistory_img;
    @BindView(R.id.layoutGiftVoucharmain)
    LinearLayout layoutGiftVoucharmain;
    @BindView(R.id.layout_creditmain)
    LinearLayout layout_creditmain;
    @BindView(R.id.layout_settingmain)
    LinearLayout layout_settingmain;
    @BindView(R.id.layout_taskmain)
    LinearLayout layout_taskmain;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);
        // Fills the @BindView fields and the onclickCredits handler, so it must come after
        // setContentView.
        ButterKnife.bind(this);

        // These views are looked up by hand, and showTask below uses them, so they must be
        // assigned before it runs.
        layoutGiftWouchar = findViewById(R.id.layoutGiftWouchar);
        layoutTask = findViewById(R.id.layoutTask);
        layoutsetting = findViewById(R.id.layoutsetting);
        layoutcredit = findViewById(R.id.layoutcredit);
        txtAppbar = findViewById(R.id.txtAppbar);
        txtPoint = findViewById(R.id.txtPoint);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // nextInt(2) returns 0 or 1, so the unit id comes from one of the first two preference
        // getters.
        randomNum = 0 + new Random().nextInt(2);
        mInterstitialAd = new PublisherInterstitialAd(this);
        if (randomNum == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        }else if(randomNum == 1){
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        }else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {


            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdClosed() {

            }
        });

        // Shows the Task fragment first; its transaction puts the single back stack entry that
        // onBackPressed treats as the last screen.
        showTask();

        // All four menu rows share onClick, which dispatches on view id.
        layoutGiftVoucharmain.setOnClickListener(this);
        layout_creditmain.setOnClickListener(this);
        layout_settingmain.setOnClickListener(this);
        layout_taskmain.setOnClickListener(this);


    }

    /**
     * Opens a separate activity, so unlike the other menu items it changes neither the app bar
     * title nor the highlights.
     */
    private void showGiftvoucher() {
        Intent giftcard=new Intent(MainActivity.this,NewGiftcardvoucher.class);
        startActivity(giftcard);
    }

    /**
     * Links a four-tab layout to a ViewPager in both directions: page swipes select tabs through
     * TabLayoutOnPageChangeListener, and tab selection moves the pager.
     */
    private void setTabLayout() {


        tabLayout = findViewById(R.id.tab_layout1);
        viewPager = findViewById(R.id.pager);
        tabLayout.addTab(tabLayout.newTab().setText("TASK"));
        tabLayout.addTab(tabLayout.newTab().setText("GIFT VOUCHAR"));
        tabLayout.addTab(tabLayout.newTab().setText("MORE APPS"));
        tabLayout.addTab(tabLayout.newTab().setText("SETTINGS"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

       /*
        * Now initialize the PageAdapter
        */

        adapter = new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Normal and selected text colors are both white, so the selected tab is not marked by its
        // text color.
        tabLayout.setTabTextColors(getResources().getColor(R.color.colorWhite),getResources().getColor(R.color.colorWhite));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * Returns a new fragment for each page position. FragmentStatePagerAdapter may destroy pages
     * and later ask for them again, so getItem must create a fresh instance on every call.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {

        int mNumOfTabs;

        public PagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    return new TaskBanner();
                case 1:
                    return new GiftCrdFragment();
                case 2:
                    return new MoreappsFragmnet();
                case 3:
                    return new SettingFragment();
                // Positions past 3 return null, so the tab count passed to the constructor must
                // not exceed four.
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }

    /**
     * Shares TaskBanner's friend message followed by the update link from preferences, through the
     * system chooser.
     */
    public void showShare() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, TaskBanner.SendMessageFriedn+Application.preferences.getAppUpdateLink());
        startActivity(Intent.createChooser(share, "Share"));
    }

    public void showRiseTicket() {
        Intent support = new Intent(MainActivity.this, ShowFeedbackActivity.class);
        startActivity(support);
    }

    /**
     * Opens the update link from preferences in whatever app handles ACTION_VIEW for it, started
     * as a new task.
     */
    public void showRateUs() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Application.preferences.getAppUpdateLink()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }



    /**
     * The binding class wraps this in a debouncing click listener on the credits row.
     */
    @OnClick(R.id.credithistory_img)
    public void onclickCredits(){
        Intent pp = new Intent(MainActivity.this, CreaditHistoyActivity.class);
        startActivity(pp);
    }

    /**
     * Dispatches the four menu rows by view id; any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_taskmain:
                showTask();
                break;
            case R.id.layout_creditmain:
                showCreditHistory();
                break;
            case R.id.layout_settingmain:
                showSetting();
                break;
            case R.id.layoutGiftVoucharmain:
                showGiftvoucher();
                break;
            default:
                break;
        }
    }
    /**
     * Follows the same pattern as the other show methods: title, text colors, tinted icons, then
     * replaceFragment. The fragment swap is skipped when SettingFragment is already on top.
     */
    private void showSetting() {
        txtAppbar.setText("Setting");

        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorWhite));
        txtcredit.setTextColor(getResources().getColor(R.color.colorWhite));
        txtsetting.setTextColor(getResources().getColor(R.color.colorBlue));

        layoutGiftWouchar.setImageDrawable(changeDrawableColor(getApplicationContext(),R.drawable.gift_menu, getResources().getColor(R.color.colorWhite)));
        layoutTask.setImageDrawable(changeDrawableColor(getApplicationContext(),R.drawable.task_menu, getResources().getColor(R.color.colorWhite)));
        layoutcredit.setImageDrawable(changeDrawableColor(getApplicationContext(),R.drawable.credit, getResources().getColor(R.color.colorWhite)));
        layoutsetting.setImageDrawable(changeDrawableColor(getApplicationContext(),R.drawable.setting, getResources().getColor(R.color.colorBlue)));

        replaceFragment(new SettingFragment(),SettingFragment.class.getSimpleName());
    }

    /**
     * Returns a tinted icon. mutate() gives this drawable its own state, so the filter does not
     * tint other users of the same resource. SRC_IN keeps the icon's shape and replaces its color.
     */
    public Drawable changeDrawableColor(Context context, int icon, int newColor) {
        Drawable mDrawable = ContextCompat.getDrawable(context, icon).mutate();
        mDrawable.setColorFilter(new PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN));
        return mDrawable;
    }


    /**
     * Forwards results to the fragment tagged "TaskBanner". That is the value of
     * TaskBanner.class.getSimpleName(), the tag that showTask passes to replaceFragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TaskBanner tb = (TaskBanner) getSupportFragmentManager().findFragmentByTag("TaskBanner");
        tb.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the balance from preferences every time the activity comes back to the
        // foreground, replacing any value that updatePoint showed earlier.
        txtPoint.setText(Application.preferences.getNetBalance());
    }

    /**
     * Calls replaceFragment before restyling. When TaskBanner is already on top the swap is
     * skipped, and only the title and colors are reset.
     */
    private void showTask() {
        txtAppbar.setText("Task");
        replaceFragment(new TaskBanner(), TaskBanner.class.getSimpleName());
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorBlue));
        txtcredit.setTextColor(getResources().getColor(R.color.colorWhite));
        txtsetting.setTextColor(getResources().getColor(R.color.colorWhite));

        layoutGiftWouchar.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.gift_menu, getResources().getColor(R.color.colorWhite)));
        layoutTask.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.task_menu, getResources().getColor(R.color.colorBlue)));
        layoutcredit.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.credit, getResources().getColor(R.color.colorWhite)));
        layoutsetting.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.setting, getResources().getColor(R.color.colorWhite)));
    }

    /**
     * List adapter that pairs img[i] with slidertext[i]. The row count comes from slidertext, so
     * img must be at least as long, or getView throws ArrayIndexOutOfBoundsException.
     */
    private class CustomSliderAdaptor extends BaseAdapter {

        private final MainActivity mainActivity;
        private final int[] img;
        private final String[] slidertext;

        public CustomSliderAdaptor(MainActivity mainActivity, int[] img, String[] slidertext) {
            this.mainActivity = mainActivity;
            this.img = img;
            this.slidertext = slidertext;
        }

        @Override
        public int getCount() {
            return slidertext.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(mainActivity).inflate(R.layout.layout_custom_slider, null);
            TextView nametext = view.findViewById(R.id.txtName);
            ImageView slideImageVide = view.findViewById(R.id.imgSlideVide);
            LinearLayout layoutView = view.findViewById(R.id.layoutView);

            // Odd rows (1, 3, 5, ...) make layoutView visible; even rows keep the visibility set
            // in the layout.
            if (position % 2 != 0) {
                layoutView.setVisibility(View.VISIBLE);
            }
            slideImageVide.setImageResource(img[position]);
            nametext.setText(slidertext[position]);
            return view;
        }
    }

    /**
     * popBackStackImmediate(tag, 0) pops every entry above the newest one named tag and returns
     * true if it popped anything. A new replace is committed only when nothing was popped and no
     * fragment carries the tag. Example: with the stack Task then Credit History, tapping Task
     * pops Credit History and commits nothing. Tapping Task again while it is on top pops nothing,
     * and findFragmentByTag finds it, so nothing is added either.
     */
    public void replaceFragment(Fragment fragment, String tag) {

        FragmentManager manager = getSupportFragmentManager();
        if (!manager.popBackStackImmediate(tag, 0) && manager.findFragmentByTag(tag) == null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.content, fragment, tag);
            // The entry is named with the same tag, and the popBackStackImmediate lookup above
            // depends on that.
            transaction.addToBackStack(tag);
            transaction.commit();
        }
    }

    /**
     * With one entry left, the first screen, the activity finishes instead of popping, so the
     * content area is never left empty. Otherwise the pop runs, and the highlight is synced to the
     * fragment now in R.id.content.
     */
    @Override
    public void onBackPressed() {
        if(getSupportFragmentManager().getBackStackEntryCount()==1){
            finish();
        }else{
            super.onBackPressed();
            updateAppbar(getSupportFragmentManager().findFragmentById(R.id.content));
        }
    }

    /**
     * Maps the visible fragment's tag back to its show method. Those calls only restyle, because
     * replaceFragment finds the fragment already present. Unknown tags leave the highlight
     * unchanged.
     */
    private void updateAppbar(Fragment fragment) {
        if (fragment != null) {
            String fragmentTag = fragment.getTag();
            if (fragmentTag.equals(TaskBanner.class.getSimpleName())) {
                showTask();
            }  else if (fragmentTag.equals(CreaditHistoyFragment.class.getSimpleName())) {
                showCreditHistory();
            } else if (fragmentTag.equals(SettingFragment.class.getSimpleName())) {
                showSetting();
            } else if (fragmentTag.equals(GiftCrdFragment.class.getSimpleName())) {
                showGiftCard();
            }

        }
    }

    /**
     * PointUpdate callback: stores the balance in the shared static field and shows it at once.
     */
    @Override
    public void updatePoint(String point) {
        this.point = point;
        txtPoint.setText(point);
    }

    /**
     * Full-screen translucent confirm dialog built from layout_dialog. The txtNo view is made
     * visible as the cancel button, and txtOk is relabeled Yes.
     */
    public void showLogout() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);

        TextView txtAlertMessage = dialog.findViewById(R.id.taxtMessage);
        TextView txtReset = dialog.findViewById(R.id.txtNo);
        txtReset.setVisibility(View.VISIBLE);

        txtAlertMessage.setText(R.string.r_u_sure_logout);
        dialog.show();

        TextView txtYes = dialog.findViewById(R.id.txtOk);
        txtYes.setText("Yes");

        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the login state in preferences before going to the login screen. finish()
                // removes this activity, so Back does not return to it.
                Application.preferences.setIsLogin("logout");
                Application.preferences.setF_UserName("");
                Application.preferences.setIsFromWhwre("1");
                Intent signup = new Intent(MainActivity.this, GmailLoginActivity.class);
                startActivity(signup);
                finish();
               dialog.dismiss();
            }
        });

        txtReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    public void showFriendList() {
        Intent friendList = new Intent(MainActivity.this, FriendListActivity.class);
        startActivity(friendList);
    }

    public void showSupport() {
        Intent support = new Intent(MainActivity.this, SupportUsActivity.class);
        startActivity(support);
    }


    private void showCreditHistory() {
        txtAppbar.setText("Credit History");
        replaceFragment(new CreaditHistoyFragment(), CreaditHistoyFragment.class.getSimpleName());
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorWhite));
        txtcredit.setTextColor(getResources().getColor(R.color.colorBlue));
        txtsetting.setTextColor(getResources().getColor(R.color.colorWhite));

        layoutGiftWouchar.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.gift_menu, getResources().getColor(R.color.colorWhite)));
        layoutTask.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.task_menu, getResources().getColor(R.color.colorWhite)));
        layoutcredit.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.credit, getResources().getColor(R.color.colorBlue)));
        layoutsetting.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.setting, getResources().getColor(R.color.colorWhite)));
    }

    private void showGiftCard() {
        txtAppbar.setText("Gift Vouchar");

        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorBlue));
        txtTask.setTextColor(getResources().getColor(R.color.colorWhite));
        txtcredit.setTextColor(getResources().getColor(R.color.colorWhite));
        txtsetting.setTextColor(getResources().getColor(R.color.colorWhite));

        layoutGiftWouchar.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.gift_menu, getResources().getColor(R.color.colorBlue)));
        layoutTask.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.task_menu, getResources().getColor(R.color.colorWhite)));
        layoutcredit.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.credit, getResources().getColor(R.color.colorWhite)));
        layoutsetting.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.setting, getResources().getColor(R.color.colorWhite)));
        replaceFragment(new GiftCrdFragment(),GiftCrdFragment.class.getSimpleName());
    }
}
