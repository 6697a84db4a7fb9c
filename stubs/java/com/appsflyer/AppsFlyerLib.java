package com.appsflyer;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the attribution SDK (an ad service, no server): it keeps the listener that init
 * gives it. After start, conversion data that a run or a test hands to sendConversionData reaches
 * that listener, as the service's answer would some time after start.
 */
public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private AppsFlyerConversionListener listener;
    private boolean started;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
        started = false;
        return this;
    }

    /**
     * Only sets a flag, unlike AppsFlyer's start, which reports the launch to its servers.
     */
    public void start(Context context) {
        started = true;
    }

    public void sendConversionData(Map<String, Object> conversionData) {
        if (started && listener != null) {
            listener.onConversionDataSuccess(conversionData);
        }
    }
}
