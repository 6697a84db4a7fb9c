package app.main;

import com.dallaza.vpnorbit.SplashActivity;
import com.dallaza.vpnorbit.SplashTimerTask;

/**
 * Posted to the UI thread by ServerUrlBuilder. status is true only when the url was built.
 */
public final class SplashStatusPoster implements Runnable {
    public final SplashTimerTask task;
    public final boolean status;

    public SplashStatusPoster(SplashTimerTask Task, boolean Status) {
        task = Task;
        status = Status;
    }

    @Override
    public final void run() {
        SplashActivity.launchNextScreen(task.activity, status);
    }
}
