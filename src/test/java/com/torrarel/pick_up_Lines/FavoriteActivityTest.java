/*
 * Robolectric tests of the favourites screen, reached as a user reaches it, through the launcher's
 * menu. openWithFavourites stores two favourites directly through Database. It then opens
 * MainActivity, clicks the favourites item and builds the activity from the intent that was
 * captured.
 */
package com.torrarel.pick_up_Lines;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.torrarel.pick_up_Lines.Database.Database;
import com.torrarel.pick_up_Lines.Model.SliderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Favourites: the stored lines with their icons, opened in the swiper, and leaving by back. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

    /**
     * The favourites are written before the screen starts so its list holds them. Their stored
     * types decide the row icons.
     */
    static FavoriteActivity openWithFavourites() {
        Database db = new Database(RuntimeEnvironment.getApplication());
        List<SliderModel> romantic = db.getSliderPickups("Romantic");
        SliderModel night = db.getSliderPickups("Good Night").get(0);
        db.addToFavorites(romantic.get(0).getId(), romantic.get(0).getStatus(), "Romantic");
        db.addToFavorites(night.getId(), night.getStatus(), "Good Night");
        MainActivity main = MainActivityTest.start();
        shadowOf(main).clickMenuItem(R.id.action_favorites);
        return MainActivityTest.open(FavoriteActivity.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void listsFavouritesAndOpensOneWithTheCounter() {
        FavoriteActivity activity = openWithFavourites();
        assertEquals("Favourite Status", activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.f_rV);
        // Rows follow insertion order: Romantic first, Good Night second.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(R.drawable.romantic, MainActivityTest.icon(list, 0));
        assertEquals(R.drawable.goodnight, MainActivityTest.icon(list, 1));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The row's intent names the favourites table for the swiper.
        assertEquals("myFavorite", intent.getStringExtra("table"));
        SwipeActivity swipe = SwipeActivityTest.open(intent);
        assertEquals("Good Night", swipe.getSupportActionBar().getTitle());
        // The counter shows position+1 over the count, so row 1 of 2 favourites gives <<2/2>>.
        assertEquals("<<2/2>>", SwipeActivityTest.counter(swipe));
        // The first line from getMyGoodNight is expected to be the stored Good Night favourite.
        // Its page must show the filled heart.
        String line = new Database(activity).getMyGoodNight().get(0).getStatus();
        assertEquals(R.drawable.ic_favorite, SwipeActivityTest.favouriteIcon(SwipeActivityTest.page(swipe, line)));

        shadowOf(swipe).clickMenuItem(R.id.action_shuffle);
        // Shuffling keeps the favourites as the source: there are still two pages, and the
        // position stays at 1.
        assertEquals(2, SwipeActivityTest.pager(swipe).getAdapter().getCount());
        assertEquals(1, SwipeActivityTest.pager(swipe).getCurrentItem());
    }

    @Test
    public void backLeavesTheScreen() {
        FavoriteActivity activity = openWithFavourites();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
