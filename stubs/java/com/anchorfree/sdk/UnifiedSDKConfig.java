package com.anchorfree.sdk;

import c.a.f.a6;

/** Stand-in for the VPN SDK's configuration. */
public class UnifiedSDKConfig {
    public UnifiedSDKConfig(a6 builder) {
    }

    public static a6 newBuilder() {
        return new a6();
    }
}
