package c.a.f;

/** Stand-in for the builder of the VPN SDK's configuration. */
public class a6 {
}
