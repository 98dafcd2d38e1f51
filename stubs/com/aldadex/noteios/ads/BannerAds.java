/*
 * Stand-in for the ad service's banner (the ad service is not rebuilt): no banner is shown.
 */
package com.aldadex.noteios.ads;

import android.app.Activity;

public final class BannerAds {

    private BannerAds() {
    }

    public static void initBannerAds(Activity activity) {
    }
}
