package c.a.i.l;

import c.a.i.n.n;
import c.a.i.w.t2;

/** Stand-in for the VPN SDK's state listener: m with each new state, n with an error. */
public interface h_2 {
    void m(t2 state);

    void n(n error);
}
