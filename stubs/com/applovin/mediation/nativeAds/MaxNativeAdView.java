// Stand-in for the AppLovin MAX SDK's native ad view: a plain block with the word "Ad".
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {

    public MaxNativeAdView(Context context) {
        super(context);
        // A fixed block, not the loaded ad's assets as in the SDK.
        setBackgroundColor(Color.rgb(0xFF, 0xC1, 0x07));
        TextView word = new TextView(context);
        word.setText("Ad");
        word.setTextSize(24);
        word.setTextColor(Color.BLACK);
        addView(word, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
