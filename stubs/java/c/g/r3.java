package c.g;

/** Stand-in for the push SDK's result callback. */
public interface r3 {
}
