/*
 * One shared instance; its listener set keeps insertion order and drops duplicates.
 */
package c.a.f;

import c.a.i.l.h_2;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the VPN SDK's registry: e holds the state listeners, l_2 the task handler. */
public class d6 {
    private static final d6 instance = new d6();

    public final Set<h_2> e = new LinkedHashSet<>();
    public final c6 l_2 = new c6();

    public static d6 c() {
        return instance;
    }
}
