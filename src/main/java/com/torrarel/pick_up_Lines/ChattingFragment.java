/*
 * Builds the screen for tab position 8 of TabsAccessorAdapter. It inflates fragment_chatting, lays
 * out its RecyclerView as a vertical list, and fills it through a StatusAdapter with the list from
 * db.getMyChating(). That query is repeated whenever the fragment's view is recreated.
 */
package com.torrarel.pick_up_Lines;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrarel.pick_up_Lines.Adapter.StatusAdapter;
import com.torrarel.pick_up_Lines.Database.Database;

public class ChattingFragment extends Fragment {

    RecyclerView rV;
    RecyclerView.LayoutManager LM;
    Database db;
    StatusAdapter ad;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_chatting, container, false);

        rV = v.findViewById(R.id.ch_rV);
        LM = new LinearLayoutManager(getContext());
        rV.setLayoutManager(LM);
        rV.setHasFixedSize(true);

        // A fresh Database is built from the fragment's context on every view creation and kept in
        // db.
        db = new Database(getContext());

        ad = new StatusAdapter(getContext(), db.getMyChating());
        rV.setAdapter(ad);
        return v;
    }
}
