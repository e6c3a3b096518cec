/*
 * Tests the ringing screens video_call1 and video_call2 through their mediaPlayer field, read with
 * ShadowMediaPlayer, and the answered screens video_call6 and video_call3. The ring must be
 * audio_1 playing on loop. It must be stopped after accept, decline or back, halted while the
 * screen is paused, and released once the screen is destroyed. Accepting the first call leads to
 * video_call6 and accepting the second to video_call3; declining either leads to MainActivity.
 */
package com.ZENBETIA.PROJECTPLAYTIME;

import static com.ZENBETIA.PROJECTPLAYTIME.Screens.assertOpened;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.open;
import static com.ZENBETIA.PROJECTPLAYTIME.Screens.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The incoming calls, which ring until answered or declined, and the answered calls. */
@RunWith(RobolectricTestRunner.class)
public class CallTest {

    @Before
    public void giveMediaInfo() {
        // Every data source is given a 1000 ms duration and a 0 ms preparation delay, so the
        // shadow player can prepare the ring; without a provider, ShadowMediaPlayer throws when a
        // source is set.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static void assertRinging(MediaPlayer ring) {
        assertEquals(R.raw.audio_1, shadowOf(ring).getSourceResId());
        assertTrue(ring.isPlaying());
        assertTrue(ring.isLooping());
    }

    private static void assertStopped(MediaPlayer ring) {
        // The check requires STOPPED, not just "not playing", so a ring that was only paused fails
        // it.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(ring).getState());
    }

    /** The ring waits while the call is hidden; a decline ends the call screen and its player. */
    private static void assertRingFollowsTheScreen(ActivityController<? extends Activity> call, MediaPlayer ring, int decline) {
        // Pausing the controller runs onPause, which must halt the ring; resuming must start the
        // same looping resource again.
        call.pause();
        assertFalse(ring.isPlaying());
        call.resume();
        assertRinging(ring);
        // Declining finishes the screen, but the controller does not run the later lifecycle steps
        // itself. The test therefore drives pause, stop and destroy before checking END, the state
        // of a released player.
        press(call.get(), decline);
        assertTrue(call.get().isFinishing());
        call.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).getState());
    }

    @Test
    public void firstCallRingsUntilAcceptedThenShowsTheVideoCall() {
        video_call1 call = open(video_call1.class);
        assertRinging(call.mediaPlayer);
        // Accept must stop the ring before video_call6 opens.
        press(call, R.id.c3_acc);
        assertStopped(call.mediaPlayer);
        assertOpened(video_call6.class);
    }

    @Test
    public void firstCallDeclineAndBackStopTheRingAndGoHome() {
        video_call1 call = open(video_call1.class);
        press(call, R.id.c3_dec);
        assertStopped(call.mediaPlayer);
        assertOpened(MainActivity.class);

        call = open(video_call1.class);
        // Back is called directly and must act like decline.
        call.onBackPressed();
        assertStopped(call.mediaPlayer);
        assertOpened(MainActivity.class);
    }

    @Test
    public void secondCallAcceptsToTheVideoCallOrDeclinesHome() {
        video_call2 call = open(video_call2.class);
        assertRinging(call.mediaPlayer);
        press(call, R.id.c33_acc);
        assertStopped(call.mediaPlayer);
        // video_call2's accept leads to video_call3, not video_call6, even though both screens
        // share one layout.
        assertOpened(video_call3.class);

        call = open(video_call2.class);
        press(call, R.id.c33_dec);
        assertStopped(call.mediaPlayer);
        assertOpened(MainActivity.class);
    }

    @Test
    public void answeredCallsEndOnTheEndScreen() {
        press(open(video_call6.class), R.id.call6_end);
        assertOpened(activitylasts.class);
        // video_call3 is pressed through call6_end because it inherits video_call6's layout.
        press(open(video_call3.class), R.id.call6_end);
        assertOpened(activitylasts.class);
    }

    @Test
    public void callsRingOnlyWhileShownAndLetGoOfThePlayer() {
        // The controller is kept, unlike with open, so that later lifecycle steps can be driven on
        // it.
        ActivityController<video_call1> first = Robolectric.buildActivity(video_call1.class).setup();
        assertRingFollowsTheScreen(first, first.get().mediaPlayer, R.id.c3_dec);
        ActivityController<video_call2> second = Robolectric.buildActivity(video_call2.class).setup();
        assertRingFollowsTheScreen(second, second.get().mediaPlayer, R.id.c33_dec);
    }
}
