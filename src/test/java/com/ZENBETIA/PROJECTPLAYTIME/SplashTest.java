package com.ZENBETIA.PROJECTPLAYTIME;

import static com.ZENBETIA.PROJECTPLAYTIME.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherShowsSplashThenActivity0AndFinishesWhenPaused() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(splashing.class, launcher);

        ActivityController<? extends Activity> splash = Robolectric.buildActivity(launcher, launch).setup();
        long shown = System.currentTimeMillis();
        Intent next = next();
        while (next == null && System.currentTimeMillis() - shown < 5000) {
            Thread.sleep(20);
            next = next();
        }
        assertNotNull("the splash started nothing", next);
        assertTrue(System.currentTimeMillis() - shown >= 1500);
        assertEquals(activity0.class.getName(), next.getComponent().getClassName());

        assertFalse(splash.get().isFinishing());
        splash.pause();
        assertTrue(splash.get().isFinishing());
    }
}
