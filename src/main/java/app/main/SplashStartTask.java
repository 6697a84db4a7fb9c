package app.main;

import app.data.AppState;

import com.dallaza.vpnorbit.SplashTimerTask;

public final class SplashStartTask implements Runnable {
    public final SplashTimerTask task;

    public SplashStartTask(SplashTimerTask task) {
        this.task = task;
    }

    /**
     * Starts CountryFetcher for an organic install, and ServerUrlBuilder otherwise, each on a
     * new thread.
     */
    @Override
    public final void run() {
        (AppState.organic ? new Thread(new CountryFetcher(task)) : new Thread(new ServerUrlBuilder(task))).start();
    }
}
