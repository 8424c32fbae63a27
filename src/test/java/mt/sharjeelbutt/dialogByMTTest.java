/*
 * Robolectric tests of the banner dialog that MainActivity shows at start. They read it through
 * dialogByMT's view ids, its static settings string and the "view" count in the "dialog"
 * preferences. One test changes settings and restores it afterwards.
 */
package mt.sharjeelbutt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torrarel.pick_up_Lines.MainActivity;
import com.torrarel.pick_up_Lines.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The banner dialog: shown while its count is above 0, closed only by its buttons. */
@RunWith(RobolectricTestRunner.class)
public class dialogByMTTest {

    static int views(Context context) {
        // -1 marks a missing count, so it can be told apart from a count of 0.
        return context.getSharedPreferences("dialog", Context.MODE_PRIVATE).getInt("view", -1);
    }

    static int background(Dialog dialog) {
        // Reads the colour of the banner view's parent, which is cast to a ColorDrawable.
        return ((ColorDrawable) ((View) dialog.findViewById(dialogByMT.image_id).getParent()).getBackground()).getColor();
    }

    @Test
    public void showsOnFirstStartAndNoThanksClosesItForGood() {
        MainActivity activity = MainActivityTest.start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With the shipped settings the dialog is dark grey and fills the window's height.
        assertEquals(Color.DKGRAY, background(dialog));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().height);
        assertTrue(dialog.findViewById(dialogByMT.image_id).getHeight() > 0);
        // Back must leave the dialog open; only its two buttons close it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        Button close = dialog.findViewById(dialogByMT.close_id);
        assertEquals("No Thanks", close.getText().toString());
        close.performClick();
        assertFalse(dialog.isShowing());
        // The first-start count of 1 drops to 0 with one close.
        assertEquals(0, views(activity));
        // No Thanks must start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        dialogByMT.Modder(activity);
        // With the count at 0, Modder must leave the latest dialog unshown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void visitNowOpensTheAddressThenCloses() {
        MainActivity activity = MainActivityTest.start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button link = dialog.findViewById(dialogByMT.link_id);
        assertEquals("Visit Now", link.getText().toString());
        link.performClick();
        Intent visit = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        assertEquals("https://modder-blog.example/?m=1", visit.getDataString());
        assertFalse(dialog.isShowing());
        // Visit Now also uses up one showing.
        assertEquals(0, views(activity));
    }

    @Test
    public void countStartsAtOneWhenMissingAndStopsAtZero() {
        MainActivity activity = MainActivityTest.start();
        activity.getSharedPreferences("dialog", Context.MODE_PRIVATE).edit().remove("view").commit();
        // With no count stored, chetchik counts from 1, so one call leaves 0 and a further call
        // stays at 0 rather than going negative.
        dialogByMT.chetchik(activity);
        assertEquals(0, views(activity));
        dialogByMT.chetchik(activity);
        assertEquals(0, views(activity));
    }

    @Test
    public void settingsSetTheCountBackgroundAndToast() {
        String shipped = dialogByMT.settings;
        try {
            // The string holds name:number pairs after semicolons: a count of 2, Theme 1, which
            // gives a white background, and Toast 1, which shows dialogByMT.toast.
            dialogByMT.settings = ";chetchick:2;Theme:1;Toast:1";
            MainActivity activity = MainActivityTest.start();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(Color.WHITE, background(dialog));
            assertEquals(dialogByMT.toast, ShadowToast.getTextOfLatestToast());
            dialog.findViewById(dialogByMT.close_id).performClick();
            // A count of 2 less one close leaves 1, so the next Modder shows the dialog again.
            assertEquals(1, views(activity));
            dialogByMT.Modder(activity);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            // A setting that is not a number leaves the dialog unshown, and the app running.
            int shown = ShadowDialog.getShownDialogs().size();
            dialogByMT.settings = ";chetchick:2;Theme:x;Toast:0";
            dialogByMT.Modder(activity);
            assertEquals(shown, ShadowDialog.getShownDialogs().size());
        } finally {
            // Restored in finally because settings is a static field that outlives this test.
            dialogByMT.settings = shipped;
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void laySizesFromTheScreensShorterSide() {
        // The config gives a 360×640 dp screen at xxhdpi, so the shorter side is 360 dp, and lay
        // must return 22 for it.
        assertEquals(22, dialogByMT.lay());
    }
}
