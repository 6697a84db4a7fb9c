/*
 * Main connect screen. It binds the planet, astronaut, flag, switch and background images, plus a
 * web view that plays a local connecting animation. Taps on the switch go to SwitchClickListener.
 * updateView picks one of three looks from the shared flags: connecting shows only the animation;
 * connected shows the moon, the astronaut and the flag of the selected location; any other state
 * shows the earth and the astronaut with no flag.
 */
package app.main.ui;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import app.data.AppState;

import com.dallaza.vpnorbit.MainActivity;
import com.dallaza.vpnorbit.R;

public class ConnectScreen extends BaseScreen {
    public final ImageView planetView;
    public final ImageView astronautView;
    public final ImageView flagView;
    public final WebView webView;
    public final ImageView switchView;
    public final ImageView backgroundView;

    public ConnectScreen(MainActivity activity, View rootView) {
        super(activity, rootView);
        planetView = findView(R.id.ivPlanet);
        astronautView = findView(R.id.ivAstronaut);
        flagView = findView(R.id.ivFlag);
        webView = findView(R.id.wvConnecting);
        switchView = findView(R.id.ivSwitch);
        backgroundView = findView(R.id.ivBackground);
        switchView.setOnClickListener(new SwitchClickListener(this));
        // With a WebViewClient set, page loads stay inside this view; JavaScript and DOM storage
        // are switched on for the animation page.
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A transparent background lets the background image show through the animation.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The page is read from the app's raw resources packaged with the app.
        webView.loadUrl("file:///android_res/raw/connecting.html");
    }

    @Override
    public void updateView() {
        // connecting is checked first, so it takes precedence if both flags are set.
        if (connecting) {
            switchView.setImageResource(R.drawable.connecting);
            backgroundView.setImageResource(R.drawable.background);
            planetView.setVisibility(View.GONE);
            astronautView.setVisibility(View.GONE);
            flagView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        } else if (connected) {
            planetView.setImageResource(R.drawable.moon);
            astronautView.setImageResource(R.drawable.astronaut_connected);
            String country = AppState.repository.getOption("selected_location");
            // The drawable name is built from the selected location code, for example "DE" gives
            // drawable/flag_de; getIdentifier returns 0 when no such drawable exists.
            String name = "drawable/flag_" + country.toLowerCase();
            Resources resources = AppState.resources;
            int id = resources.getIdentifier(name, null, AppState.packageName);
            flagView.setImageResource(id);
            switchView.setImageResource(R.drawable.connected);
            backgroundView.setImageResource(R.drawable.bg_connected);
            webView.setVisibility(View.GONE);
            planetView.setVisibility(View.VISIBLE);
            astronautView.setVisibility(View.VISIBLE);
            flagView.setVisibility(View.VISIBLE);
        } else {
            planetView.setImageResource(R.drawable.earth);
            astronautView.setImageResource(R.drawable.astronaut_disconnected);
            switchView.setImageResource(R.drawable.disconnected);
            backgroundView.setImageResource(R.drawable.bg_disconnected);
            webView.setVisibility(View.GONE);
            flagView.setVisibility(View.GONE);
            planetView.setVisibility(View.VISIBLE);
            astronautView.setVisibility(View.VISIBLE);
        }
    }
}
