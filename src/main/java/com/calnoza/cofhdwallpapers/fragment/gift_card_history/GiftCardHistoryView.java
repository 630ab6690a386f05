/*
 * Implemented by the screen GiftCardHistoryImpl fills; showCreaditHistory here receives gift card
 * requests.
 */
package com.calnoza.cofhdwallpapers.fragment.gift_card_history;

import com.calnoza.cofhdwallpapers.models.GiftCardHistory;

import java.util.ArrayList;

public interface GiftCardHistoryView {
    void showCreaditHistory(ArrayList<GiftCardHistory> listGiftCardHistoy);

    void showProgressDialog();

    void hideProgressDialog();
}
