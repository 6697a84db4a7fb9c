package c.a.i.t;

import c.a.i.n.n;

/** Stand-in for the VPN SDK's transport error; j is its code. */
public class k extends n {
    public final int j;

    public k(int code) {
        super("transport error " + code);
        j = code;
    }
}
