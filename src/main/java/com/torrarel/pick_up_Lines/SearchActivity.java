/*
 * Runs the search screen over the stored statuses. onCreate shows the full list from
 * db.getPickups() in a vertical RecyclerView. Once the options menu is built, every change or
 * submit in the toolbar SearchView calls filter, which swaps in an adapter over
 * db.getStatusByStatus(text). So each query re-reads the database and rebuilds the list rather
 * than filtering the current adapter.
 */
package com.torrarel.pick_up_Lines;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;

import com.torrarel.pick_up_Lines.Adapter.SearchAdapter;
import com.torrarel.pick_up_Lines.Database.Database;

public class SearchActivity extends AppCompatActivity {

    RecyclerView rV;
    RecyclerView.LayoutManager LM;
    SearchAdapter ad;
    Database db;
    Toolbar tb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // Tool Bar
        tb = findViewById(R.id.se_tbar);
        setSupportActionBar(tb);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Search Status");

        rV = findViewById(R.id.se_rV);
        LM = new LinearLayoutManager(SearchActivity.this);
        rV.setLayoutManager(LM);
        rV.setHasFixedSize(true);

        db = new Database(SearchActivity.this);
        // The first adapter is given the base context, while filter later passes the activity
        // itself.
        ad = new SearchAdapter(getBaseContext(), db.getPickups());
        rV.setAdapter(ad);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search_btn);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // Sets the keyboard's action button to Done.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Typing and submitting both run the same filter. Both callbacks return false, so the
        // SearchView still carries out its own default action.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                filter(s);

                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                filter(s);

                return false;
            }
        });
        return true;
    }

    /**
     * For text "abc", the RecyclerView ends up with a new SearchAdapter over
     * db.getStatusByStatus("abc"), and the previous adapter is dropped.
     */
    private void filter(String text) {
        ad= new SearchAdapter(SearchActivity.this, db.getStatusByStatus(text));
        rV.setAdapter(ad);
    }
}
