/*
 * Stand-in for the ad service's interstitial ads (the ad service is not rebuilt): no ad is shown,
 * so every ad break is over at once.
 */
package com.aldadex.noteios.ads;

import android.app.Activity;

public final class InterAds {

    private InterAds() {
    }

    /**
     * Runs the callback at once, on the caller's thread.
     */
    public static void showAdsBreak(Activity activity, Callback callback) {
        callback.callback();
    }
}
