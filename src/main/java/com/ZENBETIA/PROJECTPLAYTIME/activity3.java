/*
 * Lets the player pick hunter or defend, and each choice opens MainActivity only when an
 * interstitial ad is ready to show. onCreate starts AppLovin initialization, loads a native ad
 * into the ad container once the SDK is ready, and loads the interstitial without waiting for the
 * SDK. The interstitial listener reloads after each hidden, failed or undisplayable ad, so later
 * taps can pass the readiness check. Back returns to activity2 with no ad gate.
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

public class activity3 extends AppCompatActivity {
    ImageButton hunterButton,defendButton,backButton;
    private MaxInterstitialAd interstitialAd;
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Keeps the displayed native ad so it can be destroyed when a newer one arrives; null before
     * the first successful load.
     */
    private MaxAd nativeAd;

    /**
     * Runs from the SDK callback, after the layout exists; each loaded ad replaces the previous
     * one in the container.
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
     * The listener is set before the first loadAd, so callbacks from that load reach it.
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
                // The shown ad cannot be shown again, so a new one is requested for the next tap.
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
        setContentView(R.layout.activity_3);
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
        hunterButton = findViewById(R.id.hunter);
        defendButton = findViewById(R.id.defend);
        backButton = findViewById(R.id.back);

        hunterButton.setOnClickListener(new View.OnClickListener(){ public void onClick(View v) {
            // Without a ready ad the tap does nothing at all.
            if(interstitialAd.isReady()){
                // MainActivity is started right after showAd in the same handler; both choices
                // lead to the same screen.
                interstitialAd.showAd();
                ChooseHunter();
            }
        } } );
        defendButton.setOnClickListener(new View.OnClickListener(){ public void onClick(View v) {
            if(interstitialAd.isReady()){
                interstitialAd.showAd();
                ChooseDefend();
            }
        } } );
        backButton.setOnClickListener(new View.OnClickListener(){ public void onClick(View v) {
            GoBack();
        } } );
    }

    public void ChooseHunter() {
        startActivity(new Intent(this, MainActivity.class));
    }

    public void ChooseDefend() {
        startActivity(new Intent(this, MainActivity.class));
    }

    public void GoBack() {
        // Starts activity2 again instead of finishing this screen, so this screen stays on the
        // back stack.
        startActivity(new Intent(this, activity2.class));
    }
}
