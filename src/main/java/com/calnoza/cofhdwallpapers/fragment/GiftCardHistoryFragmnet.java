/*
 * Shows the user's gift card requests as a list, with a banner ad and, on about half of the opens,
 * a full-screen ad. onCreateView binds the layout's views, sets up both ads, then creates
 * GiftCardHistoryImpl and asks it for the history. The GiftCardHistoryView methods share the pd
 * field: showProgressDialog puts a new blocking dialog there and hideProgressDialog dismisses and
 * clears it. showCreaditHistory either hands the list to the inner adapter or shows an empty-state
 * message, and the adapter fills each row and opens a dialog with that request's reason when the
 * row is tapped.
 */
package com.calnoza.cofhdwallpapers.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calnoza.cofhdwallpapers.Application;
import com.calnoza.cofhdwallpapers.R;
import com.calnoza.cofhdwallpapers.fragment.gift_card_history.GiftCardHistoryImpl;
import com.calnoza.cofhdwallpapers.fragment.gift_card_history.GiftCardHistoryView;
import com.calnoza.cofhdwallpapers.models.GiftCardHistory;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Random;

public class GiftCardHistoryFragmnet extends Fragment implements GiftCardHistoryView {
    private static final String TAG = "GiftCardHistoryFragmnet";
    ProgressDialog pd;

    @BindView(R.id.listView)
    ListView listView;
    Unbinder unbinder;

    @BindView(R.id.txtGiftCardMessage)
    TextView txtGiftCardMessage;

    @BindView(R.id.layoutbg)
    LinearLayout layoutbg;

    GiftCardHistoryImpl giftCardHistoryImpl;
    GiftCardHistoryListAdapter giftcardHistoryListAdapter;

    private boolean mAdIsLoading;
    private PublisherInterstitialAd mInterstitialAd;
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.listview_common, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        layoutbg.setVisibility(LinearLayout.VISIBLE);

        // nextInt(2) returns 0 or 1, so a full-screen ad is requested on roughly one opening in
        // two.
        int showAds = new Random().nextInt(2);
        if (showAds == 1) {
            showFullscrennAdd();
        }

