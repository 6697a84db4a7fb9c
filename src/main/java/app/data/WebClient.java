/*
 * WebView client that shows a "Connection failed" toast when a load fails. It sends links starting
 * with "sms:" to an outside app and lets the WebView load every other URL itself.
 */
package app.data;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class WebClient extends WebViewClient {
    public final Context context;

    public WebClient(Context context) {
        this.context = context;
    }

    /**
     * Older callback; it shows the same toast as the request-based variant below.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(context, "Connection failed", Toast.LENGTH_LONG).show();
    }

    @TargetApi(android.os.Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
        Toast.makeText(context, "Connection failed", Toast.LENGTH_LONG).show();
    }

    /**
     * The scheme check ignores case, so "SMS:" also matches. Returning true keeps the WebView from
     * loading an sms link even when no app handles it. Returning false lets the WebView load all
     * other URLs.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.toLowerCase().startsWith("sms:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app takes sms links; the page stays as it is.
            }
            return true;
        }
        return false;
    }
}
