/*
 * Stand-in for play-services-ads' com.google.android.gms.ads.AdView, which is not served here.
 * It takes no room and shows nothing until loadAd, then shows a plain banner-height placeholder.
 * No network is used.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private static final int BANNER_HEIGHT_DP = 50;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // It starts hidden, unlike the real AdView, which does not hide itself before an ad loads.
        setVisibility(GONE);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
        setHeight(Math.round(BANNER_HEIGHT_DP * getResources().getDisplayMetrics().density));
        setVisibility(VISIBLE);
    }
}
