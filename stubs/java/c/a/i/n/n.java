package c.a.i.n;

/** Stand-in for the VPN SDK's base error. */
public class n extends Exception {
    public n(String message) {
        super(message);
    }

    public static n cast(Exception e) {
        return e instanceof n ? (n) e : new n(String.valueOf(e));
    }
}
