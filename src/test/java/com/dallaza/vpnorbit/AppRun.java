/*
 * Drives the whole app under Robolectric as a user would and prints what each screen shows instead
 * of asserting. Control passes from the splash to either the web screen, where the run prints the
 * loaded URL and stops, or the main screen. On the main screen it taps the switch, then the
 * servers tab, then the info tab. The country-server process is destroyed in finally, even when a
 * screen throws.
 */
package com.dallaza.vpnorbit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app from its launcher under Robolectric, with the country servers of stubs/, and
 * prints what a user sees: mvn -q test -Dtest=AppRun [-Dcampaign=NAME_PART_PART]
 * [-Dservers="lookup:127.0.0.1=US link:us=URL"]. Without a campaign the install is organic, and
 * the splash waits its five seconds for attribution.
 */
public class AppRun extends AppTestBase {
    @Test
    public void run() throws Exception {
        Process servers = startCountryServers(System.getProperty("servers", "lookup:127.0.0.1=US").split(" "));
        try {
            String campaign = System.getProperty("campaign");
            // Conversion data goes in before the splash is built, so the splash need not wait for
            // attribution; without a campaign nothing is sent.
            if (campaign != null) {
                Map<String, Object> conversion = new HashMap<>();
                conversion.put("af_status", "Non-organic");
                conversion.put("campaign", campaign);
                AppsFlyerLib.getInstance().sendConversionData(conversion);
            }
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = waitForNextScreen(splash);
            System.out.println("The splash opens " + next.getComponent().getShortClassName());
            // Compared by full class name; the short name above is only for printing.
            if (next.getComponent().getClassName().equals(WebActivity.class.getName())) {
                WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
                System.out.println("The web screen loads " + shadowOf((WebView) web.findViewById(R.id.wvMain)).getLastLoadedUrl());
                // Reaching the web screen ends the run, so the main-screen taps below run only
                // when the splash opened MainActivity.
                return;
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            show(main, "The connection tab");
            main.findViewById(R.id.ivSwitch).performClick();
            // Idling the main looper runs the posted VPN state changes before the screen is
            // printed again.
            shadowOf(Looper.getMainLooper()).idle();
            show(main, "After a tap on the switch");
            main.findViewById(R.id.tvServers).performClick();
            GridView grid = main.findViewById(R.id.gvLocations);
            System.out.println("The servers tab:");
            for (int i = 0; i < grid.getCount(); i++) {
                // getView with no recycled view builds each cell afresh, so every location prints
                // even though the grid has not laid any out.
                View item = grid.getAdapter().getView(i, null, grid);
                System.out.println("  " + text(item, R.id.tvCountryName) + "  " + text(item, R.id.tvTop));
            }
            main.findViewById(R.id.tvInfo).performClick();
            System.out.println("The info tab: " + text(main.getWindow().getDecorView(), R.id.tvAbout));
        } finally {
            servers.destroy();
        }
    }

    static void show(Activity activity, String title) {
        System.out.println(title + ": switch " + image(activity, R.id.ivSwitch) + ", planet " + image(activity, R.id.ivPlanet)
                + ", flag " + image(activity, R.id.ivFlag) + ", background " + image(activity, R.id.ivBackground));
    }

    static String image(Activity activity, int id) {
        ImageView view = activity.findViewById(id);
        // A hidden view, or one with no drawable, prints "hidden" instead of failing on a null
        // drawable.
        if (view.getVisibility() != View.VISIBLE || view.getDrawable() == null) {
            return "hidden";
        }
        // Prints the drawable's resource name, such as disconnected or flag_us, from the id
        // Robolectric recorded when the drawable was created.
        return activity.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
