/*
 * Backend here calls b or a once per request, on the main looper.
 */
package c.a.i.l;

import c.a.i.n.n;

/** Stand-in for the VPN SDK's result callback: b with the result, a with a failure. */
public interface a_2<T> {
    void b(T result);

    void a(n error);
}
