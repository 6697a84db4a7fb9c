/*
 * o3 calls either a with the armed error or complete, never both, on the main looper.
 */
package c.a.i.l;

import c.a.i.n.n;

/** Stand-in for the VPN SDK's completion callback. */
public interface b_2 {
    void a(n error);

    void complete();
}
