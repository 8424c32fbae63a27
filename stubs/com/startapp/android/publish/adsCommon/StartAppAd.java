// Stand-in for the StartApp ad SDK, which no registry here serves: only the members that the app
// calls. It shows no ad, so a back press goes straight on to the screen's own handling.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    /**
     * Empty here, unlike StartApp's call, which turns off its splash ad.
     */
    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    public static void onBackPressed(Context context) {
    }
}
