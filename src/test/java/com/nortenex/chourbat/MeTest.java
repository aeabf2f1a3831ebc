/*
 * Checks the launcher entry point: launch() resolves the package's launch intent to its activity
 * class and starts that class as a launcher would. The tests then click the two buttons that are
 * direct children of the layout root and inspect the next intent the activity started.
 */
package com.nortenex.chourbat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /** Starts the app as a launcher does: the manifest's launch intent, resolved, then started. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static Button button(Activity activity, int index) {
        // Index 0 is the menu button and index 1 is the store button, as the tests below use them.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (Button) root.getChildAt(index);
    }

    @Test
    public void theAppStartsOnMeWithItsTwoButtons() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof me);
        // Each button only has to be shown and carry a non-empty label.
        assertTrue(button(activity, 0).isShown() && button(activity, 0).getText().length() > 0);
        assertTrue(button(activity, 1).isShown() && button(activity, 1).getText().length() > 0);
    }

    @Test
    public void menuPassesThroughTheInterstitialToTheMenu() throws Exception {
        Activity activity = launch();
        button(activity, 0).performClick();
        // The press goes through the interstitial, and the stub closes it at once, so the menu
        // start follows in the same click.
        assertTrue(((me) activity).mInterstitialAd.isLoaded());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void otherOpensTheStorePage() throws Exception {
        Activity activity = launch();
        button(activity, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Only the action and the data URI are checked, not which app handles them.
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Example Developer"), next.getData());
    }
}
