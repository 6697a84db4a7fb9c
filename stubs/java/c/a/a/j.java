package c.a.a;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for the task library's task: a callable run on an executor, then its result or its error. */
public class j {
    private volatile Object result;
    private volatile Exception error;

    public static j a(final Callable<?> callable, Executor executor) {
        final j task = new j();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.result = callable.call();
                } catch (Exception e) {
                    task.error = e;
                }
            }
        });
        return task;
    }

    /** True when the callable threw. */
    public boolean o() {
        return error != null;
    }

    public Exception k() {
        return error;
    }

    public Object l() {
        return result;
    }
}
