/*
 * A screen with a menu button and a link to a store listing. onCreate preloads an interstitial ad.
 * menuclick shows the ad when it is ready and otherwise opens MenuActivity directly. Closing the
 * ad opens MenuActivity and requests a fresh ad. other opens a web address through ACTION_VIEW, so
 * the system picks the app that handles it.
 */
package com.nortenex.chourbat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class me extends Activity {

    // admob
    InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me);


        //////////////////////////////////////////////////////////// Interstitial

        MobileAds.initialize(me.this, "YOUR_ADMOB_APP_ID");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest interrequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(interrequest);
        // The listener is attached after loadAd is called, but it only reacts when the ad closes,
        // so the order does not matter.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(me.this, MenuActivity.class);
                startActivity(intent);
                // Load the next interstitial.
                AdRequest interrequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(interrequest);
            }
        });





    }

    public void menuclick(View v) {
        // If the ad is not ready yet, the menu opens at once instead of waiting.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent intent = new Intent(me.this, MenuActivity.class);
            startActivity(intent);
        }

    }


    public void other(View v) {

        // This implicit intent names no app, so the system picks whichever one handles the
        // address.
        Intent moreapp = new Intent(Intent.ACTION_VIEW);
        moreapp.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example Developer"));
        startActivity(moreapp);

    }
}
