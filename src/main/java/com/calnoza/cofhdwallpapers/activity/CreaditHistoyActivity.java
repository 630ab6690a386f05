/*
 * Shows a full-screen list of credit history entries together with advertising. onCreate hides the
 * title bar, binds the views and sets the app bar text. It requests an interstitial about half the
 * time, adds a banner to the layout's ad container, then hands itself to a CreaditHistoryImpl and
 * calls getCreaditHistoryList. The activity implements CreaditHistoryView: the two progress dialog
 * methods share the pd field, and showCreaditHistory reverses the list it receives and gives it to
 * an inner BaseAdapter that fills recycled rows through a ViewHolder.
 */
package com.calnoza.cofhdwallpapers.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calnoza.cofhdwallpapers.Application;
import com.calnoza.cofhdwallpapers.R;
import com.calnoza.cofhdwallpapers.fragment.creadit_history.CreaditHistoryImpl;
import com.calnoza.cofhdwallpapers.fragment.creadit_history.CreaditHistoryView;
import com.calnoza.cofhdwallpapers.models.CreaditHistory;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class CreaditHistoyActivity extends Activity implements CreaditHistoryView {

    private static final String TAG = "CreaditHistoyActivity";
    /**
     * Created at the end of onCreate, after ButterKnife has bound listView, which
     * showCreaditHistory uses.
     */
    CreaditHistoryImpl creaditHistory;
    @BindView(R.id.listView)
    ListView listView;
    CreaditHistoryListAdapter creaditHistoryListAdapter;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    ArrayList<CreaditHistory> arrayRedeemHistory;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    /**
     * Holds the dialog between showProgressDialog and hideProgressDialog; it is null when no
     * dialog is tracked.
     */
    ProgressDialog pd;
    Unbinder unbinder;


    //admob addfull screen variables
    private PublisherInterstitialAd mInterstitialAd;
    /**
     * Set when an interstitial request starts; showFullscrennAdd checks it so that it does not
     * start a second request.
     */
    private boolean mAdIsLoading;
    private AdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // requestWindowFeature must come before setContentView or the platform throws; the
        // fullscreen flag also hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.listview_credit_history);

        // Binding has to follow setContentView because it looks up the annotated ids in the
        // content view.
        ButterKnife.bind(this);


        txtAppbarList.setText("Credit History");


        // nextInt(2) returns 0 or 1, so the interstitial is requested only when it returns 1,
        // about half the time.
        int number = new Random().nextInt(2);
        if (number == 1) {
            showFullscrennAdd();
        }

        //admob banner add
        int num = 0 + new Random().nextInt(4);
        // num comes from nextInt(4) and is 0, 1, 2 or 3; for example, 2 selects getAdMobBanner3
        // from the preferences.
        mAdView = new AdView(CreaditHistoyActivity.this);
        mAdView.setAdSize(AdSize.BANNER);
        // The cast below assumes listview_credit_history holds layoutViewAdd as a LinearLayout,
        // and the banner is appended to it.
        View view = findViewById(R.id.layoutViewAdd);
        if (num == 0) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (num == 1) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (num == 2) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (num == 3) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }

        LinearLayout linearLayout = (LinearLayout) view;
        linearLayout.addView(mAdView);

        // Ad requests from the listed test device receive test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("923C1F7C6097AB8C96724D049C2A431E")
                .build();
        mAdView.loadAd(adRequest);
        // The helper receives this activity twice, and the list is requested only after the views
        // and ads are set up.
        creaditHistory = new CreaditHistoryImpl(this, this);
        creaditHistory.getCreaditHistoryList();

    }



    /**
     * Picks one of five interstitial unit ids with nextInt(5); for example, 4 falls through to the
     * else branch and uses getAdMobFulScreen5. The listener shows the ad as soon as it loads, with
     * no user action needed; load failures and closes are ignored.
     */
    private void showFullscrennAdd() {
        int num = 0 + new Random().nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(CreaditHistoyActivity.this);
        if (num == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        } else if (num == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else if (num == 2) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        } else if (num == 3) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {

            }
        });


        // A freshly created PublisherInterstitialAd is not loaded yet, so the request is skipped
        // only when mAdIsLoading is already true from an earlier call.
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;

            PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                    .build();

            mInterstitialAd.loadAd(adRequest);
        }

    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        // Closes this screen and returns to the previous activity on the back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Destroys the banner before the activity goes away; mAdView is always assigned in
        // onCreate, so it is non-null here.
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void showCreaditHistory(ArrayList<CreaditHistory> arraylist) {
        // Reverses the caller's list in place, so the caller sees the new order too, and the
        // adapter keeps that same list object.
        Collections.reverse(arraylist);

        creaditHistoryListAdapter = new CreaditHistoryListAdapter(CreaditHistoyActivity.this, arraylist);
        listView.setAdapter(creaditHistoryListAdapter);
    }

    @Override
    public void showProgressDialog() {
        // Each call replaces pd with a new dialog that is not cancelable, so neither back nor an
        // outside touch dismisses it and only hideProgressDialog removes it.
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    @Override
    public void hideProgressDialog() {

        // dismiss can throw IllegalArgumentException when the dialog's window is no longer
        // attached; that case is printed, any other exception is swallowed, and pd is cleared
        // every time so a repeated call does nothing.
        try {
            if ((pd != null) && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            // Do nothing.
        } finally {
            pd = null;
        }

    }

    /**
     * Caches a row's child views so a recycled row needs no further findViewById calls.
     */
    private class ViewHolder {
        TextView txtviewAdd, txtPoint, txtviewDate;
        LinearLayout layoutLinear;
    }

    /**
     * Adapter over the list given at construction; a position is used directly as the list index,
     * and getItemId returns the position itself.
     */
    class CreaditHistoryListAdapter extends BaseAdapter {
        ArrayList<CreaditHistory> listCreaditHistory;
        Context context;
        boolean[] itemChecked;

        public CreaditHistoryListAdapter(Context context, ArrayList<CreaditHistory> listCreaditHistory) {
            super();
            this.listCreaditHistory = listCreaditHistory;
            this.context = context;
            itemChecked = new boolean[listCreaditHistory.size()];
        }

        @Override
        public int getCount() {
            return listCreaditHistory.size();
        }

        @Override
        public Object getItem(int position) {
            return listCreaditHistory.get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertview, ViewGroup viewGroup) {
            ViewHolder holder;
            // A row is inflated only when the ListView offers no recycled view; inflating with a
            // null parent means the item layout's root layout params are not applied.
            if (convertview == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertview = inflater.inflate(
                        R.layout.tascreadit_history_item, null);

                holder.txtviewAdd = convertview.findViewById(R.id.txtviewAdd);
                holder.txtPoint = convertview.findViewById(R.id.txtPoint);
                holder.txtviewDate = convertview.findViewById(R.id.txtviewDate);
                holder.layoutLinear = convertview.findViewById(R.id.layoutLinear);

                // The background is set once, when the row is created, and every branch of the
                // position % 3 test uses colorPrimaryDark.
                if (position % 3 == 0) {

                    holder.layoutLinear.setBackground(getResources()
                            .getDrawable(R.color.colorPrimaryDark));

                } else if (position % 3 == 1) {

                    holder.layoutLinear.setBackground(getResources()
                            .getDrawable(R.color.colorPrimaryDark));

                } else if (position % 3 == 2) {
                    holder.layoutLinear.setBackground(getResources()
                            .getDrawable(R.color.colorPrimaryDark));
                }

                convertview.setTag(holder);
            } else {
                // A recycled row carries the holder stored in its tag when it was created.
                holder = (ViewHolder) convertview.getTag();
            }

            // Text is refilled on every call, recycled rows included, so a row never keeps the
            // previous entry's name, credit or date.
            holder.txtviewAdd.setText(listCreaditHistory.get(position).getTagName());
            holder.txtPoint.setText(String.valueOf(listCreaditHistory.get(position).getTagCredit()));
            holder.txtviewDate.setText(listCreaditHistory.get(position).getDate());


            return convertview;
        }

    }

}
