/*
 * Shared helpers for the Robolectric tests. open, press and idle drive screens on the main looper.
 * next and its assert wrappers read started intents from the shadow application, which hands each
 * intent out once. launch, screenOf and awaitNext follow the real launch path.
 * assertBehindInterstitial and assertFailedLoadTriedAgain hold the interstitial rules that every
 * gated button must keep, and they rely on MaxInterstitialAd posting its answers to the main
 * looper.
 */
package com.ZENBETIA.PROJECTPLAYTIME;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: opens screens as Android does and reads what their presses start. */
final class Screens {

    /** Creates, starts and shows a screen; the ad stand-in's answers have landed when it returns. */
    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Runs what is posted to the main thread, such as the ad stand-in's answers. */
    static void idle() {
        // Runs only the tasks that are due now; delayed tasks, such as the one-second failed load,
        // wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void press(Activity activity, int id) {
        // performClick runs the listener synchronously. An id missing from the layout gives null
        // here and a NullPointerException.
        activity.findViewById(id).performClick();
    }

    static Intent next() {
        // Removes and returns the oldest started intent not yet read, or null if there is none, so
        // reads consume intents in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The intent that Android starts the app with: the manifest's MAIN/LAUNCHER activity. */
    static Intent launch() {
        Context app = RuntimeEnvironment.getApplication();
        // Returns null if the manifest has no launcher activity, and screenOf would then throw a
        // NullPointerException.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    static Class<? extends Activity> screenOf(Intent intent) throws ClassNotFoundException {
        // The intent needs an explicit component, and the named class must extend Activity, or
        // asSubclass throws ClassCastException.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    /** Waits up to five seconds for a screen started off the main thread, as the splash does. */
    static Intent awaitNext() throws InterruptedException {
        Intent next = next();
        // Polls every 20 ms, at most 250 times (5000 / 20), and returns null if nothing has
        // started by then.
        for (int waited = 0; next == null && waited < 5000; waited += 20) {
            Thread.sleep(20);
            next = next();
        }
        return next;
    }

    static void assertOpened(Class<?> screen) {
        Intent next = next();
        assertNotNull("nothing was started, expected " + screen.getSimpleName(), next);
        // Compares fully qualified names, so a class with the same simple name in another package
        // fails.
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    static void assertNothingOpened() {
        assertNull(next());
    }

    /**
     * A press behind an interstitial: with the ad ready it opens the next screen; a second press,
     * before the ad shown by the first is loaded again, does nothing; once it is, the press works.
     */
    static void assertBehindInterstitial(Activity activity, int id, Class<?> screen) {
        press(activity, id);
        assertOpened(screen);
        // showAd cleared ready at once, and the displayed and hidden callbacks are still queued
        // until idle runs, so this press finds no ad and must start nothing.
        press(activity, id);
        assertNothingOpened();
        idle();
        press(activity, id);
        assertOpened(screen);
        // Leaves the ad loaded again for whatever the caller presses next.
        idle();
    }

    /**
     * With no network the screen's first interstitial load fails; once the network is back, the
     * failed load is tried again and the press works.
     */
    static void assertFailedLoadTriedAgain(Class<? extends Activity> screen, int id, Class<?> next) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, loadAd schedules its failure one second later.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // open runs only the tasks due now, so the failure is still pending when the first press
        // finds no ad.
        Activity activity = open(screen);
        press(activity, id);
        assertNothingOpened();
        // The saved network is restored before the clock moves, so any load started from the
        // failure callback finds a network.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Advancing one second runs the delayed failure, along with whatever it posts that is due
        // by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        press(activity, id);
        assertOpened(next);
    }
}
