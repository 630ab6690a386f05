/*
 * Implemented by the screen that CreaditHistoryImpl fills; dialog calls bracket each request.
 */
package com.calnoza.cofhdwallpapers.fragment.creadit_history;

import com.calnoza.cofhdwallpapers.models.CreaditHistory;

import java.util.ArrayList;

public interface CreaditHistoryView {
    void showCreaditHistory(ArrayList<CreaditHistory> arraylist);

    void showProgressDialog();

    void hideProgressDialog();
}
