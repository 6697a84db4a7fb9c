package c.a.i.n;

/** Stand-in for the VPN SDK's error kind for a VPN permission revoked by the system. */
public class q extends n {
    public q(String message) {
        super(message);
    }
}
