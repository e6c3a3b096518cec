/*
 * Shows a difficulty choice screen where each choice is gated by an interstitial ad. onCreate
 * starts AppLovin initialization with the "max" mediation provider and loads the native ad only
 * once the SDK reports ready. The interstitial is created and loaded right away, without waiting
 * for that callback. The three difficulty buttons share one rule: a tap does anything only while
 * the interstitial is ready, and then it shows the ad and starts the next screen in the same tap.
 * The interstitial listener keeps a new ad loading after each one is hidden or fails.
 */
package com.ZENBETIA.PROJECTPLAYTIME;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class activity2 extends AppCompatActivity{
    ImageButton easyButton,normalButton,hardButton,backButton;
    private MaxInterstitialAd interstitialAd;
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Holds the native ad now on screen, so the loader can destroy it when a newer ad replaces it.
     * It is null until the first load succeeds.
     */
    private MaxAd nativeAd;

    /**
     * Looks up the ad container and builds a loader whose listener swaps each loaded ad into it.
     * It is called only from the SDK initialization callback, after setContentView has inflated
     * the layout.
     */
    private void CreateNativeAd(){
        FrameLayout adLayout = findViewById(R.id.native_ad_layout);
        nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID",this);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, @NonNull MaxAd ad) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if ( nativeAd != null )
                {
                    nativeAdLoader.destroy( nativeAd );
                }

                // Save ad for cleanup.
                nativeAd = ad;

                // Add ad view to view.
                adLayout.removeAllViews();
                adLayout.addView( nativeAdView );
            }

            @Override
            public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {

            }

            @Override
            public void onNativeAdClicked(@NonNull MaxAd ad) {

            }
        } );
        nativeAdLoader.loadAd();
    }
    /**
     * Creates this screen's single interstitial and registers the listener before the first load,
     * so no load callback is missed.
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
                // A shown interstitial is used up, so loading the next one here lets the
                // difficulty buttons respond again later.
                interstitialAd.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Retried straight away, so the buttons can still become usable after a load error.
                interstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // An ad that fails to show is used up as well, and no onAdHidden follows.
                interstitialAd.loadAd();
            }
        };
        interstitialAd.setListener(adListener);
        interstitialAd.loadAd();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_2);
        AppLovinSdk.getInstance(this).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener()
        {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading the native ad
                 CreateNativeAd();
            }
        } );
        LoadInterstitialAd();
        hardButton = findViewById(R.id.hard);
        easyButton = findViewById(R.id.easy);
        normalButton = findViewById(R.id.normale);
        backButton = findViewById(R.id.back);

        hardButton.setOnClickListener(new View.OnClickListener(){ public void onClick(View v) {
            // While no ad is ready the tap is ignored: there is no ad, no navigation and no
            // feedback.
            if(interstitialAd.isReady()){
                // activity3 is started in the same tap as showAd; the code does not wait for
                // onAdHidden.
                interstitialAd.showAd();
                ChooseHard();
            }
        } } );
        easyButton.setOnClickListener(new View.OnClickListener(){ public void onClick(View v) {
            if(interstitialAd.isReady()){
                interstitialAd.showAd();
                ChooseEasy();
            }
        } } );
        normalButton.setOnClickListener(new View.OnClickListener(){ public void onClick(View v) {
            if(interstitialAd.isReady()){
                interstitialAd.showAd();
                ChooseNormal();
            }
        } } );
        backButton.setOnClickListener(new View.OnClickListener(){ public void onClick(View v) {
            // Back is the only button not gated by the ad.
            GoBack();
        } } );
    }

    /**
     * ChooseHard, ChooseEasy and ChooseNormal build the same intent. The chosen difficulty is not
     * passed to activity3.
     */
    public void ChooseHard() {
        startActivity(new Intent(this, activity3.class));
    }

    public void ChooseEasy() {
        startActivity(new Intent(this, activity3.class));
    }

    public void ChooseNormal() {
        startActivity(new Intent(this, activity3.class));
    }

    public void GoBack() {
        // Starts activity1 as a new launch and does not finish this screen, so it stays on the
        // back stack.
        startActivity(new Intent(this, activity1.class));
    }
}
