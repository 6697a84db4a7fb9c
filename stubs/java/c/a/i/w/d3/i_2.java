package c.a.i.w.d3;

/** Stand-in for the result that the VPN SDK's log task hands on. */
public class i_2 {
}