        // nextInt(4) returns 0 to 3, which selects one of the first four banner unit ids; for
        // example 2 selects Banner3.
        int random = 0 + new Random().nextInt(4);

        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.BANNER);
        View llViewAdd = rootView.findViewById(R.id.layoutViewAdd);

        if (random == 0) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (random == 1) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (random == 2) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (random == 3) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            adView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }

        ((LinearLayout) llViewAdd).addView(adView);
        // The request registers one test device id and is loaded into the banner that was just
        // added to layoutViewAdd.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        adView.loadAd(adRequest);

        // This runs after ButterKnife.bind because showCreaditHistory writes to the bound listView
        // and txtGiftCardMessage.
        giftCardHistoryImpl = new GiftCardHistoryImpl(getActivity(), this);
        giftCardHistoryImpl.getGiftCardHistory();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // adView is always set in onCreateView, so the banner is released here before the
        // fragment's views are torn down.
        adView.destroy();
        super.onDestroyView();
    }


    private void showFullscrennAdd() {
        // nextInt(5) returns 0 to 4, so each of the five full-screen unit ids can be chosen; for
        // example 4 selects FulScreen5.
        int random = new Random().nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(getActivity());
        if (random == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        } else if (random == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else if (random == 2) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        } else if (random == 3) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }

        // The ad is shown as soon as it finishes loading, while failures and closing are ignored,
        // so the user sees it over this screen without any further step.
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
        // mAdIsLoading is only ever set to true, so this fragment instance starts at most one
        // full-screen load request.
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void showProgressDialog() {
        // Each call creates a new dialog and overwrites pd, and because it cannot be cancelled it
        // stays until hideProgressDialog runs.
        pd = new ProgressDialog(getActivity());
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    @Override
    public void hideProgressDialog() {
        // Exceptions from dismiss are caught, so hiding never throws, and the finally block clears
        // pd so that a repeated call does nothing.
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();

        } catch (Exception e) {

        } finally {
            pd = null;
        }
    }

    @Override
    public void showCreaditHistory(ArrayList<GiftCardHistory> listGiftCardHistoy) {

        // An empty list shows the did_not_place_request message instead of a list. A non-empty
        // list gets a new adapter on each call.
        if (listGiftCardHistoy.size() > 0) {
            txtGiftCardMessage.setVisibility(TextView.GONE);
            giftcardHistoryListAdapter = new GiftCardHistoryListAdapter(getActivity(), listGiftCardHistoy);
            listView.setAdapter(giftcardHistoryListAdapter);
        } else {
            txtGiftCardMessage.setVisibility(TextView.VISIBLE);
            txtGiftCardMessage.setText(R.string.did_not_place_request);
        }
    }


    /**
     * Holds a row's child views so that findViewById runs only when a row is first inflated, not
     * each time it is reused.
     */
    private class ViewHolder {
        private RelativeLayout relativeLayout;
        private TextView txtPaytm, txtEmailOrMobileNo, txtCreaditPOint, txtDate, txtStatus;
        private ImageView txtBrand;

    }

    /**
     * Reads the list passed in directly, without copying it, and uses the position as the item id.
     */
    class GiftCardHistoryListAdapter extends BaseAdapter {
        Context context;
        ArrayList<GiftCardHistory> listGiftCardHistoy;

        public GiftCardHistoryListAdapter(Context context, ArrayList<GiftCardHistory> listGiftCardHistoy) {
            this.listGiftCardHistoy = listGiftCardHistoy;
            this.context = context;
        }

        @Override
        public int getCount() {
            return listGiftCardHistoy.size();
        }

        @Override
        public Object getItem(int position) {
            return listGiftCardHistoy.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // ListView passes a null convertView for a new row, which is inflated and tagged with
            // its holder; a non-null one is a reused row whose holder is read back from the tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.task_gifcard_history, null);

                viewHolder.txtPaytm = convertView.findViewById(R.id.txtPaytm);
                viewHolder.txtEmailOrMobileNo = convertView.findViewById(R.id.txtEmailOrMobileNo);
                viewHolder.txtCreaditPOint = convertView.findViewById(R.id.txtCreaditPOint);
                viewHolder.txtDate = convertView.findViewById(R.id.txtDate);
                viewHolder.txtStatus = convertView.findViewById(R.id.txtStatus);
                viewHolder.txtBrand = convertView.findViewById(R.id.txtBrand);
                viewHolder.relativeLayout = convertView.findViewById(R.id.relativeLayout);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Card type "1", in any letter case, shows a dollar amount and the PayPal value; any
            // other type shows a rupee amount and the PayTM value. For example, type "1" with
            // price "10" shows "$10".
            if(listGiftCardHistoy.get(position).getCardType().equalsIgnoreCase("1")){
                viewHolder.txtPaytm.setText("$" + listGiftCardHistoy.get(position).getPrice());
                viewHolder.txtEmailOrMobileNo.setText(listGiftCardHistoy.get(position).getPayPal());
            }else {
                viewHolder.txtPaytm.setText("\u20b9" + listGiftCardHistoy.get(position).getPrice());
                viewHolder.txtEmailOrMobileNo.setText(listGiftCardHistoy.get(position).getPayTM());
            }


            // The status text and colour are set only for "0", "1" and "2"; "0" takes the row's
            // plain text colour, so a recycled row does not keep the colour of its previous use.
            if (listGiftCardHistoy.get(position).getStatus().equalsIgnoreCase("0")) {
                viewHolder.txtStatus.setText("Requested");
                viewHolder.txtStatus.setTextColor(viewHolder.txtDate.getTextColors());
            } else if (listGiftCardHistoy.get(position).getStatus().equalsIgnoreCase("1")) {
                viewHolder.txtStatus.setText("Successful");
                viewHolder.txtStatus.setTextColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));
            } else if (listGiftCardHistoy.get(position).getStatus().equalsIgnoreCase("2")) {
                viewHolder.txtStatus.setText("Cancelled");
                viewHolder.txtStatus.setTextColor(getActivity().getResources().getColor(R.color.colorRed));
            }

            // In both branches bt_loading is the placeholder and error image, so the row shows it
            // while an image loads or when the load fails; a non-empty brand name is passed to
            // Picasso as the image path.
            if (listGiftCardHistoy.get(position).getBrandName().length() == 0) {
                Picasso.with(getActivity()).load(String.valueOf(getResources().getDrawable(R.drawable.bt_loading)))
                        .placeholder(getResources().getDrawable(R.drawable.bt_loading))
                        .error(getResources().getDrawable(R.drawable.bt_loading))
                        .into(viewHolder.txtBrand);
            } else {
                Picasso.with(getActivity()).load(listGiftCardHistoy.get(position).getBrandName())
                        .placeholder(getResources().getDrawable(R.drawable.bt_loading))
                        .error(getResources().getDrawable(R.drawable.bt_loading))
                        .into(viewHolder.txtBrand);
            }
            viewHolder.txtDate.setText(listGiftCardHistoy.get(position).getDate());
            // Every ".0" in the point text is replaced with a space before " Credits" is added;
            // for example "150.0" becomes "150  Credits".
            viewHolder.txtCreaditPOint.setText(listGiftCardHistoy.get(position).getPoint().replace(".0", " ") + " Credits");

            // A new listener replaces the old one each time the row is bound, and it captures this
            // call's position, so a reused row opens the reason of the item it now shows.
            viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is full screen and translucent, and its OK button dismisses it.
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView txtMessage = dialog.findViewById(R.id.taxtMessage);
                    txtMessage.setText(listGiftCardHistoy.get(position).getResion());
                    dialog.show();

                    dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            });


            return convertView;
        }
    }
}
