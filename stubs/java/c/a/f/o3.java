/*
 * States and callbacks are posted in call order; listeners are copied under lock before being
 * called.
 */
package c.a.f;

import android.os.Handler;
import android.os.Looper;

import c.a.i.l.b_2;
import c.a.i.l.h_2;
import c.a.i.n.n;
import c.a.i.w.t2;

import com.anchorfree.sdk.SessionConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the VPN SDK's VPN control: no tunnel. A start reports CONNECTING_VPN, then
 * CONNECTED, and a stop IDLE, to every listener registered through x5.a, each on the main thread.
 */
public class o3 implements f6 {
    /** An error for the next start to fail with; only a run or a test sets it, through failNextStart. */
    private static n nextStartError;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The session last started: its virtual location and transport. */
    public SessionConfig session;

    public static void failNextStart(n error) {
        nextStartError = error;
    }

    /** Starts a session. */
    public void a(SessionConfig config, final b_2 callback) {
        final n error = nextStartError;
        // Clearing makes an armed error fail exactly one start, which leaves session unchanged.
        nextStartError = null;
        if (error != null) {
            handler.post(() -> callback.a(error));
            return;
        }
        session = config;
        report(t2.CONNECTING_VPN);
        report(t2.CONNECTED);
        handler.post(callback::complete);
    }

    /** Stops the session. */
    public void b(String reason, final b_2 callback) {
        report(t2.IDLE);
        handler.post(callback::complete);
    }

    private void report(final t2 newState) {
        handler.post(() -> {
            List<h_2> listeners;
            d6 registry = d6.c();
            synchronized (registry.e) {
                listeners = new ArrayList<>(registry.e);
            }
            for (h_2 listener : listeners) {
                listener.m(newState);
            }
        });
    }
}
