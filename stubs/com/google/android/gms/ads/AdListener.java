// Stand-in for the ad SDK, which is not rebuilt here: the callback for a closed interstitial.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
