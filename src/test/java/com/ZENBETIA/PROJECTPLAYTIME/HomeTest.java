/*
 * Tests MainActivity. Its buttons start their screens at once whether or not the SDK callback has
 * run, and show the interstitial over them when it is ready. Back does nothing. The camera
 * permission is asked for with request code 1 only when not granted, and the answer either opens
 * video_call1 or shows a toast. Most tests grant the camera first so that the request stays out of
 * their way.
 */
package com.ZENBETIA.PROJECTPLAYTIME;

import static com.ZENBETIA.PROJECTPLAYTIME.Screens.assertNothingOpened;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.assertOpened;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.idle;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.open;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.press;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * interstitialAd is private in MainActivity, so it is read by reflection; renaming the field
     * makes these tests fail with NoSuchFieldException.
     */
    private static MaxInterstitialAd interstitial(MainActivity home) throws Exception {
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return (MaxInterstitialAd) field.get(home);
    }

    private static void grantCamera() {
        // The permission is granted on the shadow application, so MainActivity's check finds it
        // and makes no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void buttonsOpenTheirScreensAtOnceWithTheInterstitialOnTopWhenReady() throws Exception {
        grantCamera();
        // Created but not yet past the SDK's callback: no ads, and the buttons work all the same.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        // Both ad objects are still null, because the SDK initialization callback is posted to the
        // main looper and has not run yet.
        assertNull(home.nativeAdLoader);
        assertNull(interstitial(home));
        press(home, R.id.gameabout);
        assertOpened(about_one.class);

        // Running the posted callbacks creates the ad objects, then delivers the native ad and the
        // interstitial load.
        idle();
        assertNotNull(home.nativeAdLoader);
        assertEquals(1, ((FrameLayout) home.findViewById(R.id.native_ad_layout)).getChildCount());
        assertTrue(interstitial(home).isReady());
        press(home, R.id.call_botton3);
        assertOpened(video_call1.class);
        // Pressing while the ad is ready shows it and uses it up, yet the next button still opens
        // its screen without waiting.
        assertFalse(interstitial(home).isReady());
        press(home, R.id.call_botton2);
        assertOpened(video_call2.class);
    }

    @Test
    public void backDoesNothing() {
        grantCamera();
        MainActivity home = open(MainActivity.class);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertNothingOpened();
    }

    @Test
    public void asksForTheCameraOnlyWhenNotGranted() {
        // Without grantCamera, the screen asks for the camera as soon as it is created.
        ShadowActivity.PermissionsRequest request = shadowOf(open(MainActivity.class)).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);

        grantCamera();
        assertNull(shadowOf(open(MainActivity.class)).getLastRequestedPermission());
    }

    @Test
    public void cameraAnswerOpensTheCallOrShowsTheToast() {
        grantCamera();
        MainActivity home = open(MainActivity.class);
        String[] camera = {Manifest.permission.CAMERA};

        // A request code other than 1 is ignored even when the permission is granted.
        home.onRequestPermissionsResult(2, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNothingOpened();
        assertNull(ShadowToast.getTextOfLatestToast());

        home.onRequestPermissionsResult(1, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Camera  permission needed", ShadowToast.getTextOfLatestToast());
        assertNothingOpened();

        // A grant on code 1 opens the first call.
        home.onRequestPermissionsResult(1, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertOpened(video_call1.class);
    }
}
