package com.anchorfree.sdk.exceptions;

import c.a.i.n.n;

/** Stand-in for the partner backend's error; its content names the kind, such as TRAFFIC_EXCEED. */
public class PartnerApiException extends n {
    private final String content;

    public PartnerApiException(String content) {
        super(content);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
