// Stand-in for the AppLovin MAX SDK's interstitial: loadAd makes it ready, or with no network fails
// a second later; showAd on a ready ad uses it up and reports it displayed, then hidden. Callbacks
// are posted to the main thread.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MaxAd ad = new MaxAd() { };
    private final String adUnitId;
    private final ConnectivityManager connectivity;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onAdLoadFailed(adUnitId, new MaxError() { });
                }
            }, 1000);
            return;
        }
        // Every load succeeds with no request made.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        // Displayed and hidden arrive together with nothing drawn, unlike the SDK, which shows a
        // full-screen ad and reports hidden when the user closes it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdDisplayed(ad);
                listener.onAdHidden(ad);
            }
        });
    }
}
