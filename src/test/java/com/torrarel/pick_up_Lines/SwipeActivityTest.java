/*
 * Robolectric tests of SwipeActivity, mostly reached by tapping a row of the launcher's Chat tab.
 * The helpers find the pager, the counter text, the page that shows a given line and the drawable
 * on its favourite button. chat reads the Chat lines in the order the tab lists them, so a row
 * index maps to a line.
 */
package com.torrarel.pick_up_Lines;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torrarel.pick_up_Lines.Database.Database;
import com.torrarel.pick_up_Lines.Model.SliderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The swiper: opening a line, its counter, copy, favourite, share, shuffle and leaving. */
@RunWith(RobolectricTestRunner.class)
public class SwipeActivityTest {

    /** Taps the row of a launcher tab, as a user does, and opens the screen that it asks for. */
    static SwipeActivity openFromChatTab(int row) {
        MainActivity main = MainActivityTest.start();
        // Tab 0 is Chat. The row must already be laid out for its holder to exist.
        MainActivityTest.tab(main, 0).findViewHolderForAdapterPosition(row).itemView.performClick();
        // Under Robolectric the launcher only records the intent, so the swiper the tap asked for
        // is built here.
        return open(shadowOf(main).getNextStartedActivity());
    }

    static SwipeActivity open(Intent intent) {
        return MainActivityTest.open(SwipeActivity.class, intent);
    }

    static String counter(SwipeActivity activity) {
        return ((TextView) activity.findViewById(R.id.show_total_content)).getText().toString();
    }

    static ViewPager pager(SwipeActivity activity) {
        return activity.findViewById(R.id.text_slider_viewpager);
    }

    /** The pager's page that shows the given line. */
    static View page(SwipeActivity activity, String line) {
        ViewPager pager = pager(activity);
        // Only pages that the pager has created are its children, normally the current page and
        // its neighbours, so the wanted line must be near the current one.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (((TextView) page.findViewById(R.id.slide_textview)).getText().toString().equals(line)) {
                return page;
            }
        }
        // Fails the test instead of returning null, so callers can use the page directly.
        throw new AssertionError("no page shows " + line);
    }

    static int favouriteIcon(View page) {
        ImageButton button = page.findViewById(R.id.show_favorite_btn);
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    static List<SliderModel> chat(Context context) {
        return new Database(context).getSliderPickups("Chat");
    }

    @Test
    public void tappedRowOpensAtItsLineAndCounterFollowsSwipes() {
        SwipeActivity activity = openFromChatTab(1);
        assertEquals("Chat", activity.getSupportActionBar().getTitle());
        // Tapping row 1 opens at pager index 1, and the counter shows index+1 over the count:
        // <<2/4>>.
        assertEquals(1, pager(activity).getCurrentItem());
        assertEquals("<<2/4>>", counter(activity));
        page(activity, chat(activity).get(1).getStatus());
        // Moving to the last page, index 3, must update the counter to <<4/4>> with no further
        // tap.
        pager(activity).setCurrentItem(3, false);
        assertEquals("<<4/4>>", counter(activity));
    }

    @Test
    public void copyPutsTheLineOnTheClipboard() {
        SwipeActivity activity = openFromChatTab(0);
        String line = chat(activity).get(0).getStatus();
        page(activity, line).findViewById(R.id.show_copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy must put the exact line text into the first item of the primary clip.
        assertEquals(line, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteTogglesAndAStoredLineOpensFilled() {
        SwipeActivity activity = openFromChatTab(2);
        SliderModel line = chat(activity).get(2);
        View page = page(activity, line.getStatus());
        // A line that is not stored yet shows the outlined heart.
        assertEquals(R.drawable.ic_favorite_border, favouriteIcon(page));

        page.findViewById(R.id.show_favorite_btn).performClick();
        assertEquals(R.drawable.ic_favorite, favouriteIcon(page));
        assertEquals("Added to Favorites", ShadowToast.getTextOfLatestToast());
        assertTrue(new Database(activity).isFavorites(line.getId()));
        // A new swiper opened on the same row must show the filled heart, so the state comes from
        // the database and not from the page.
        assertEquals(R.drawable.ic_favorite, favouriteIcon(page(openFromChatTab(2), line.getStatus())));

        // A second tap on the same page undoes the first.
        page.findViewById(R.id.show_favorite_btn).performClick();
        assertEquals(R.drawable.ic_favorite_border, favouriteIcon(page));
        assertEquals("Remove from Favorites", ShadowToast.getTextOfLatestToast());
        assertFalse(new Database(activity).isFavorites(line.getId()));
    }

    @Test
    public void shareOffersTheLineAsPlainText() {
        SwipeActivity activity = openFromChatTab(0);
        String line = chat(activity).get(0).getStatus();
        page(activity, line).findViewById(R.id.show_share_btn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(line, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shuffleReloadsTheCategoryAtTheSamePosition() {
        SwipeActivity activity = openFromChatTab(1);
        Object before = pager(activity).getAdapter();
        shadowOf(activity).clickMenuItem(R.id.action_shuffle);
        // Shuffle installs a new adapter, yet keeps the count, the position and the counter.
        assertNotSame(before, pager(activity).getAdapter());
        assertEquals(4, pager(activity).getAdapter().getCount());
        assertEquals(1, pager(activity).getCurrentItem());
        assertEquals("<<2/4>>", counter(activity));
    }

    @Test
    public void backAndUpLeaveTheScreen() {
        SwipeActivity activity = openFromChatTab(0);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // A new swiper is opened because the first one is already finishing.
        activity = openFromChatTab(0);
        // android.R.id.home is the toolbar's Up item, and it must finish the screen just as back
        // does.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
