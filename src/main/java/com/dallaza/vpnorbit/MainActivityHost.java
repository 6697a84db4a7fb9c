/*
 * Abstract a_2<Boolean> callback that keeps, in a final field set once by its constructor, the
 * MainActivity it serves.
 */
package com.dallaza.vpnorbit;

import c.a.i.l.a_2;

/**
 * The callback of MainActivity.connectVpn. MainErrorHandler reaches the activity through it.
 */
public abstract class MainActivityHost implements a_2<Boolean> {
    public final MainActivity activity;

    public MainActivityHost(MainActivity activity) {
        this.activity = activity;
    }
}
