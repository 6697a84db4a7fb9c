package app.model;

import bolts.Continuation;
import bolts.Task;

import c.a.i.n.n;
import c.a.i.w.d3.i_2;

/**
 * Bolts continuation that passes a task's outcome to listener. A faulted task sends its error,
 * cast by n.cast, to listener.a, and any other task sends its result to listener.b. It always
 * returns null.
 */
public final class LogListener implements Continuation<i_2, Object> {
    public final c.a.i.l.a_2 listener;

    @Override
    public final Object then(Task<i_2> task) {
        c.a.i.l.a_2 callback = this.listener;
        if (task.isFaulted()) {
            callback.a(n.cast(task.getError()));
        } else {
            i_2 result = task.getResult();
            callback.b(result);
        }

        return null;
    }

    public LogListener(c.a.i.l.a_2 listener) {
        this.listener = listener;
    }
}
