/* Stand-in for the ad SDK's AdListener (the ad SDK can't be had here): the callbacks the app's ads call. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
