/*
 * Branches on a Boolean event. True calls b on vpnManager.a() with "m_ui" and a MainRetryListener,
 * which reconnects afterwards. False passes an "anonymous" c.a.c.c.d.a_2 and a MainStateListener
 * to vpnManager.b().b. Errors go to the activity's n method.
 */
package app.main;

import c.a.f.f6;
import c.a.f.o3;
import c.a.i.n.n;

import com.dallaza.vpnorbit.MainActivity;

public class MainStateCallback implements c.a.i.l.a_2 {
    public final MainActivity activity;

    public MainStateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object event) {
        if ((Boolean) event) {
            f6 sdk = activity.vpnManager.a();

            MainRetryListener onComplete = new MainRetryListener(this);
            ((o3) sdk).b("m_ui", onComplete);
        } else {
            c.a.c.c.d.a_2 empty = new c.a.c.c.d.a_2("anonymous");
            activity.vpnManager.b().b(empty, new MainStateListener(activity));
        }
    }

    @Override
    public void a(n error) {
        activity.n(error);
    }
}
