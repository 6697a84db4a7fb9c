/*
 * Registration adds to d6's set under its lock; the c() instance holds no state.
 */
package c.a.f;

import c.a.i.l.h_2;

/** Stand-in for the VPN SDK's entry point. */
public class x5 {
    private static final x5 instance = new x5();

    public static x5 c() {
        return instance;
    }

    /** Registers a listener for the VPN's states. */
    public static void a(h_2 listener) {
        d6 registry = d6.c();
        synchronized (registry.e) {
            registry.e.add(listener);
        }
    }
}
