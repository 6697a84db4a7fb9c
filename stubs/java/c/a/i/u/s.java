package c.a.i.u;

/** Stand-in for the VPN SDK's network status. */
public enum s {
    j, k
}
