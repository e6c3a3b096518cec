/*
 * Tests the launch path. The manifest's launcher is splashing, which starts activity0 from off the
 * main thread at least 1.5 seconds after setup. The splash must not be finishing until it is
 * paused, and it finishes then.
 */
package com.ZENBETIA.PROJECTPLAYTIME;

import static com.ZENBETIA.PROJECTPLAYTIME.Screens.awaitNext;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.launch;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.screenOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherShowsSplashThenActivity0AndFinishesWhenPaused() throws Exception {
        Intent launch = launch();
        Class<? extends Activity> launcher = screenOf(launch);
        assertEquals(splashing.class, launcher);

        ActivityController<? extends Activity> splash = Robolectric.buildActivity(launcher, launch).setup();
        // The time is taken after setup returns, so time spent inside setup is not counted toward
        // the 1500 ms.
        long shown = System.currentTimeMillis();
        Intent next = awaitNext();
        assertNotNull("the splash started nothing", next);
        assertTrue(System.currentTimeMillis() - shown >= 1500);
        assertEquals(activity0.class.getName(), next.getComponent().getClassName());

        assertFalse(splash.get().isFinishing());
        // The splash is expected to finish only on pause, not when the next screen starts.
        splash.pause();
        assertTrue(splash.get().isFinishing());
    }
}
