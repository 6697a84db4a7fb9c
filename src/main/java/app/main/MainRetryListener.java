/*
 * Calls connectVpn on the owner's activity whether the call fails or completes, so either outcome
 * leads to a new connection attempt.
 */
package app.main;

import c.a.i.l.b_2;
import c.a.i.n.n;

public class MainRetryListener implements b_2 {
    public final MainStateCallback owner;

    public MainRetryListener(MainStateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(n error) {
        owner.activity.connectVpn();
    }

    @Override
    public void complete() {
        owner.activity.connectVpn();
    }
}
