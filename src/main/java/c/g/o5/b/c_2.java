/*
 * Single-method contract taking an outcome name, channel type, outcome object and result callback.
 */
package c.g.o5.b;

import c.g.r3;

public interface c_2 {
    void a(String outcomeName, int channelType, b_2 outcome, r3 resultCallback);
}
