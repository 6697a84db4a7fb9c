package c.a.f;

/** Stand-in for the VPN SDK's VPN control; o3 implements it. */
public interface f6 {
}
