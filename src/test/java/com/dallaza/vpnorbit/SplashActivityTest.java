package com.dallaza.vpnorbit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import app.data.AppState;
import app.data.CarrierRepository;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTestBase {
    static final String CAMPAIGN_LINK = "https://offers.example/campaign";
    static final String GERMAN_LINK = "https://offers.example/de";
    static Process servers;

    @BeforeClass
    public static void startServers() throws Exception {
        // The campaign test expects CAMPAIGN_LINK, so the "undefined" entry is the one that
        // campaign installs reach.
        servers = startCountryServers("lookup:127.0.0.1=DE", "link:de=" + GERMAN_LINK, "link:undefined=" + CAMPAIGN_LINK);
    }

    @AfterClass
    public static void stopServers() {
        servers.destroy();
    }

    /** Hands the attribution to the stand-in, starts the splash and returns the screen it opens. */
    static Intent splashWith(String status, String campaign) throws Exception {
        Map<String, Object> conversion = new HashMap<>();
        conversion.put("af_status", status);
        // With no campaign, the key is left out rather than set to null.
        if (campaign != null) {
            conversion.put("campaign", campaign);
        }
        AppsFlyerLib.getInstance().sendConversionData(conversion);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitForNextScreen(splash);
        // The splash finishes itself when it opens the next screen.
        assertEquals(true, splash.isFinishing());
        return next;
    }

    @Test
    public void campaignInstallOpensTheCampaignLinkWithItsParts() throws Exception {
        // "x_a b_c" splits at underscores into x, "a b" and c; the two parts after the first
        // become t1 and t2, with the space form-encoded as +.
        Intent next = splashWith("Non-organic", "x_a b_c");
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        WebView view = web.findViewById(R.id.wvMain);
        assertEquals(CAMPAIGN_LINK + "?t1=a+b&t2=c", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void campaignOfOnePartOpensTheMainScreen() throws Exception {
        // "single" has no underscore and so no parts for a link, so the main screen opens.
        Intent next = splashWith("Non-organic", "single");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void organicInstallLooksUpItsCountryAndOpensItsLink() throws Exception {
        Intent next = splashWith("Organic", null);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(GERMAN_LINK, AppState.serverUrl);
        assertEquals("de", CarrierRepository.getInstance().getOption("country"));
    }

    @Test
    public void storedCountryWithoutLinkOpensTheMainScreen() throws Exception {
        // The stored "fr" is kept rather than replaced by the lookup's DE, and the table has no fr
        // link; the lowercase status still takes the organic path.
        CarrierRepository.getInstance().updateOption("country", "fr");
        Intent next = splashWith("organic", null);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("fr", CarrierRepository.getInstance().getOption("country"));
    }
}
