package c.g.o5.b;

/** Stand-in for the push SDK's outcome source body. */
public class e_2 {
}
