/*
 * Builds the screen for tab position 4 of TabsAccessorAdapter. It inflates fragment_motivation,
 * gives its RecyclerView a vertical layout, and attaches a StatusAdapter over the result of
 * db.getMyMotivation(). The query is repeated each time the fragment's view is created.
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

public class MotivationFragment extends Fragment {

    RecyclerView rV;
    RecyclerView.LayoutManager LM;
    Database db;
    StatusAdapter ad;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_motivation, container, false);

        rV = v.findViewById(R.id.m_rV);
        LM = new LinearLayoutManager(getContext());
        rV.setLayoutManager(LM);
        rV.setHasFixedSize(true);

        // A fresh Database is built from the fragment's context on each view creation and stored
        // in db.
        db = new Database(getContext());

        ad = new StatusAdapter(getContext(), db.getMyMotivation());
        rV.setAdapter(ad);

        return v;
    }
}
