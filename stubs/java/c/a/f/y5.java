/*
 * a is a plain HashMap, so callers synchronize on it, as AppTestBase does.
 */
package c.a.f;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the VPN SDK's client: a() controls the VPN, b() signs in with the backend. */
public abstract class y5 {
    public static final Map<String, y5> a = new HashMap<>();

    public abstract f6 a();

    public abstract Backend b();
}
