/*
 * Tests activity0. Its start button opens MainActivity behind an interstitial that must load again
 * before a second press works. A load that failed offline is tried again once the network returns.
 */
package com.ZENBETIA.PROJECTPLAYTIME;

import static com.ZENBETIA.PROJECTPLAYTIME.Screens.assertBehindInterstitial;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.assertFailedLoadTriedAgain;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.open;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startButtonOpensHomeBehindAnInterstitial() {
        activity0 start = open(activity0.class);
        assertBehindInterstitial(start, R.id.start_button, MainActivity.class);
    }

    @Test
    public void startTriesAFailedLoadAgain() {
        assertFailedLoadTriedAgain(activity0.class, R.id.start_button, MainActivity.class);
    }
}
