/*
 * Draws the launcher's decor view into an ARGB bitmap the size of the window. If the newest dialog
 * is still showing, its decor is drawn on the same canvas. The result is written as a PNG.
 */
package com.torrarel.pick_up_Lines;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The start, not a test: `mvn test -Dtest=Start` runs MainActivity under Robolectric, the app's
 * host here, and saves its screen, with the banner dialog over it, to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        MainActivity activity = MainActivityTest.start();
        View screen = activity.getWindow().getDecorView();
        // The decor has a size only because open ran the layout; a width or height of zero would
        // make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        screen.draw(canvas);
        Dialog banner = ShadowDialog.getLatestDialog();
        if (banner != null && banner.isShowing()) {
            // The dialog's decor is drawn from the canvas origin, with no offset for where its
            // window sits.
            banner.getWindow().getDecorView().draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // The quality of 100 does not matter for PNG, which is lossless.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
