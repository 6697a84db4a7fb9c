/*
 * Implements j3.t by holding the given MainApplication in a final field.
 */
package app.data;

import c.g.j3;

import com.dallaza.vpnorbit.MainApplication;

public final class ApplicationHolder implements j3.t {
    public final MainApplication app;

    public ApplicationHolder(MainApplication app) {
        this.app = app;
    }
}
