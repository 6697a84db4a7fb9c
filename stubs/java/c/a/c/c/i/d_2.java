package c.a.c.c.i;

/** Stand-in for the partner backend's signed-in user. */
public class d_2 {
}
