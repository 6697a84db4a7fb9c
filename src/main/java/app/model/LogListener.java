package app.model;

import c.a.a.j;
import c.a.i.n.n;
import c.a.i.w.d3.i_2;

public final class LogListener implements c.a.a.h_2 {
    public final c.a.i.l.a_2 listener;

    @Override
    public final Object a(j taskCompletionSource) {
        c.a.i.l.a_2 callback = this.listener;
        if (taskCompletionSource.o()) {
            callback.a(n.cast(taskCompletionSource.k()));
        } else {
            i_2 result = (i_2) taskCompletionSource.l();
            callback.b(result);
        }

        return null;
    }

    public LogListener(c.a.i.l.a_2 listener) {
        this.listener = listener;
    }
}
