/*
 * Follows the real launch path. create turns an intent into the activity class it names and builds
 * that activity through setup. start chains the launcher's intent to the intent the splash starts
 * later, then renders the second screen's decor view into a PNG.
 */
package com.ZENBETIA.PROJECTPLAYTIME;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, with Robolectric as the host: `mvn -B test -Dtest=AppStart`. Creates the launcher
 * activity, waits until the splash starts the next screen, creates that one with its ads landed,
 * prints which screen shows and draws it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static Activity create(Intent intent) throws Exception {
        Class<? extends Activity> screen = Screens.screenOf(intent);
        // setup takes the activity through create, start and resume and makes it visible, so it
        // has a window to draw.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("showing: " + screen.getSimpleName());
        return activity;
    }

    @Test
    public void start() throws Exception {
        // The launcher is created only so that its splash starts the next screen; the returned
        // activity is not kept.
        create(Screens.launch());
        View screen = create(Screens.awaitNext()).getWindow().getDecorView();
        // The bitmap takes the decor view's own size; a width or height of 0 would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality of 100 has no effect. The target folder must already
            // exist, or opening the stream throws.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
