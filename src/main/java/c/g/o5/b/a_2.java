/*
 * Holds two final values set once by the constructor: an id string and a channel.
 */
package c.g.o5.b;

public class a_2 {
    public final String a;
    public final c.g.m5.c.b_2 b;

    public a_2(String influenceId, c.g.m5.c.b_2 channel) {
        this.a = influenceId;
        this.b = channel;
    }
}
