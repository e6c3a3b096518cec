/*
 * Start screen with one start button that opens MainActivity behind an interstitial ad. onCreate
 * sets the activity_0 layout and starts AppLovin setup, with the native ad loaded only once the
 * SDK reports it is initialized. It loads the interstitial at once. The interstitial listener
 * requests a new ad after each close, load failure or display failure. The start button acts only
 * while an ad is ready: it shows the ad and then starts MainActivity.
 */
package com.ZENBETIA.PROJECTPLAYTIME;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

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

public class activity0 extends AppCompatActivity {

    ImageButton startButton;
    /**
     * The native ad currently on show. The loaded callback destroys it when a replacement arrives.
     */
    private MaxAd nativeAd;
    private MaxNativeAdLoader nativeAdLoader;

    //==============================================================================
    private MaxInterstitialAd interstitialAd;
    //==============================================================================

    //==============================================================================
    // SHOW AD

    // native ad
    private void CreateNativeAd()
    {
        // Captured by the listener so each loaded ad view lands in this frame.
        final FrameLayout nativeAdLayout = findViewById(R.id.native_ad_layout);

        nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID",this);

        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener()
        {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // Null on the first load; on later loads the previous ad is destroyed before being
                // replaced.
                if ( nativeAd != null ) {
                    nativeAdLoader.destroy( nativeAd );
                }

                nativeAd = ad;
                // Emptying the frame before addView keeps a single ad view in it however many
                // loads complete.
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView( nativeAdView );
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad)  { }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) { }
        });

        nativeAdLoader.loadAd();
    }

    // interstitial ad
    private void LoadInterstitialAd(){
        // Created in onCreate before the start button gets its listener, so the listener can call
        // isReady without a null check.
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);

        MaxAdListener interstitialAdListener = new MaxAdListener()
        {
            @Override public void onAdLoaded(final MaxAd ad) { }
            @Override public void onAdDisplayed(final MaxAd ad) { }
            // Closing a shown ad triggers the next load, so the start button can show an ad again
            // if the user comes back to this screen.
            @Override public void onAdHidden(final MaxAd ad) {
                interstitialAd.loadAd();
            }
            @Override public void onAdClicked(final MaxAd ad) { }
            // Any failed load is retried straight away, so the start button can still become
            // usable after a load error.
            @Override public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                interstitialAd.loadAd();
            }
            // An ad that fails to show is used up as well, and no onAdHidden follows, so the next
            // one is loaded here.
            @Override public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                interstitialAd.loadAd();
            }
        };

        interstitialAd.setListener(interstitialAdListener);
        interstitialAd.loadAd();
    }
    //==============================================================================


    public void OpenMainActivity(){
        // Opens the main menu; only reached from the start button's ready branch.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout is set before any view lookup or ad setup that uses native_ad_layout.
        super.onCreate(savedInstanceState);

        //==============================================================================
        // LAYOUT
        setContentView(R.layout.activity_0);
        //==============================================================================

        //==============================================================================
        // ADS
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // Native ad creation waits for this callback because the ad objects need an initialized
        // SDK; the interstitial load below starts right away.
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads
                CreateNativeAd();
            }
        } );

        // Starts the first interstitial load as soon as the screen is created, without waiting for
        // SDK initialization.
        LoadInterstitialAd();
        //==============================================================================

        //==============================================================================
        // BUTTONS DECLARATION
        startButton = findViewById(R.id.start_button);
        //==============================================================================

        //==============================================================================
        // START BUTTON
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // show ad, go next

                if (interstitialAd.isReady()) {
                    // Shown before OpenMainActivity runs. Because both sit inside the ready check,
                    // a tap with no loaded ad does nothing and the user stays here.
                    interstitialAd.showAd();
                    OpenMainActivity();
                }
            }
        });
        //==============================================================================

    }

}
