/*
 * Starts connectVpn on the activity once its event arrives, whatever the event holds, and passes
 * failures to the activity's n method.
 */
package app.main;

import c.a.i.n.n;

import com.dallaza.vpnorbit.MainActivity;

public class MainStateListener implements c.a.i.l.a_2 {
    public final MainActivity activity;

    public MainStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object event) {
        activity.connectVpn();
    }

    @Override
    public void a(n error) {
        activity.n(error);
    }
}
