/*
 * A TimerTask that keeps the SplashActivity given to its constructor in a final field; subclasses
 * supply run.
 */
package com.dallaza.vpnorbit;

import java.util.TimerTask;

/**
 * The splash timer's task. The tasks it starts reach the splash through activity.
 */
public abstract class SplashTimerTask extends TimerTask {
    public final SplashActivity activity;

    public SplashTimerTask(SplashActivity activity) {
        this.activity = activity;
    }
}
