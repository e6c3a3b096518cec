/*
 * Final screen offering store, review, replay and exit actions, with a native ad loaded after
 * AppLovin initialization. From the start only the store and calling-again buttons respond.
 * Tapping calling-again opens activity2 and only then wires the review and exit buttons. The back
 * key is swallowed by an empty override, so leaving depends on these buttons.
 */
package com.ZENBETIA.PROJECTPLAYTIME;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class activitylasts extends AppCompatActivity {
    ImageButton callingAgainButton,reviewUsButton,storeButton,exitingButton;

    private MaxNativeAdLoader nativeAdLoader;
    /**
     * The native ad on screen, destroyed through the loader when the next one loads; null until
     * then.
     */
    private MaxAd nativeAd;
    private void CreateNativeAd() {
        FrameLayout adLayout =findViewById(R.id.native_ad_layout);

        // Created only after SDK initialization, since CreateNativeAd runs from that callback.
        nativeAdLoader=new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID",this);

        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, @NonNull MaxAd ad) {
                // The older ad is destroyed before its reference is overwritten, after which it
                // can no longer be reached.
                if (nativeAd!=null){
                    nativeAdLoader.destroy(nativeAd);
                }

                nativeAd=ad;

                // Leaves just the newest ad view in the container.
                adLayout.removeAllViews();
                adLayout.addView(nativeAdView);
            }

            @Override
            public void onNativeAdClicked(@NonNull MaxAd maxAd) {

            }

            @Override
            public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {

            }
        });
        nativeAdLoader.loadAd();
    }

    /**
     * Does not call super, so the back key neither finishes nor leaves this screen.
     */
    @Override
    public void onBackPressed() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last);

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

        storeButton = findViewById(R.id.store);//store button
        storeButton.setOnClickListener(new View.OnClickListener() {//opens the developer page in the store
           // Starts any app that handles ACTION_VIEW for the URL; unlike the review button, this
           // has no fallback on failure.
           private void goLink(String url) {
               startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
           }

            @Override
            public void onClick(View view) {
                goLink("https://play.google.com/store/apps/dev?id=Example+Developer");
            }
        });
        exitingButton = findViewById(R.id.exiting);// exiting button
        callingAgainButton = findViewById(R.id.calling_again);//calling again button
        reviewUsButton = findViewById(R.id.review_us);//reviewus button
        // Only calling_again gets a listener here. review_us and exiting get theirs inside
        // CallAgain, so they respond only after calling_again has been tapped once.
        callingAgainButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {CallAgain();}});
    }

   /**
    * Starts activity2 first, then sets the two listeners. A view holds one click listener, so
    * repeated calls replace them rather than stack them.
    */
   public void CallAgain() {
        startActivity(new Intent(this, activity2.class));
       reviewUsButton.setOnClickListener(new View.OnClickListener(){
           // Tries the store app's market scheme first. If no app handles it, the catch opens the
           // same details page over https, and both use this app's package name.
           public void onClick(View v){try
           {startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getPackageName()))); }
           catch (ActivityNotFoundException e) {
               startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()))); }
           }

       });
       exitingButton.setOnClickListener(new View.OnClickListener(){ public void onClick(View v) {exit();}});
    }
    public void exit() {
        // Opens MainActivity without finishing this screen.
        startActivity(new Intent(this, MainActivity.class));
    }
}
