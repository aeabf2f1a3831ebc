/*
 * Drives MainActivity through Robolectric: each test opens it with page extras, reads back the
 * HTML last given to its WebView, and clicks the buttons in the second row of its layout. The
 * expected HTML comes from page(), so the test assets must hold exactly that markup for each
 * numbered article.
 */
package com.nortenex.chourbat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds the markup expected for article n; for example, page("page deux", 2) names the image
     * 2.jpg, which resolves against the img base URL.
     */
    static String page(String titre, int n) {
        return "<html>\n<body>\n<h1>" + titre + "</h1>\n<img src=\"" + n + ".jpg\">\n</body>\n</html>\n";
    }

    MainActivity open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        // setup() takes the activity through create, start and resume, so the first page is
        // already loaded when this returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    ShadowWebView.LoadDataWithBaseURL shown(MainActivity activity) {
        WebView web = activity.findViewById(R.id.activity_main_webview);
        return shadowOf(web).getLastLoadDataWithBaseURL();
    }

    /** The buttons of the layout's row: back, menu, next. */
    void press(MainActivity activity, int index) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(1)).getChildAt(index).performClick();
    }

    @Test
    public void anArticleShowsItsOwnPage() {
        ShadowWebView.LoadDataWithBaseURL data = shown(open(new Intent().putExtra("Page", 1)));
        assertEquals("file:///android_asset/img/", data.baseUrl);
        assertEquals(page("page deux", 2), data.data);
    }

    @Test
    public void theLowerCasePageExtraStandsInForAMissingOrOutOfRangePage() {
        assertEquals(page("article trois", 3), shown(open(new Intent().putExtra("page", 2))).data);
        // Page 600 is out of range, so the lower-case extra 1 is used and the second article
        // shows.
        assertEquals(page("page deux", 2), shown(open(new Intent().putExtra("Page", 600).putExtra("page", 1))).data);
    }

    @Test
    public void nextAndBackMoveOnePageAndStopAtTheBounds() {
        MainActivity activity = open(new Intent().putExtra("Page", 0));
        press(activity, 2);
        assertEquals(page("page deux", 2), shown(activity).data);
        press(activity, 0);
        press(activity, 0);
        // From Page 0 the next press shows article 2, and two back presses stop at 1 instead of
        // going down to 0.
        assertEquals(1, activity.NN);
        assertEquals(page("article un", 1), shown(activity).data);

        activity = open(new Intent().putExtra("Page", 530));
        press(activity, 2);
        // Page 530 shows 531, one next press reaches 532, and a further press leaves NN at 532
        // with empty data shown.
        assertEquals(532, activity.NN);
        press(activity, 2);
        assertEquals(532, activity.NN);
        assertEquals("", shown(activity).data);
    }

    @Test
    public void menuPassesThroughTheInterstitialToTheMenu() {
        MainActivity activity = open(new Intent().putExtra("Page", 0));
        press(activity, 1);
        // The stub interstitial counts as loaded only between loadAd and show, and show closes it
        // at once by calling onAdClosed.
        assertTrue(activity.mInterstitialAd.isLoaded());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
    }
}
