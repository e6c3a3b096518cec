/*
 * Checks the two about screens with the Screens helpers. about_one's exiting button leads to
 * about_two, and about_two's nextaton2 button leads to activitylasts, each behind an interstitial
 * that must load again before a second press works. Each screen also recovers from a load that
 * failed offline.
 */
package com.ZENBETIA.PROJECTPLAYTIME;

import static com.ZENBETIA.PROJECTPLAYTIME.Screens.assertBehindInterstitial;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.assertFailedLoadTriedAgain;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.open;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutScreensLeadOnBehindAnInterstitial() {
        assertBehindInterstitial(open(about_one.class), R.id.exiting, about_two.class);
        assertBehindInterstitial(open(about_two.class), R.id.nextaton2, activitylasts.class);
    }

    @Test
    public void aboutScreensTryAFailedLoadAgain() {
        assertFailedLoadTriedAgain(about_one.class, R.id.exiting, about_two.class);
        assertFailedLoadTriedAgain(about_two.class, R.id.nextaton2, activitylasts.class);
    }
}
