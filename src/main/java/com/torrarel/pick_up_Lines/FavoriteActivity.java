/*
 * Shows the favourites screen. It sets up the StartApp SDK, then a toolbar titled "Favourite
 * Status", then a vertical RecyclerView filled by a FavoriteAdapter over the list from
 * db.getFavoritesList(). The list is fetched once, in onCreate.
 */
package com.torrarel.pick_up_Lines;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.torrarel.pick_up_Lines.Adapter.FavoriteAdapter;
import com.torrarel.pick_up_Lines.Database.Database;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class FavoriteActivity extends AppCompatActivity {

    RecyclerView rV;
    RecyclerView.LayoutManager LM;
    FavoriteAdapter ad;
    Toolbar tb;
    Database db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        // Start APP
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        // With the SDK initialised just above, the splash ad and the automatic interstitial ads
        // are both switched off.
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();

        // Toolbar
        tb = findViewById(R.id.f_tbar);
        setSupportActionBar(tb);
        getSupportActionBar().setTitle("Favourite Status");

        // Favourites list
        rV = findViewById(R.id.f_rV);
        LM = new LinearLayoutManager(this);
        rV.setLayoutManager(LM);
        rV.setHasFixedSize(true);

        db = new Database(this);

        ad = new FavoriteAdapter(this, db.getFavoritesList());
        rV.setAdapter(ad);



    }

    @Override
    public void onBackPressed() {
        // StartApp's back handler sees the event first, then the default behaviour finishes the
        // activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
        //goes back
    }
}
