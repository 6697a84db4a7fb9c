/*
 * Handles failures reported by the VPN layer. An error of type s starts connectVpn unless
 * AppState.vpnState is already CONNECTED. Every other error is checked for exceeded traffic and is
 * then passed to the activity's n method. When traffic is exceeded, the carrier row is stamped
 * with the current time, and the handler either takes a new carrier name and reconnects or shows a
 * traffic toast.
 */
package app.main;

import android.database.sqlite.SQLiteDatabase;

import app.data.AppState;
import app.data.CarrierRepository;

import c.a.i.l.b_2;
import c.a.i.n.n;
import c.a.i.n.s;
import c.a.i.w.t2;

import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.dallaza.vpnorbit.MainActivity;
import com.dallaza.vpnorbit.MainActivityHost;
import com.dallaza.vpnorbit.R;

public class MainErrorHandler implements b_2 {
    public final MainActivityHost owner;

    public MainErrorHandler(MainActivityHost owner) {
        this.owner = owner;
    }

    @Override
    public void a(n error) {
        if (error instanceof s) {
            if (AppState.vpnState != t2.CONNECTED) {
                owner.activity.connectVpn();
            }
        } else {
            MainActivity activity = owner.activity;

            // Two cases count as exceeded: a PartnerApiException whose content is TRAFFIC_EXCEED,
            // and a c.a.i.t.k whose j field is 191.
            boolean exceeded = false;

            if (error instanceof PartnerApiException) {
                PartnerApiException exception = (PartnerApiException) error;

                if (exception.getContent().equals("TRAFFIC_EXCEED")) {
                    exceeded = true;
                }
            } else if (error instanceof c.a.i.t.k) {
                c.a.i.t.k exception = (c.a.i.t.k) error;

                if (exception.j == 191) {
                    exceeded = true;
                }
            }

            if (exceeded) {
                // Mark the current carrier as exhausted and switch to another one if any is left
                CarrierRepository repository = AppState.repository;
                // The carrier row is matched by the current carrier name, which is bound as a
                // query parameter.
                String[] args = {AppState.carrierName};
                SQLiteDatabase database = repository.database.database;

                // Without an open database the timestamp is skipped, but the carrier switch below
                // still runs.
                if (database != null) {
                    database.execSQL("Update Carriers Set Exceeded = datetime('now') Where Name = ?", args);
                }

                boolean connect = true;

                // With no carriers left, no reconnect happens and the toast is shown instead;
                // otherwise AppState.carrierName is replaced first.
                if (AppState.repository.hasNoCarriers()) {
                    connect = false;
                } else {
                    AppState.carrierName = AppState.repository.getCarrierName();
                }

                if (connect) {
                    // vpnManager is replaced only after the carrier name changes and before
                    // connectVpn runs.
                    activity.vpnManager = AppState.getVpnAccess();
                    owner.activity.connectVpn();
                } else {
                    activity.showToast(R.string.vpn_error_traffic);
                }
            }

            // Runs for every error that is not an s, including exceeded ones that have already
            // reconnected or shown the toast.
            owner.activity.n(error);
        }
    }

    @Override
    public void complete() {
    }
}
