/*
 * Stand-in for play-services-ads' com.google.android.gms.ads.AdRequest, which is not served here.
 * A request carries nothing: no ad service is reached.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /**
         * Unlike the real builder, this one offers only build.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
