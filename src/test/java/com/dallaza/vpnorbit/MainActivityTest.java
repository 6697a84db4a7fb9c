/*
 * Robolectric tests of the main screen. Each test builds a fresh MainActivity, taps its views, and
 * checks the images, grid labels, toasts and stored options that follow. VPN states from o3 arrive
 * as posted main-looper tasks. Tests therefore either step the looper one task at a time until
 * AppState.vpnState reaches a wanted state, or idle it completely. The helpers read the drawable a
 * view was created from, a location's grid label, and the o3 behind the activity's VPN manager.
 */
package com.dallaza.vpnorbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.AppState;
import app.data.CarrierRepository;
import app.main.MainErrorListener;

import c.a.f.o3;
import c.a.i.n.i_2;
import c.a.i.n.n;
import c.a.i.n.o;
import c.a.i.n.q;
import c.a.i.n.s;
import c.a.i.t.k;
import c.a.i.w.t2;
import c.g.j3;

import com.anchorfree.sdk.exceptions.PartnerApiException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestBase {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void startMainScreen() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    o3 vpn() {
        // The result of vpnManager.a() is cast to o3 so that tests can read the session it last
        // started.
        return (o3) activity.vpnManager.a();
    }

    int imageOf(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Steps one task at a time so a test can stop at a passing state such as CONNECTING_VPN, which
     * a full idle would run straight past; the loop never ends if the state never comes.
     */
    void runUntil(t2 state) {
        while (AppState.vpnState != state) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    void tapSwitchUntil(t2 state) {
        activity.findViewById(R.id.ivSwitch).performClick();
        runUntil(state);
    }

    String labelOf(int position) {
        GridView grid = activity.findViewById(R.id.gvLocations);
        View item = grid.getAdapter().getView(position, null, grid);
        return ((TextView) item.findViewById(R.id.tvTop)).getText().toString();
    }

    @Test
    public void tabsShowTheChosenScreen() {
        activity.findViewById(R.id.tvServers).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cvFragmentServers).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cvFragmentConnection).getVisibility());
        // The unselected tab is dimmed to half alpha, compared here with zero tolerance.
        assertEquals(0.5f, activity.findViewById(R.id.tvConnection).getAlpha(), 0f);

        activity.findViewById(R.id.tvInfo).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cvFragmentInfo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cvFragmentServers).getVisibility());
        assertEquals(activity.getString(R.string.info_about), ((TextView) activity.findViewById(R.id.tvAbout)).getText().toString());
    }

    @Test
    public void switchConnectsAndStops() {
        assertEquals(R.drawable.disconnected, imageOf(R.id.ivSwitch));
        assertEquals(R.drawable.earth, imageOf(R.id.ivPlanet));

        // o3 posts CONNECTING_VPN and CONNECTED as separate tasks, so stopping after the first
        // shows the connecting look.
        tapSwitchUntil(t2.CONNECTING_VPN);
        assertEquals(R.drawable.connecting, imageOf(R.id.ivSwitch));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wvConnecting).getVisibility());

        // Idling runs the rest of the posted tasks, including CONNECTED and the start's
        // completion.
        idle();
        assertEquals(t2.CONNECTED, AppState.vpnState);
        assertEquals(R.drawable.connected, imageOf(R.id.ivSwitch));
        assertEquals(R.drawable.bg_connected, imageOf(R.id.ivBackground));
        assertEquals(R.drawable.moon, imageOf(R.id.ivPlanet));
        assertEquals(R.drawable.flag_us, imageOf(R.id.ivFlag));
        // "us" and "hydra" are read from the SessionConfig that the activity passed to o3's start.
        assertEquals("us", vpn().session.virtualLocation);
        assertEquals("hydra", vpn().session.transport);
        // The first connection grants the flag and starts push.
        assertEquals("1", CarrierRepository.getInstance().getOption("vpn_permission_granted"));
        assertEquals(true, j3.o_2);

        tapSwitchUntil(t2.IDLE);
        idle();
        assertEquals(R.drawable.disconnected, imageOf(R.id.ivSwitch));
        assertEquals(R.drawable.bg_disconnected, imageOf(R.id.ivBackground));
    }

    @Test
    public void serverGridLabelsAndATapMoveTheConnection() {
        tapSwitchUntil(t2.CONNECTED);
        activity.findViewById(R.id.tvServers).performClick();
        assertEquals(activity.getString(R.string.servers_connected), labelOf(0));
        assertEquals(activity.getString(R.string.servers_fastest), labelOf(1));
        // Only the connected cell (0) and the fastest cell (1) carry a label; other cells show an
        // empty string.
        assertEquals("", labelOf(2));

        GridView grid = activity.findViewById(R.id.gvLocations);
        // Position 2 is the third location, UNITED KINGDOM in the order MainApplicationTest
        // checks, hence "gb" below.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        // Stepping only as far as CONNECTING_VPN leaves time to see the intermediate "connecting"
        // label on the tapped cell.
        runUntil(t2.CONNECTING_VPN);
        assertEquals(activity.getString(R.string.servers_connecting), labelOf(2));

        idle();
        assertEquals(t2.CONNECTED, AppState.vpnState);
        assertEquals("gb", CarrierRepository.getInstance().getOption("selected_location"));
        assertEquals("gb", vpn().session.virtualLocation);
        assertEquals(activity.getString(R.string.servers_connected), labelOf(2));
        // Once the session moves to gb, the old location's cell loses its label.
        assertEquals("", labelOf(0));
    }

    @Test
    public void failedStartsShowTheirKindOfError() {
        // Each error is paired by index with the message expected as a toast; the two k codes map
        // to different messages, and PartnerApiException is told apart by its string.
        n[] errors = {new i_2("offline"), new q("revoked"), new o("denied"), new k(181), new k(500),
                new PartnerApiException("NOT_AUTHORIZED"), new PartnerApiException("SERVER_ERROR")};
        int[] messages = {R.string.vpn_error_network, R.string.vpn_error_permission_revoked,
                R.string.vpn_error_permission_denied, R.string.vpn_error_connection, R.string.vpn_error_transport,
                R.string.vpn_error_unauthorized, R.string.vpn_error_unknown};
        for (int i = 0; i < errors.length; i++) {
            // o3 clears the armed error when it reads it, so each round fails exactly one start.
            o3.failNextStart(errors[i]);
            activity.findViewById(R.id.ivSwitch).performClick();
            idle();
            assertEquals(activity.getString(messages[i]), ShadowToast.getTextOfLatestToast());
            assertEquals(t2.IDLE, AppState.vpnState);
        }

        // An interrupted start shows nothing and starts again.
        ShadowToast.reset();
        o3.failNextStart(new s("interrupted"));
        activity.findViewById(R.id.ivSwitch).performClick();
        idle();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(t2.CONNECTED, AppState.vpnState);
    }

    @Test
    public void exhaustedTrafficMovesToTheNextCarrierUntilNoneIsLeft() {
        CarrierRepository repository = CarrierRepository.getInstance();
        // The first start fails with TRAFFIC_EXCEED; the app then moves on to another carrier, and
        // that start succeeds without a toast.
        o3.failNextStart(new PartnerApiException("TRAFFIC_EXCEED"));
        tapSwitchUntil(t2.CONNECTED);
        assertEquals("orbit_free_2", AppState.carrierName);
        // The query finds no active row for orbit_free_1, which queryString returns as an empty
        // string.
        assertEquals("", repository.database.queryString("Select Name From Carriers Where Name = 'orbit_free_1' And " + CarrierRepository.activeCarrierQuery));
        assertNull(ShadowToast.getLatestToast());

        tapSwitchUntil(t2.IDLE);
        // With orbit_free_1 already out and orbit_free_3 marked here, orbit_free_2 is the only
        // active carrier left; the failing start below then ends in the traffic toast and IDLE.
        repository.database.database.execSQL("Update Carriers Set Exceeded = datetime('now') Where Name = 'orbit_free_3'");
        o3.failNextStart(new k(191));
        activity.findViewById(R.id.ivSwitch).performClick();
        idle();
        assertEquals(activity.getString(R.string.vpn_error_traffic), ShadowToast.getTextOfLatestToast());
        assertEquals(t2.IDLE, AppState.vpnState);
    }

    @Test
    public void droppedConnectionReconnectsOnlyInTheBackground() {
        tapSwitchUntil(t2.CONNECTED);
        // While the activity is paused, a stop reported through MainErrorListener leads to a
        // reconnect, so the state ends CONNECTED again.
        controller.pause();
        vpn().b("dropped", new MainErrorListener(activity));
        idle();
        assertEquals(t2.CONNECTED, AppState.vpnState);

        controller.resume();
        // In the foreground the same stop is left as it is, and the state stays IDLE.
        vpn().b("dropped", new MainErrorListener(activity));
        idle();
        assertEquals(t2.IDLE, AppState.vpnState);
    }
}
