package c.a.i.n;

/** Stand-in for the VPN SDK's error kind for a VPN permission the user denied. */
public class o extends n {
    public o(String message) {
        super(message);
    }
}
