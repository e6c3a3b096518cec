/*
 * Shows an incoming call screen that loops the audio_1 ring until the player answers or declines.
 * onCreate initializes AppLovin with an empty callback and starts the player. Accept stops the
 * ring and opens video_call3. Decline and the back key stop it and return to MainActivity, and
 * each path finishes the screen. Lifecycle overrides pause the ring while hidden and release the
 * player when the screen is destroyed.
 */
package com.ZENBETIA.PROJECTPLAYTIME;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class video_call2 extends AppCompatActivity{
    ImageButton accButton,decButton;
    MediaPlayer mediaPlayer;
    private MaxInterstitialAd interstitialAd;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;

    /**
     * Creates the interstitial and its listener, which loads a replacement only in onAdHidden.
     * Failures are left unhandled.
     */
    private void LoadInterstitialAd(){
        interstitialAd=new MaxInterstitialAd( "YOUR_INTERSTITIAL_AD_UNIT_ID", this );
        MaxAdListener adListener=new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                interstitialAd.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }
        };
        interstitialAd.setListener(adListener);
        interstitialAd.loadAd();
    }


    /**
     * Must set the mediation provider before initializeSdk is called. Nothing runs when
     * initialization completes.
     */
    public void initiateADSApplovin(){



        AppLovinSdk.getInstance(this).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener()
        {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {

            }
        } );
    }

    @Override
    public void onBackPressed() {
        // Stops the ring before leaving so it does not continue over MainActivity.
        mediaPlayer.stop();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call2);
        initiateADSApplovin();

        accButton = findViewById(R.id.c33_acc);
        decButton = findViewById(R.id.c33_dec);

        // The player comes back prepared from create, so start needs no prepare call. setLooping
        // afterwards takes effect on the playback already running.
        mediaPlayer = MediaPlayer.create(video_call2.this,R.raw.audio_1);
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
        accButton.setOnClickListener(new View.OnClickListener(){ @Override public void onClick(View v) {
            mediaPlayer.stop();
            // The ring is stopped and the screen finished, so answering cannot be returned to with
            // back.
            startActivity(new Intent(video_call2.this, video_call3.class));
            finish();
        } });
        decButton.setOnClickListener(new View.OnClickListener(){ @Override public void onClick(View v) {
            mediaPlayer.stop();
            startActivity(new Intent(video_call2.this, MainActivity.class));
            finish();
        } });
    }

    /**
     * The ring is paused while the screen is hidden and goes on in onResume. The exits above stop it
     * for good and finish the screen, and onDestroy releases the player.
     */
    @Override
    public void onPause(){
        super.onPause();
        // Pauses only if playing, so pause is never called on a player that is not started.
        if (mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Runs after onCreate as well; calling start on a player already started keeps it playing.
        mediaPlayer.start();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        mediaPlayer.release();
    }
}
