// Stand-in for the AppLovin MAX SDK's native ad loader: each loadAd hands a new MaxNativeAdView to
// the listener, posted to the main thread.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Succeeds every time, offline too, unlike the SDK, which loads over the network.
                listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() { });
            }
        });
    }

    // The stand-in's ads hold nothing to free.
    public void destroy(MaxAd ad) {
    }
}
