package c.g.m5.c;

/** Stand-in for the push SDK's channel type. */
public class b_2 {
}
