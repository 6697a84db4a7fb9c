package com.anchorfree.sdk;

/** Stand-in for the VPN SDK's session: why it starts, its transport and its virtual location. */
public class SessionConfig {
    public final String reason;
    public final String transport;
    public final String virtualLocation;

    private SessionConfig(b_2 builder) {
        reason = builder.d;
        transport = builder.h;
        virtualLocation = builder.e;
    }

    public static class b_2 {
        public String d;
        public String h;
        public String e;

        public SessionConfig a() {
            return new SessionConfig(this);
        }
    }
}
