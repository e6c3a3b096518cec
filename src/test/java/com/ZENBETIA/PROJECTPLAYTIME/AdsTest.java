/*
 * Opens every screen that holds a native_ad_layout frame and checks that the native ad loader
 * placed exactly one MaxNativeAdView in it.
 */
package com.ZENBETIA.PROJECTPLAYTIME;

import static com.ZENBETIA.PROJECTPLAYTIME.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void nativeAdFillsItsFrameOnEveryScreenThatHasOne() {
        Class<?>[] screens = {activity0.class, activity1.class, activity2.class, activity3.class,
                MainActivity.class, about_one.class, about_two.class, activitylasts.class};
        for (Class<?> screen : screens) {
            // The screen is created fresh for each class, so ads from one screen cannot satisfy
            // another.
            Activity activity = open(screen.asSubclass(Activity.class));
            FrameLayout frame = activity.findViewById(R.id.native_ad_layout);
            // The screen's simple name is the failure message, so a failure names the screen
            // without the ad. A count of exactly 1 also catches a second load that adds a second
            // view.
            assertEquals(screen.getSimpleName(), 1, frame.getChildCount());
            assertTrue(screen.getSimpleName(), frame.getChildAt(0) instanceof MaxNativeAdView);
        }
    }
}
