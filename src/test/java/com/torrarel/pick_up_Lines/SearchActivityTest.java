/*
 * Robolectric tests of the search screen and of the swiper opened in search mode. The first test
 * goes through the launcher's menu, types into the toolbar's SearchView and taps a result. The
 * second builds the swiper's intent by hand with the extras that a result sends.
 */
package com.torrarel.pick_up_Lines;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Search: every line at first, each keystroke filters, a result opens the swiper. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void typingFiltersAndAResultOpensInSearchMode() {
        MainActivity main = MainActivityTest.start();
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchActivity activity = MainActivityTest.open(SearchActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("Search Status", activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.se_rV);
        // An empty query lists all 44 lines.
        assertEquals(44, list.getAdapter().getItemCount());

        Toolbar toolbar = activity.findViewById(R.id.se_tbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search_btn).getActionView();
        // With submit false, the filter must react to the text change alone. The idle lets the
        // list rebind.
        search.setQuery("snow", false);
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.se_rV);
        assertEquals(1, list.getAdapter().getItemCount());
        // "snow" is found inside "snowflake", so matching is by substring.
        String line = "I must be a snowflake, because I have fallen for you.";
        TextView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.t_V);
        assertEquals(line, row.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A result opens the swiper with table set to search, and the title comes from the line's
        // type.
        assertEquals("search", intent.getStringExtra("table"));
        SwipeActivity swipe = SwipeActivityTest.open(intent);
        assertEquals("Romantic", swipe.getSupportActionBar().getTitle());
        // page throws when no page shows the tapped line, so the call is the check.
        SwipeActivityTest.page(swipe, line);

        // A query with no match must empty the list rather than keep the old results.
        search.setQuery("no line holds this", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.se_rV)).getAdapter().getItemCount());
    }

    @Test
    public void shuffleFromSearchLoadsEveryLine() {
        // The extras are those a result sends: the table, the position, the query text and the
        // type. Only one line matches "snowflake".
        Intent intent = new Intent().putExtra("table", "search").putExtra("pos", 0)
                .putExtra("status", "snowflake").putExtra("statusType", "Romantic");
        SwipeActivity swipe = SwipeActivityTest.open(intent);
        assertEquals(1, SwipeActivityTest.pager(swipe).getAdapter().getCount());
        shadowOf(swipe).clickMenuItem(R.id.action_shuffle);
        // Shuffle in search mode swaps the single match for all 44 lines.
        assertEquals(44, SwipeActivityTest.pager(swipe).getAdapter().getCount());
    }
}
