/*
 * Checks the web screen. It loads AppState.serverUrl into its WebView. Its WebViewClient hands sms
 * links, in any letter case, to another app with ACTION_VIEW and lets other links load in the
 * view. A load error shows a toast.
 */
package com.dallaza.vpnorbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.data.AppState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WebActivityTest extends AppTestBase {
    @Test
    public void pageHandsSmsLinksOnAndToastsLoadErrors() {
        AppState.serverUrl = "https://offers.example/page";
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView view = web.findViewById(R.id.wvMain);
        assertEquals("https://offers.example/page", shadowOf(view).getLastLoadedUrl());

        WebViewClient client = shadowOf(view).getWebViewClient();
        // An upper-case scheme still counts as sms, and true means the WebView does not load the
        // link itself.
        assertTrue(client.shouldOverrideUrlLoading(view, "SMS:+100?body=hi"));
        Intent sms = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals(Uri.parse("SMS:+100?body=hi"), sms.getData());
        // false lets the WebView load an ordinary https link itself.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://offers.example/next"));

        // Without an app for sms links the tap does nothing.
        shadowOf(web.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(view, "sms:+100"));
        assertNull(shadowOf(web).getNextStartedActivity());

        // The four-argument onReceivedError is called directly with a failing URL, and the toast
        // text is compared verbatim.
        client.onReceivedError(view, -2, "host lookup", "https://offers.example/page");
        assertEquals("Connection failed", ShadowToast.getTextOfLatestToast());
    }
}
