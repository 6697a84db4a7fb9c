package com.anchorfree.partner.api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the partner backend's client description: its backend urls and carrier. */
public class ClientInfo {
    public final List<String> urls;
    public final String carrier;

    private ClientInfo(b_2 builder) {
        urls = builder.b;
        carrier = builder.a;
    }

    public static b_2 newBuilder() {
        return new b_2();
    }

    public static class b_2 {
        public final List<String> b = new ArrayList<>();
        public String a;

        public ClientInfo a() {
            return new ClientInfo(this);
        }
    }
}
