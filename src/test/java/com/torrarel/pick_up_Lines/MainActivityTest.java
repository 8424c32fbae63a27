/*
 * Robolectric tests of the launcher, plus helpers that the other screen tests share. open builds
 * any activity through its lifecycle and drains the main looper, and start opens MainActivity. tab
 * brings a tab's list onto the screen, and icon reads which drawable resource a row's icon was
 * made from.
 */
package com.torrarel.pick_up_Lines;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torrarel.pick_up_Lines.Adapter.FavoriteAdapter;
import com.torrarel.pick_up_Lines.Adapter.StatusAdapter;
import com.torrarel.pick_up_Lines.Model.StatusModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Start and browse: the launcher's tabs, each listing its category, and its menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * TITLES and ICONS are parallel arrays: index i of each belongs to the same tab, in the
     * adapter's tab order.
     */
    static final String[] TITLES = {"CHAT", "FUNNY", "JOKES", "LATEST", "MOTIVATION", "ROMANTIC",
            "SHAYARI", "WHATSAPP", "CHATTING", "GOOD NIGHT", "GOOD MORNING"};
    static final int[] ICONS = {R.drawable.chat, R.drawable.funny, R.drawable.jokes, R.drawable.latest,
            R.drawable.motivation, R.drawable.romantic, R.drawable.shayari, R.drawable.whatsapp,
            R.drawable.chatting, R.drawable.goodnight, R.drawable.goodmorning};

    /** Creates and shows a screen, and lets it finish what it posted. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start, post-create, resume and visible, so the views are laid out
        // before the looper is drained.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work that is still posted, such as list binding, so that rows exist when the method
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static MainActivity start() {
        // A null intent leaves Robolectric to make a default one.
        return open(MainActivity.class, null);
    }

    /** The tapped tab's list, once it is on screen. */
    static RecyclerView tab(MainActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.main_vP);
        // Jumps without animation so the page is current at once. The idle then lets the pager
        // create and lay out its fragment.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        // Assumes that the fragment's root view is the RecyclerView itself.
        return (RecyclerView) fragment.getView();
    }

    static int icon(RecyclerView list, int row) {
        // Only rows that are already laid out have a view holder; a row off screen gives null
        // here.
        ImageView icon = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.l_E);
        // getCreatedFromResId gives the resource that the drawable was loaded from, which the
        // tests compare with R.drawable ids.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachTabListsItsCategoryWithItsIcon() {
        MainActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        assertEquals("Pick Up Lines", activity.getSupportActionBar().getTitle());
        assertEquals(11, tabs.getTabCount());
        for (int i = 0; i < 11; i++) {
            assertEquals(TITLES[i], tabs.getTabAt(i).getText());
            RecyclerView list = tab(activity, i);
            // The message names the failing tab. Each category holds four lines.
            assertEquals(TITLES[i], 4, list.getAdapter().getItemCount());
            // Row 3, the last of the four, must carry the tab's icon.
            assertEquals(TITLES[i], ICONS[i], icon(list, 3));
        }
    }

    @Test
    public void bothListAdaptersGiveEachStatusTypeItsIconAndOthersTheMoodIcon() {
        // The eleven known types map to ICONS by index. The trailing lowercase "chat" matches none
        // of them and must get ic_mood, so matching is case-sensitive.
        String[] types = {"Chat", "Funny", "Jokes", "Latest", "Motivation", "Romantic", "Shayari",
                "WhatsApp", "Chatting", "Good Night", "Good Morning", "chat"};
        List<StatusModel> rows = new ArrayList<>();
        for (String type : types) {
            StatusModel row = new StatusModel();
            row.setStatus(type);
            row.setStatusType(type);
            rows.add(row);
        }
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        // Both adapters are driven without a RecyclerView, by creating and binding one holder for
        // each row.
        for (RecyclerView.Adapter adapter : new RecyclerView.Adapter[]{
                new StatusAdapter(context, rows), new FavoriteAdapter(context, rows)}) {
            for (int i = 0; i < types.length; i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
                adapter.bindViewHolder(holder, i);
                ImageView icon = holder.itemView.findViewById(R.id.l_E);
                assertEquals(types[i], i < 11 ? ICONS[i] : R.drawable.ic_mood,
                        shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void menuOpensSearchAndFavourites() {
        MainActivity activity = start();
        // getNextStartedActivity takes the started intents in order, so each click is checked
        // against the intent it produced.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals(SearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_favorites);
        assertEquals(FavoriteActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
