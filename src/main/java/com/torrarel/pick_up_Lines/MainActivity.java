/*
 * Builds the launcher in onCreate: the toolbar becomes the action bar, the pager gets a new
 * TabsAccessorAdapter on the support fragment manager, and the tab strip is tied to that pager.
 * The activity is then handed to dialogByMT.Modder. The options menu only starts other screens,
 * and the activity keeps no other state.
 */
package com.torrarel.pick_up_Lines;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import mt.sharjeelbutt.dialogByMT;

/**
 * The launcher: the eleven tabs of TabsAccessorAdapter under the toolbar, whose menu opens the
 * search and the favourites. The banner dialog shows over it as its settings say.
 */
public class MainActivity extends AppCompatActivity {

    Toolbar tb;
    ViewPager vP;
    TabLayout tL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tb = findViewById(R.id.main_tbar);
        // The toolbar is made the support action bar so that the title and the inflated menu
        // appear in it.
        setSupportActionBar(tb);

        vP = findViewById(R.id.main_vP);
        vP.setAdapter(new TabsAccessorAdapter(getSupportFragmentManager()));
        tL = findViewById(R.id.main_tabs);
        // The tab strip takes its tabs and titles from the pager's adapter and follows the pager's
        // page.
        tL.setupWithViewPager(vP);

        dialogByMT.Modder(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(this, SearchActivity.class));
        } else if (item.getItemId() == R.id.action_favorites) {
            startActivity(new Intent(this, FavoriteActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
