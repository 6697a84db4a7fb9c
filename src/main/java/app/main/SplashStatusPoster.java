package app.main;

import com.dallaza.vpnorbit.SplashActivity;
import com.dallaza.vpnorbit.SplashTimerTask;

/**
 * Posted to the UI thread by ServerUrlBuilder. built is true only when the url was built.
 */
public final class SplashStatusPoster implements Runnable {
    public final SplashTimerTask task;
    public final boolean built;

    public SplashStatusPoster(SplashTimerTask task, boolean built) {
        this.task = task;
        this.built = built;
    }

    @Override
    public final void run() {
        SplashActivity.launchNextScreen(task.activity, built);
    }
}
