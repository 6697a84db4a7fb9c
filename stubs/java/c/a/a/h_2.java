package c.a.a;

/** Stand-in for the task library's continuation, called with a finished task. */
public interface h_2 {
    Object a(j task);
}
