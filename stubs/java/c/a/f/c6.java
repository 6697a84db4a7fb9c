/*
 * Executor b runs each task at once on the caller's thread.
 */
package c.a.f;

import java.util.concurrent.Executor;

/** Stand-in for the VPN SDK's task handler; b runs its set-up tasks. */
public class c6 {
    public final Executor b = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
}
