package c.a.i.n;

/** Stand-in for the VPN SDK's error kind for a network failure. */
public class i_2 extends n {
    public i_2(String message) {
        super(message);
    }
}
