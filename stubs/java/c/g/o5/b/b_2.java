package c.g.o5.b;

/** Stand-in for the push SDK's outcome. */
public class b_2 {
}
