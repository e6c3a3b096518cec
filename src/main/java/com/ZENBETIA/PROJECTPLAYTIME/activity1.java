/*
 * Age choice screen with over-18 and under-18 buttons that both lead to activity2 behind an
 * interstitial, and a back button that returns to activity0 with no ad. onCreate sets the
 * activity_1 layout and starts AppLovin setup, with the native ad loaded only once the SDK is
 * initialized. It loads the interstitial at once. The interstitial listener keeps requesting new
 * ads after a close, a load failure or a display failure. The two age buttons act only while an ad
 * is ready; the back button acts on every tap.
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

public class activity1 extends AppCompatActivity {

    /**
     * Bound in onCreate after the layout is set; over18Button and under18Button share the same
     * ad-gated flow.
     */
    ImageButton over18Button, under18Button, backButton;
    /**
     * The last native ad received, kept so the loaded callback can destroy it when a newer ad
     * replaces it.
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
        // Looked up once and captured by the listener, so every loaded ad view goes into this
        // frame.
        final FrameLayout nativeAdLayout = findViewById(R.id.native_ad_layout);

        nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID",this);

        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener()
        {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // On the first load nativeAd is null and nothing is destroyed. After that, the old
                // ad is destroyed before the new one takes its place.
                if ( nativeAd != null ) {
                    nativeAdLoader.destroy( nativeAd );
                }

                nativeAd = ad;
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
        // Created from onCreate before any button listener is set, so the age buttons can call
        // isReady without a null check.
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);

        MaxAdListener interstitialAdListener = new MaxAdListener()
        {
            @Override public void onAdLoaded(final MaxAd ad) { }
            @Override public void onAdDisplayed(final MaxAd ad) { }
            // A shown ad can't be reused; loading after it closes lets the age buttons work again
            // if the user returns to this screen.
            @Override public void onAdHidden(final MaxAd ad) {
                interstitialAd.loadAd();
            }
            @Override public void onAdClicked(final MaxAd ad) { }
            // Any failed load is retried straight away, so both age buttons can still become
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

    public void ChooseOver18(){
        // ChooseOver18 and ChooseUnder18 both start activity2. GoBack starts activity0.
        startActivity(new Intent(this,activity2.class));

    }

    /**
     * Opens activity0 directly, with no interstitial involved.
     */
    public void GoBack(){
        startActivity(new Intent(this,activity0.class));
    }
    public void ChooseUnder18(){
        startActivity(new Intent(this,activity2.class));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the native ad frame and the three buttons can be found.
        super.onCreate(savedInstanceState);

        //==============================================================================
        // LAYOUT
        setContentView(R.layout.activity_1);
        //==============================================================================

        //==============================================================================
        // ADS
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // The native ad is created only after initialization completes; the interstitial load
        // below starts without waiting for it.
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads
                CreateNativeAd();
            }
        } );

        // Starts the first interstitial load immediately, so an ad may be ready by the time an age
        // button is tapped.
        LoadInterstitialAd();
        //==============================================================================

        //==============================================================================
        // BUTTONS DECLARATION
        over18Button = findViewById(R.id.up18);
        // The two age buttons and the back button are looked up here, after setContentView.
        under18Button = findViewById(R.id.under18);
        backButton = findViewById(R.id.back);
        //==============================================================================


        //==============================================================================
        // BUTTONS FUNCTIONS
        over18Button.setOnClickListener(new View.OnClickListener() {
            // The over-18 choice goes ahead only when an interstitial is ready; otherwise the tap
            // does nothing.
            @Override
            public void onClick(View v) {
                // show ad, go next

                if (interstitialAd.isReady()) {
                    interstitialAd.showAd();
                    ChooseOver18();
                }
            }
        });

        // The under-18 choice follows the same ready check and ends at the same activity2 as the
        // over-18 button.
        under18Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show ad, go next

                if (interstitialAd.isReady()) {
                    interstitialAd.showAd();
                    ChooseUnder18();
                }

            }
        });

        // Unlike the age buttons, back does not depend on the interstitial, so it works even
        // before any ad has loaded.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoBack();
            }
        });

        //==============================================================================

    }
}
