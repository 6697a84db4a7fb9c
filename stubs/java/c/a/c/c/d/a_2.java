/*
 * Holds only the method name that Backend.b compares with "anonymous".
 */
package c.a.c.c.d;

/** Stand-in for the partner backend's sign-in method, such as "anonymous". */
public class a_2 {
    public final String method;

    public a_2(String method) {
        this.method = method;
    }
}
