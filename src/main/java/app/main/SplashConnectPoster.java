package app.main;

import com.dallaza.vpnorbit.SplashActivity;
import com.dallaza.vpnorbit.SplashTimerTask;

/**
 * Posted to the UI thread by CountryFetcher. found is true when a server url was found.
 */
public final class SplashConnectPoster implements Runnable {
    public final SplashTimerTask task;
    public final boolean found;

    public SplashConnectPoster(SplashTimerTask task, boolean found) {
        this.task = task;
        this.found = found;
    }

    @Override
    public final void run() {
        SplashActivity.launchNextScreen(task.activity, found);
    }
}
