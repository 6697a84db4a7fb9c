/*
 * Checked exception carrying a message, optionally wrapping an underlying exception as its cause.
 */
package c.g.p5;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Exception e) {
        super(message, e);
    }
}
