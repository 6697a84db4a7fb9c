/*
 * Ignores every constructor argument; call does nothing and returns null.
 */
package c.a.f;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

import java.util.concurrent.Callable;

/** Stand-in for the VPN SDK's set-up task for one client; the stand-in has nothing to set up. */
public class h2 implements Callable<Object> {
    public h2(c6 handler, String key, ClientInfo clientInfo, UnifiedSDKConfig config) {
    }

    @Override
    public Object call() {
        return null;
    }
}
