/*
 * Shows one page of content at a time. It reads the asset html/N.html as text, puts N.jpg in place
 * of the **img** marker, lowercases the result and loads it into a WebView. NN holds the current
 * page number: onCreate sets it from the launching intent, and the next and previous buttons step
 * it, clamp it and reload the same way. A banner ad loads at start. The menu button shows a
 * preloaded interstitial when one is ready, and closing that ad opens MenuActivity and requests
 * another.
 */
package com.nortenex.chourbat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MainActivity extends Activity {


    public int NN;
    private String contentTXT;
    private String mimeType;
    private String encoding;
    private WebView mWebView;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mWebView = findViewById(R.id.activity_main_webview); // initiate the wiew
        MobileAds.initialize(MainActivity.this, "YOUR_ADMOB_APP_ID");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        /////////////////////////////////////////////////////// id Page from Menu Activity
        Intent intent = getIntent();
        // The default of -1 marks a missing "Page" extra, which then fails the range check below.
        NN = intent.getIntExtra("Page", -1);
        // Any value outside 0 to 531 is replaced by the int stored under the lowercase "page" key
        // of the extras.
        if ((NN < 0)||(NN > 531)) NN=intent.getExtras().getInt("page");
        // Adding one maps the accepted range 0 to 531 onto files 1 to 532, so Page 4 loads
        // html/5.html.
        NN += 1;

        //////////////////////////////////////////////////////// WEB VIEW
        mWebView.getSettings().setJavaScriptEnabled(true);
        Log.d("*****File******", ""+NN);
        contentTXT = LireFile("html/"+NN+".html");
        contentTXT = contentTXT.replace("**img**",NN+".jpg");
        // Lowercasing runs after the substitution and covers the whole document, tags and text
        // alike.
        contentTXT = contentTXT.toLowerCase();
        mimeType = "text/html";
        encoding = "UTF-8";
        mWebView.loadDataWithBaseURL("file:///android_asset/img/",contentTXT, mimeType, encoding,"");


        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // being handed to another app.
        mWebView.setWebViewClient(new WebViewClient());

        //////////////////////////////////////////////////////////// Interstitial

        MobileAds.initialize(MainActivity.this, "YOUR_ADMOB_APP_ID");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest interrequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(interrequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The menu opens only once the ad is closed, so the user still reaches it after an
                // ad is shown.
                Intent intent = new Intent(MainActivity.this, MenuActivity.class);
                startActivity(intent);
                // Load the next interstitial.
                AdRequest interrequest = new AdRequest.Builder().build();
                // A new ad is requested so a later menu press can show one again.
                mInterstitialAd.loadAd(interrequest);
            }
        });



    }


    ////////////// read asset file

    private String LireFile(String file){
        // If the file cannot be opened or read, the exception is caught and the caller gets an
        // empty string.
        String ret = "";
        try {
            InputStream inputStream = this.getAssets().open(file);
            if ( inputStream != null ) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader buffreader = new BufferedReader(inputStreamReader);
                String line;
                while (( line = buffreader.readLine()) != null) {
                    // Each line read gets a newline added back, so the last line also ends with
                    // one.
                    ret += line+"\n";
                }
                inputStream.close();
            } else {
                ret = null;
            }
        }
        catch (Exception e) { ret = ""; }
        return ret;
    }


    /////// button V>
    public void buclick(View v) {
        // Next page; this method and backclick both reload through the same steps as onCreate.
        NN += 1;
        // Keeps the next page at most 532, the last asset file.
        if (NN >= 532) NN = 532;
        mWebView.getSettings().setJavaScriptEnabled(true);
        Log.d("*****File******", ""+NN);
        contentTXT = LireFile("html/"+NN+".html");
        contentTXT = contentTXT.replace("**img**",NN+".jpg");
        contentTXT = contentTXT.toLowerCase();
        mimeType = "text/html";
        encoding = "UTF-8";
        mWebView.loadDataWithBaseURL("file:///android_asset/img/",contentTXT, mimeType, encoding,"");

        mWebView.setWebViewClient(new WebViewClient());

    }
     /////// button <V
    public void backclick(View v) {
        NN -= 1;
        // The previous page is clamped at 1, the first page file.
        if (NN <= 0) NN = 1;
        mWebView.getSettings().setJavaScriptEnabled(true);
        Log.d("*****File******", ""+NN);
        contentTXT = LireFile("html/"+NN+".html");
        contentTXT = contentTXT.replace("**img**",NN+".jpg");
        contentTXT = contentTXT.toLowerCase();
        mimeType = "text/html";
        encoding = "UTF-8";
        mWebView.loadDataWithBaseURL("file:///android_asset/img/",contentTXT, mimeType, encoding,"");

        mWebView.setWebViewClient(new WebViewClient());
    }

    /////// button Menu
    public void b_menu(View v) {
        // If no ad has finished loading, the menu opens right away, so the button always leads to
        // MenuActivity.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent intent = new Intent(MainActivity.this,MenuActivity.class);
            startActivity(intent);
        }



    }




}
