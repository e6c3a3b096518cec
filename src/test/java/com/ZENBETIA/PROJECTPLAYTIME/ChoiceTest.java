/*
 * Runs each choice screen through assertChoices. That helper presses every choice button in turn
 * behind a freshly loaded interstitial, then checks the back button. assertFailedLoadTriedAgain
 * covers one choice per screen with the network off.
 */
package com.ZENBETIA.PROJECTPLAYTIME;

import static com.ZENBETIA.PROJECTPLAYTIME.Screens.assertBehindInterstitial;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.assertFailedLoadTriedAgain;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.assertOpened;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.open;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.press;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The age, difficulty and mode screens: each choice behind an interstitial, back at once. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceTest {

    /**
     * choices must hold at least one id, because choices[0] is pressed after the loop; with none
     * it throws ArrayIndexOutOfBoundsException.
     */
    private static void assertChoices(Class<? extends Activity> screen, Class<?> next, Class<?> back, int... choices) {
        Activity activity = open(screen);
        for (int choice : choices) {
            assertBehindInterstitial(activity, choice, next);
        }
        // Back answers even while no interstitial is ready.
        press(activity, choices[0]);
        // The extra press uses up the ad that the loop's last idle let load again, so the back
        // press below meets a screen with no interstitial ready.
        assertOpened(next);
        press(activity, R.id.back);
        assertOpened(back);
    }

    @Test
    public void ageLeadsToDifficulty() {
        assertChoices(activity1.class, activity2.class, activity0.class, R.id.up18, R.id.under18);
    }

    @Test
    public void difficultyLeadsToMode() {
        assertChoices(activity2.class, activity3.class, activity1.class, R.id.hard, R.id.easy, R.id.normale);
    }

    @Test
    public void modeLeadsHome() {
        assertChoices(activity3.class, MainActivity.class, activity2.class, R.id.hunter, R.id.defend);
    }

    @Test
    public void choicesTryAFailedLoadAgain() {
        assertFailedLoadTriedAgain(activity1.class, R.id.up18, activity2.class);
        assertFailedLoadTriedAgain(activity2.class, R.id.hard, activity3.class);
        assertFailedLoadTriedAgain(activity3.class, R.id.hunter, MainActivity.class);
    }
}
