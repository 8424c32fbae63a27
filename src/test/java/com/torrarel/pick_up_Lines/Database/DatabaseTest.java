/*
 * Robolectric tests of the Database queries against the bundled data. They cover category
 * filtering, the full list, text search, the favourites table and the upgrade from an installed
 * version 1 file. Each test relies on the shipped rows: 44 lines in all, four in each category
 * checked here.
 */
package com.torrarel.pick_up_Lines.Database;

import android.database.sqlite.SQLiteDatabase;

import com.torrarel.pick_up_Lines.Model.SliderModel;
import com.torrarel.pick_up_Lines.Model.StatusModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Database calls, on the content.db that ships in the assets. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * JUnit builds a new instance for every test. favouritesRoundTrip counts on starting with no
     * favourites, which its first assert checks.
     */
    final Database db = new Database(RuntimeEnvironment.getApplication());

    /**
     * Compares results by Id only, ignoring order, so a shuffled list and an ordered list match
     * when they hold the same lines.
     */
    static HashSet<Integer> ids(List<SliderModel> lines) {
        HashSet<Integer> ids = new HashSet<>();
        for (SliderModel line : lines) {
            ids.add(line.getId());
        }
        return ids;
    }

    @Test
    public void categoryMatchesStatusTypeExactly() {
        List<SliderModel> chat = db.getSliderPickups("Chat");
        assertEquals(4, chat.size());
        for (SliderModel line : chat) {
            assertEquals("Chat", line.getStatusType());
        }
        // getRandomlyStatus may give the same rows in another order, so only the sets of Ids are
        // compared.
        assertEquals(ids(chat), ids(db.getRandomlyStatus("Chat")));
        // Category matching is case-sensitive: the lowercase "chat" finds nothing.
        assertTrue(db.getSliderPickups("chat").isEmpty());
        // A category name with a space in it matches as a whole string.
        assertEquals(4, db.getSliderPickups("Good Night").size());
    }

    @Test
    public void everyLineAndSubstringSearch() {
        List<StatusModel> all = db.getPickups();
        assertEquals(44, all.size());
        List<String> texts = new ArrayList<>();
        for (StatusModel line : all) {
            texts.add(line.getStatus());
        }
        // getMyStatus must give the texts in the same order as getPickups.
        assertEquals(texts, db.getMyStatus());
        // 44 distinct Ids out of 44 lines means the shuffled search list holds every line.
        assertEquals(44, ids(db.getRandomlyStatusSearch()).size());

        List<StatusModel> found = db.getStatusByStatus("Wi-Fi");
        assertEquals(1, found.size());
        assertEquals("Chat", found.get(0).getStatusType());
        List<SliderModel> slides = db.getSliderPickupsforSearch("Wi-Fi");
        assertEquals(found.get(0).getStatus(), slides.get(0).getStatus());
        // The search slider keeps the Id from the main table: the one Wi-Fi line is the second
        // Chat line.
        assertEquals(db.getSliderPickups("Chat").get(1).getId(), slides.get(0).getId());
    }

    @Test
    public void favouritesRoundTrip() {
        SliderModel line = db.getSliderPickups("Jokes").get(0);
        assertFalse(db.isFavorites(line.getId()));
        db.addToFavorites(line.getId(), line.getStatus(), line.getStatusType());
        assertTrue(db.isFavorites(line.getId()));
        // With one favourite stored, index 0 of each favourites query must be that line.
        assertEquals(line.getStatus(), db.getFavoritesList().get(0).getStatus());
        assertEquals(line.getId(), db.getSliderPickupsforFav().get(0).getId());
        assertEquals(line.getId(), db.getRandomlyStatusforFav().get(0).getId());

        // Removing by Id must empty every view of the favourites table.
        db.removeFromFavorites(line.getId());
        assertFalse(db.isFavorites(line.getId()));
        assertTrue(db.getFavoritesList().isEmpty());
        assertTrue(db.getSliderPickupsforFav().isEmpty());
    }

    @Test
    public void installedVersion1DatabaseIsReplacedByTheAssetCopy() {
        // Closed first so that the file can be opened directly and altered beneath the helper.
        db.close();
        SQLiteDatabase old = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("content.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // An emptied myStatus marked as version 1 stands for an old install. A new Database must
        // replace it with the asset copy, which brings back all 44 lines.
        old.execSQL("DELETE FROM myStatus");
        old.setVersion(1);
        old.close();
        assertEquals(44, new Database(RuntimeEnvironment.getApplication()).getPickups().size());
    }
}
