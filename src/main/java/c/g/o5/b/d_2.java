/*
 * Holds two public, reassignable e_2 values, direct and indirect. toString prints them under the
 * labels directBody and indirectBody, so it reflects whatever the fields hold when called.
 */
package c.g.o5.b;

public final class d_2 {
    public e_2 a;
    public e_2 b;

    public d_2(e_2 outcomeDirectSource, e_2 outcomeIndirectSource) {
        this.a = outcomeDirectSource;
        this.b = outcomeIndirectSource;
    }

    @Override
    public String toString() {
        return "OSOutcomeSource{" +
                "directBody=" + a +
                ", indirectBody=" + b +
                '}';
    }
}
