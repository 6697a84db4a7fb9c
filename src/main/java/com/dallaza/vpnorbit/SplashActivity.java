/*
 * Splash screen that waits up to about five seconds for attribution data. A timer polls
 * AppState.attributionReceived every 100 ms on its own thread. On success or after the 51st check
 * it cancels itself and posts SplashStartTask to the UI thread. launchNextScreen starts
 * WebActivity when useWebContent is true, otherwise MainActivity, and finishes the splash.
 */
package com.dallaza.vpnorbit;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import app.main.SplashStartTask;
import app.data.AppState;

import java.util.Timer;

public class SplashActivity extends AppCompatActivity {
    /**
     * Counted only by the timer thread, once per tick.
     */
    public int elapsedChecks = 0;
    public Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        timer = new Timer();
        timer.schedule(new SplashTimerTask(this) {
            @Override
            public void run() {
                ++elapsedChecks;
                // The first run comes at 100 ms. elapsedChecks > 50 first holds on the 51st run,
                // about 5.1 seconds in, unless attribution arrives sooner.
                if (AppState.attributionReceived || elapsedChecks > 50 /* 5 seconds */) {
                    // Cancelling the timer first ends its thread and launches the next screen only
                    // once.
                    timer.cancel();
                    SplashActivity.this.runOnUiThread(new SplashStartTask(this));
                }
            }
        }, 100, 100);
    }

    @Override
    public void onDestroy() {
        // A splash closed before its wait ends opens nothing later.
        timer.cancel();
        super.onDestroy();
    }

    public static void launchNextScreen(SplashActivity activity, boolean useWebContent) {
        Intent intent;
        if (useWebContent) {
            intent = new Intent(activity, WebActivity.class);
        } else {
            intent = new Intent(activity, MainActivity.class);
        }

        activity.startActivity(intent);
        activity.finish();
    }
}
