package app.main;

import app.data.AppState;

import com.dallaza.vpnorbit.SplashTimerTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class ServerUrlBuilder implements Runnable {
    public final SplashTimerTask task;

    public ServerUrlBuilder(SplashTimerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        boolean built = false;
        StringBuilder builder = new StringBuilder(AppState.fetchCountryLink("undefined", 0));
        // Example: campaign "x_a b_c" gives "?t1=a+b&t2=c". The first part is dropped and spaces
        // encode as "+".
        String[] parts = AppState.campaign.split("_");

        // With fewer than two parts, no query is added, serverUrl keeps its value and false is
        // reported.
        if (parts.length >= 2) {
            builder.append("?");

            // Every part after the first becomes a query parameter t1, t2, ...
            try {
                for (int i = 1; i < parts.length; i++) {
                    if (i > 1) {
                        builder.append("&");
                    }

                    builder.append("t");
                    builder.append(i);
                    builder.append("=");
                    builder.append(URLEncoder.encode(parts[i], StandardCharsets.UTF_8.toString()));
                }

                // serverUrl is assigned only after every part has been encoded.
                AppState.serverUrl = builder.toString();
                built = true;
            } catch (UnsupportedEncodingException e) {
                // leave the url unchanged and report failure
            }
        }

        task.activity.runOnUiThread(new SplashStatusPoster(task, built));
    }
}
