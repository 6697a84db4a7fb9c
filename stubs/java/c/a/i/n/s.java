package c.a.i.n;

/** Stand-in for the VPN SDK's error kind for a cancelled or interrupted call. */
public class s extends n {
    public s(String message) {
        super(message);
    }
}
