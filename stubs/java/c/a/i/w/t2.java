package c.a.i.w;

/** Stand-in for the VPN SDK's connection states. */
public enum t2 {
    IDLE, CONNECTING_CREDENTIALS, CONNECTING_PERMISSIONS, CONNECTING_VPN, CONNECTED
}
