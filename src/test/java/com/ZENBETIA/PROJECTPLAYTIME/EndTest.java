/*
 * Tests activitylasts. The store button always opens the developer page. review_us and exiting do
 * nothing, and back neither opens anything nor finishes, until calling_again has been pressed
 * once. After that, review opens the market link, or the web page when nothing resolves market
 * links, and exiting returns to MainActivity.
 */
package com.ZENBETIA.PROJECTPLAYTIME;

import static com.ZENBETIA.PROJECTPLAYTIME.Screens.assertNothingOpened;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.assertOpened;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.next;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.open;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EndTest {

    /**
     * The app's web page; the fallback test registers a browser for it and expects it to open.
     */
    private static final String PAGE = "https://play.google.com/store/apps/details?id=com.ZENBETIA.PROJECTPLAYTIME";

    private static void assertViews(String uri) {
        // next removes the intent it returns, so each call reads a new one.
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(uri, view.getDataString());
    }

    @Test
    public void reviewAndExitAnswerOnlyAfterCallingAgain() {
        activitylasts end = open(activitylasts.class);
        press(end, R.id.store);
        assertViews("https://play.google.com/store/apps/dev?id=Example+Developer");
        press(end, R.id.review_us);
        press(end, R.id.exiting);
        end.onBackPressed();
        // Checked after review, exit and back together, which proves that none of the three
        // started anything before calling_again.
        assertNothingOpened();
        assertFalse(end.isFinishing());

        press(end, R.id.calling_again);
        assertOpened(activity2.class);
        press(end, R.id.review_us);
        assertViews("market://details?id=com.ZENBETIA.PROJECTPLAYTIME");
        press(end, R.id.exiting);
        assertOpened(MainActivity.class);
    }

    @Test
    public void reviewFallsBackToTheWebPageWhenNoAppTakesMarketLinks() {
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, startActivity throws for intents that no activity resolves. The
        // market link therefore fails, and only PAGE, which the fake browser below resolves, can
        // open.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Page";
        // Only the view intent for PAGE gets an entry; the market link gets none.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(PAGE)), browser);

        activitylasts end = open(activitylasts.class);
        press(end, R.id.calling_again);
        // activity2 still opens under checkActivities, since it resolves from the app's own
        // manifest.
        assertOpened(activity2.class);
        press(end, R.id.review_us);
        assertViews(PAGE);
    }
}
