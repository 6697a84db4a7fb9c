/*
 * Each client owns one o3 and one Backend for its life; the constructor's arguments are ignored.
 */
package c.a.f;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

/** Stand-in for the VPN SDK's client that the app creates. */
public class z5 extends y5 {
    private final o3 vpn = new o3();
    private final Backend backend = new Backend();

    public z5(ClientInfo clientInfo, UnifiedSDKConfig config) {
    }

    @Override
    public f6 a() {
        return vpn;
    }

    @Override
    public Backend b() {
        return backend;
    }
}
