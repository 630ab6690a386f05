/*
 * Inflates a list view, hands this fragment to CreaditHistoryImpl as its CreaditHistoryView and
 * starts the history load. Results come back through showCreaditHistory and the progress methods.
 * showCreaditHistory turns each CreaditHistory into a row map for a SimpleAdapter and shows a
 * message in place of an empty list.
 */
package com.calnoza.cofhdwallpapers.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.calnoza.cofhdwallpapers.R;
import com.calnoza.cofhdwallpapers.fragment.creadit_history.CreaditHistoryImpl;
import com.calnoza.cofhdwallpapers.fragment.creadit_history.CreaditHistoryView;
import com.calnoza.cofhdwallpapers.models.CreaditHistory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MainActivity's Credit tab: the user's credit history, newest first.
 */
public class CreaditHistoyFragment extends Fragment implements CreaditHistoryView {

    private ListView listView;
    private TextView txtMessage;
    private ProgressDialog pd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.listview_common, container, false);
        rootView.setVisibility(View.VISIBLE);
        listView = rootView.findViewById(R.id.listView);
        txtMessage = rootView.findViewById(R.id.txtGiftCardMessage);
        // listView and txtMessage are assigned above this call, so they are already set whenever
        // the presenter reports back.
        new CreaditHistoryImpl(getActivity(), this).getCreaditHistoryList();
        return rootView;
    }

    @Override
    public void showCreaditHistory(ArrayList<CreaditHistory> arraylist) {
        List<Map<String, String>> rows = new ArrayList<>();
        // Walks the list from its last element back to its first; for example, a list [A, B, C]
        // shows C, B, A.
        for (int i = arraylist.size() - 1; i >= 0; i--) {
            Map<String, String> row = new HashMap<>();
            row.put("tag_name", arraylist.get(i).getTagName());
            // String.valueOf stores the credit as text, so every row map holds strings only.
            row.put("tag_credit", String.valueOf(arraylist.get(i).getTagCredit()));
            row.put("date", arraylist.get(i).getDate());
            rows.add(row);
        }
        // The message shows only for an empty history and is hidden otherwise.
        txtMessage.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        txtMessage.setText(R.string.no_credit_history);
        listView.setAdapter(new SimpleAdapter(getActivity(), rows, R.layout.tascreadit_history_item,
                new String[]{"tag_name", "tag_credit", "date"}, new int[]{R.id.txtviewAdd, R.id.txtPoint, R.id.txtviewDate}));
    }

    @Override
    public void showProgressDialog() {
        pd = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait));
    }

    @Override
    public void hideProgressDialog() {
        // Dismisses the dialog created by showProgressDialog, so it must follow a call to that
        // method; before one, pd is null.
        pd.dismiss();
    }
}
