// Stand-in for the AppLovin MAX SDK, which is not served: no network, no real ads. Like the SDK it
// answers after the call returns, posted to the main thread.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    // The stand-in has no mediation networks to choose between.
    public void setMediationProvider(String mediationProvider) {
    }

    public static void initializeSdk(Context context, final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always succeeds, offline too, with an empty configuration.
                listener.onSdkInitialized(new AppLovinSdkConfiguration());
            }
        });
    }
}
