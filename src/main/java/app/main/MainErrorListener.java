/*
 * Forwards each failure it receives to the activity's n method and ignores completion.
 */
package app.main;

import c.a.i.l.b_2;
import c.a.i.n.n;

import com.dallaza.vpnorbit.MainActivity;

public class MainErrorListener implements b_2 {
    public final MainActivity activity;

    public MainErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(n error) {
        activity.n(error);
    }

    @Override
    public void complete() {
    }
}
