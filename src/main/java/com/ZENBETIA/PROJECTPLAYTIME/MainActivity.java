/*
 * Main menu screen with an about button and two video call buttons, each of which starts its own
 * activity. onCreate sets the layout, starts AppLovin SDK setup and asks for the camera permission
 * if it hasn't been granted yet. Once the SDK reports it is initialized, a native ad is loaded
 * into native_ad_layout and an interstitial is loaded. Button taps navigate first and then show
 * the interstitial if one is ready. A granted camera request opens video_call1, and the back
 * button does nothing.
 */
package com.ZENBETIA.PROJECTPLAYTIME;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class MainActivity extends AppCompatActivity {

    /**
     * Bound in onCreate after setContentView; findViewById only finds these views once the
     * activity_4main layout is set.
     */
    ImageButton aboutButton, videoCall1Button, videoCall2Button;
    /**
     * The loader and the last ad it delivered. The loaded callback reads nativeAd so it can
     * destroy the previous ad before keeping the new one.
     */
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;

    //==============================================================================
    private MaxInterstitialAd interstitialAd;
    //==============================================================================

    //==============================================================================
    // METHOD TO INITIALIZE FUNCTIONS FOR SHOWING (CREATE and LOAD) ADS
    public void initiateADSApplovin(){
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // Initialization finishes asynchronously. Until onSdkInitialized runs, neither ad object
        // exists, which is why the button handlers test interstitialAd for null.
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads
                CreateNativeAd();
                LoadInterstitialAd();
            }
        } );
    }
    //==============================================================================

    //==============================================================================
    // SHOW AD

    // native ad
    private void CreateNativeAd()
    {
        // Looked up once and captured by the listener, so every loaded ad view goes into this same
        // frame.
        final FrameLayout nativeAdLayout = findViewById(R.id.native_ad_layout);

        nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID",this);

        // The listener is set before loadAd so that the result of the first load reaches it.
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener()
        {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // Destroys the ad held from an earlier load before replacing it, so nativeAd only
                // ever refers to the latest ad.
                if ( nativeAd != null ) {
                    nativeAdLoader.destroy( nativeAd );
                }

                nativeAd = ad;
                // Clearing the frame first leaves exactly one ad view in it; addView alone would
                // pile up views across reloads.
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
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);

        MaxAdListener interstitialAdListener = new MaxAdListener()
        {
            @Override public void onAdLoaded(final MaxAd ad) { }
            @Override public void onAdDisplayed(final MaxAd ad) { }
            // A shown interstitial can't be shown again, so the next one is loaded once it closes;
            // that lets a later button tap show an ad again.
            @Override public void onAdHidden(final MaxAd ad) {
                interstitialAd.loadAd();
            }
            @Override public void onAdClicked(final MaxAd ad) { }
            @Override public void onAdLoadFailed(final String adUnitId, final MaxError error) { }
            @Override public void onAdDisplayFailed(final MaxAd ad, final MaxError error) { }
        };

        // Set before the first loadAd, so its callbacks cover the initial load too.
        interstitialAd.setListener(interstitialAdListener);
        interstitialAd.loadAd();
    }
    //==============================================================================

    // Back button is disabled
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The layout must be set before the buttons are looked up below, or findViewById returns
        // null for them.
        super.onCreate(savedInstanceState);

        //==============================================================================
        // LAYOUT
        setContentView(R.layout.activity_4main);
        //==============================================================================

        //==============================================================================
        // ADS
        initiateADSApplovin();
        //==============================================================================

        //==============================================================================
        // CAMERA PERMISSION (answered in onRequestPermissionsResult)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        //==============================================================================

        //==============================================================================
        // BUTTONS DECLARATION
        aboutButton = findViewById(R.id.gameabout);
        videoCall1Button = findViewById(R.id.call_botton3);
        videoCall2Button = findViewById(R.id.call_botton2);
        //==============================================================================

        //==============================================================================
        // BUTTONS
        aboutButton.setOnClickListener(new View.OnClickListener() {
            // Starts the about screen first, then shows the interstitial only if it exists and has
            // loaded. Otherwise the tap still navigates, just without an ad.
            @Override
            public void onClick(View v) {
                // logic for when about button is pressed
                startActivity(new Intent(MainActivity.this, about_one.class));
                // the interstitial ad is only created once the SDK has initialized
                if (interstitialAd != null && interstitialAd.isReady())
                    interstitialAd.showAd();
            }
        });

        // video_call1 opens whether or not an ad is ready.
        videoCall1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // logic for when first video call button is pressed
                startActivity(new Intent(MainActivity.this, video_call1.class));
                if (interstitialAd != null && interstitialAd.isReady())
                    interstitialAd.showAd();
            }
        });

        // Opens video_call2; the ad part is skipped while none is ready.
        videoCall2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // logic for when second video call button is pressed
                startActivity(new Intent(MainActivity.this, video_call2.class));
                if (interstitialAd != null && interstitialAd.isReady())
                    interstitialAd.showAd();
            }
        });
        //==============================================================================

    }

    //==============================================================================
    // PERMISSIONS FOR VIDEO TO BE CALLED
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the camera request made in onCreate, is handled; any other code
        // passes through the switch with no effect.
        switch(requestCode)
        {
            case 1: if(grantResults[0]==PackageManager.PERMISSION_GRANTED)
            {
                // A granted camera permission opens video_call1 straight away, so accepting the
                // prompt on this screen takes the user to the first call screen.
                startActivity(new Intent(this,video_call1.class));
            }else{
                // If the permission is denied, a short toast appears and the user stays here. The
                // check in onCreate asks again the next time this activity is created.
                Toast.makeText(this,"Camera  permission needed",Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }
    //==============================================================================

}
