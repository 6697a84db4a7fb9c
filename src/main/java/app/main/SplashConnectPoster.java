package app.main;

import com.dallaza.vpnorbit.SplashActivity;
import com.dallaza.vpnorbit.SplashTimerTask;

/**
 * Posted to the UI thread by CountryFetcher. connect is true when a server url was found.
 */
public final class SplashConnectPoster implements Runnable {
    public final SplashTimerTask task;
    public final boolean connect;

    public SplashConnectPoster(SplashTimerTask Task, boolean Connect) {
        task = Task;
        connect = Connect;
    }

    @Override
    public final void run() {
        SplashActivity.launchNextScreen(task.activity, connect);
    }
}
