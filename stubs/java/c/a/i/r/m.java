package c.a.i.r;

/** Stand-in for the VPN SDK's settings type. */
public class m {
}
