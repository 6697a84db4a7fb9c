/*
 * Handles taps on the connect switch using the shared BaseScreen flags. Taps are ignored while
 * connecting. In a connected state, the tap calls b on vpnManager.a() with "m_ui" and a
 * MainErrorListener that only reports failures. In any other state, the tap starts a connection
 * through the activity.
 */
package app.main.ui;

import android.view.View;

import app.main.MainErrorListener;

import c.a.f.f6;
import c.a.f.o3;

import com.dallaza.vpnorbit.MainActivity;

public final class SwitchClickListener implements View.OnClickListener {
    public final ConnectScreen screen;

    public SwitchClickListener(ConnectScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        // Ignore taps while a connection is being set up
        if (!BaseScreen.connecting) {
            boolean connected = BaseScreen.connected;
            MainActivity activity = screen.activity;

            if (connected) {
                f6 sdk = activity.vpnManager.a();
                MainErrorListener onComplete = new MainErrorListener(activity);
                ((o3) sdk).b("m_ui", onComplete);
            } else {
                activity.connectVpn();
            }
        }
    }
}
