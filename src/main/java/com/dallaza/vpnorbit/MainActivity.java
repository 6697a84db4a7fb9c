/*
 * Hosts the main VPN screen: three tabs, each a SelectorItem pairing a label view with a screen,
 * switched by index through ItemSelector. State changes arrive through m. It records the state in
 * AppState and runs the j3 setup on the first CONNECTED state. It then either reconnects when the
 * activity is in the background or forwards the state to the selected screen. Errors arrive
 * through n and become short toasts, or nothing. connectVpn drives the request-then-start path and
 * its fallback.
 */
package com.dallaza.vpnorbit;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import c.a.c.c.d.a_2;
import c.a.f.d6;
import c.a.f.f6;
import c.a.f.o3;
import c.a.f.x5;
import c.a.f.y5;
import c.a.i.l.h_2;
import c.a.i.n.i_2;
import c.a.i.n.n;
import c.a.i.n.o;
import c.a.i.n.q;
import c.a.i.t.k;
import c.a.i.w.t2;
import app.main.MainErrorHandler;
import app.main.MainStateListener;
import app.main.VpnBaseActivity;
import app.data.AppState;
import app.data.ApplicationHolder;
import app.data.CarrierRepository;
import app.ui.selector.ItemSelector;
import app.ui.selector.SelectorItem;
import app.main.ui.AboutScreen;
import app.main.ui.ConnectScreen;
import app.main.ui.LocationsScreen;
import c.g.j3;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.exceptions.PartnerApiException;

public class MainActivity extends VpnBaseActivity implements h_2 {
    /**
     * Static so it survives across instances. It is true from onCreate or onResume until onPause,
     * and m reads it to choose between reconnecting and updating the visible screen.
     */
    public static boolean isForeground = false;
    public y5 vpnManager;
    public ItemSelector tabSwitcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        vpnManager = AppState.getVpnAccess();
        tabSwitcher = new ItemSelector();
        // The order of these three adds fixes the indexes 0, 1 and 2 that the onMenu handlers pass
        // to select, so inserting a tab shifts them.
        final SelectorItem si1 = new SelectorItem(findViewById(R.id.tvConnection), new ConnectScreen(this, findViewById(R.id.cvFragmentConnection)));
        tabSwitcher.items.add(si1);
        final SelectorItem si2 = new SelectorItem(findViewById(R.id.tvServers), new LocationsScreen(this, findViewById(R.id.cvFragmentServers)));
        tabSwitcher.items.add(si2);
        final SelectorItem si3 = new SelectorItem(findViewById(R.id.tvInfo), new AboutScreen(this, findViewById(R.id.cvFragmentInfo)));
        tabSwitcher.items.add(si3);

        tabSwitcher.select(0);

        MainActivity.isForeground = true;

        d6 registry = d6.c();
        // Locking on registry.e itself serializes this removal with any other code that
        // synchronizes on the same collection.
        synchronized (registry.e) {
            registry.e.remove(this);
        }

        x5.a(this);
    }

    public void onMenuConnection(View v) {
        tabSwitcher.select(0);
    }

    public void onMenuServers(View v) {
        tabSwitcher.select(1);
    }

    public void onMenuInfo(View v) {
        tabSwitcher.select(2);
    }

    @Override
    public void onPause() {
        super.onPause();
        MainActivity.isForeground = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.isForeground = true;
    }

    @Override
    public void m(t2 state) {
        // Captured before the overwrite so the background check below can see which state is being
        // left.
        t2 previousState = AppState.vpnState;
        AppState.vpnState = state;

        // The stored option works as a once-only flag: "0" until the first CONNECTED state, then
        // "1". MainApplication also checks for "1", so after this it runs the same j3 sequence at
        // every later start.
        if (state == t2.CONNECTED && CarrierRepository.getInstance().getOption("vpn_permission_granted").equals("0")) {
            CarrierRepository.getInstance().updateOption("vpn_permission_granted", "1");
            MainApplication application = (MainApplication) this.getApplicationContext();
            j3.A(application);
            j3.Q("YOUR_ONESIGNAL_APP_ID");

            j3.n_2 = new ApplicationHolder(application);

            // j3.i() runs only if j3.o_2 is already true after the A and Q calls above.
            boolean inited = j3.o_2;
            if (inited)
                j3.i();
        }

        if (!MainActivity.isForeground && previousState == t2.CONNECTED) {
            // Reconnect when the state leaves CONNECTED while the activity is in the background
            connectVpn();
        } else {
            // Only the currently selected tab's screen receives the state; in the reconnect branch
            // above no screen is updated at all.
            SelectorItem selectorItem = tabSwitcher.items.get(tabSwitcher.selectedIndex);
            selectorItem.screen.updateState(state);
        }
    }

    @Override
    public void n(n error) {
        // Error types are tested in this order, so an object matching an earlier instanceof wins.
        // Some cases return early and show no toast.
        int resId;
        if (error instanceof i_2) {
            resId = R.string.vpn_error_network;
        } else if (error instanceof q) {
            resId = R.string.vpn_error_permission_revoked;
        } else if (error instanceof o) {
            resId = R.string.vpn_error_permission_denied;
        } else if (error instanceof k) {
            k se = (k) error;
            int code = se.j;
            // Code 181 shows the connection message, 191 shows nothing, and any other code, such
            // as 0, shows the transport message.
            if (code == 181) {
                resId = R.string.vpn_error_connection;
            } else if (code == 191) {
                return;
            } else {
                resId = R.string.vpn_error_transport;
            }
        } else if (error instanceof PartnerApiException) {
            PartnerApiException pae = (PartnerApiException) error;
            String msg = pae.getContent();
            // NOT_AUTHORIZED shows the unauthorized message, TRAFFIC_EXCEED shows nothing, and any
            // other content shows the unknown-error message.
            if (msg.equals("NOT_AUTHORIZED")) {
                resId = R.string.vpn_error_unauthorized;
            } else if (msg.equals("TRAFFIC_EXCEED")) {
                return;
            } else {
                resId = R.string.vpn_error_unknown;
            }
        } else {
            // Unrecognized error types are dropped without a toast.
            return;
        }

        showToast(resId);
    }

    public void connectVpn() {
        // The callback's b receives a Boolean. If it is true, a session is started with the built
        // config. If it is false, vpnManager.b().b is called with an "anonymous" a_2 and a
        // MainStateListener for this activity.
        vpnManager.b().e(new MainActivityHost(this) {
            @Override public void b(Boolean requested) {
                if (requested) {
                    f6 session = vpnManager.a();

                    SessionConfig.b_2 builder = new SessionConfig.b_2();

                    // Builder fields are d, fixed to "m_ui"; h, fixed to "hydra"; and e, the
                    // stored selected_location option. a() then produces the SessionConfig.
                    builder.d = "m_ui";

                    builder.h = "hydra";
                    builder.e = AppState.repository.getOption("selected_location");

                    SessionConfig config = builder.a();

                    MainErrorHandler callback = new MainErrorHandler(this);
                    ((o3) session).a(config, callback);

                } else {
                    MainActivity mainActivity = MainActivity.this;
                    a_2 request = new a_2("anonymous");
                    mainActivity.vpnManager.b().b(request, new MainStateListener(mainActivity));
                }
            }

            @Override public void a(n error) {
                // Routing through n makes errors from this request show the same toasts as errors
                // from state updates.
                MainActivity.this.n(error);
            }
        });
    }

    public final void showToast(int resId) {
        Toast toast = Toast.makeText(this, resId, Toast.LENGTH_SHORT);
        toast.show();
    }

}
