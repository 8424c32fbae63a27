/*
 * Shows statuses one page at a time for a screen that started this activity. The intent supplies a
 * table name, a start position, a status text and a status type. The table name chooses which
 * Database query fills the ViewPager's SliderAdapter, and the pager opens at the given position. A
 * counter TextView shows the page as "<<n/total>>" and updates on every page change. The shuffle
 * menu item swaps in the matching getRandomly... query for the same table.
 */
package com.torrarel.pick_up_Lines;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.torrarel.pick_up_Lines.Adapter.SliderAdapter;
import com.torrarel.pick_up_Lines.Database.Database;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SwipeActivity extends AppCompatActivity {

    private ViewPager tSVP;
    private TextView TCT;
    Database db;
    SliderAdapter sA;
    String StatusType, TableType, StatusText;
    int StatusPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swipe);

        //Start App
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();

        // Get Data from Old Activity
        TableType = getIntent().getExtras().get("table").toString();
        // The table, status and statusType extras must all be present: get returns null for a
        // missing key, and toString would then throw. pos falls back to 0.
        StatusPos = getIntent().getIntExtra("pos", 0);
        StatusText = getIntent().getExtras().get("status").toString();
        StatusType = getIntent().getExtras().get("statusType").toString();

        // Tool Bar
        Toolbar toolbar = findViewById(R.id.slider_toolbar);
        toolbar.setTitle(StatusType);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        db = new Database(SwipeActivity.this);
        TCT = findViewById(R.id.show_total_content);
        tSVP = findViewById(R.id.text_slider_viewpager);
        // Padding is not clipped and pages sit 20 px apart, so neighbouring pages can show inside
        // the pager's padding.
        tSVP.setClipToPadding(false);
        tSVP.setPageMargin(20);

        // "myFavorite" and "search" pick their own queries; any other table value falls through to
        // db.getSliderPickups keyed by StatusType. For example, pos 2 with 10 items opens the
        // third page and shows "<<3/10>>".
        if(TableType.equals("myFavorite")) {
            sA = new SliderAdapter(db.getSliderPickupsforFav());
            tSVP.setAdapter(sA);
            tSVP.setCurrentItem(StatusPos, false);
            TCT.setText("<<" + (StatusPos + 1) + "/" + sA.getCount() + ">>");
        }
        else if(TableType.equals("search")) {
            // The search query is rerun with StatusText taken from the intent.
            sA = new SliderAdapter(db.getSliderPickupsforSearch(StatusText));
            tSVP.setAdapter(sA);
            tSVP.setCurrentItem(StatusPos, false);
            TCT.setText("<<" + (StatusPos + 1) + "/" + sA.getCount() + ">>");
        }
        else {
            sA = new SliderAdapter(db.getSliderPickups(StatusType));
            tSVP.setAdapter(sA);
            tSVP.setCurrentItem(StatusPos, false);
            TCT.setText("<<" + (StatusPos + 1) + "/" + sA.getCount() + ">>");
        }

        tSVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position){
                // position is zero-based, hence the +1: landing on the last of 10 pages shows
                // "<<10/10>>".
                TCT.setText("<<" + (position+1) + "/" + sA.getCount()+ ">>");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.shuffle, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Shuffle rebuilds the adapter from a getRandomly... query for the current table. It then
        // jumps to the original StatusPos, not the page currently in view. Any other item,
        // including the toolbar's up arrow, goes through onBackPressed.
        if (item.getItemId() == R.id.action_shuffle) {
            if(TableType.equals("myFavorite")) {
                sA = new SliderAdapter(db.getRandomlyStatusforFav());
                tSVP.setAdapter(sA);
                tSVP.setCurrentItem(StatusPos, false);
            }
            else if(TableType.equals("search")) {
                sA = new SliderAdapter(db.getRandomlyStatusSearch());
                tSVP.setAdapter(sA);
                tSVP.setCurrentItem(StatusPos, false);
            }
            else {
                sA = new SliderAdapter(db.getRandomlyStatus(StatusType));
                tSVP.setAdapter(sA);
                tSVP.setCurrentItem(StatusPos, false);
                TCT.setText("<<" + (StatusPos + 1) + "/" + sA.getCount() + ">>");
            }
        }
        else {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // StartApp's back handler gets the event before the default behaviour closes the activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
        //goes back
    }
}
