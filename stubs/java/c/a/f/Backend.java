/*
 * Both answers are posted to the main looper; only "anonymous" signs in, and nothing clears
 * loggedIn.
 */
package c.a.f;

import android.os.Handler;
import android.os.Looper;

import c.a.c.c.d.a_2;
import c.a.c.c.i.d_2;
import c.a.i.n.n;

/**
 * Stand-in for the partner backend (no server): the anonymous sign-in succeeds, and the user then
 * counts as signed in. Answers come on the main thread, as the SDK's do.
 */
public class Backend {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loggedIn;

    /** Answers whether the user is signed in. */
    public void e(final c.a.i.l.a_2<Boolean> callback) {
        handler.post(() -> callback.b(loggedIn));
    }

    /** Signs in. */
    public void b(final a_2 auth, final c.a.i.l.a_2 callback) {
        handler.post(() -> {
            if ("anonymous".equals(auth.method)) {
                loggedIn = true;
                callback.b(new d_2());
            } else {
                callback.a(new n("unknown sign-in method " + auth.method));
            }
        });
    }
}
