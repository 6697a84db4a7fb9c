/*
 * Base for the main activity's screens. It holds the activity and root view, and static connection
 * flags that every screen reads. updateState derives those flags from a VPN state and then redraws
 * through updateView, which subclasses override.
 */
package app.main.ui;

import android.view.View;
import android.widget.ImageView;

import c.a.i.w.t2;

import com.dallaza.vpnorbit.MainActivity;
import com.dallaza.vpnorbit.R;

public abstract class BaseScreen {
    /**
     * These flags are static, so a state update through any screen is seen by all screens and by
     * SwitchClickListener.
     */
    public static boolean connected;
    public static boolean connecting;

    public final MainActivity activity;
    public final View root;

    public BaseScreen(MainActivity activity, View rootView) {
        this.activity = activity;
        root = rootView;
    }

    public <T extends View> T findView(int id) {
        // Searches the whole activity's view hierarchy rather than root.
        return activity.findViewById(id);
    }

    public void updateView() {
        ImageView background = findView(R.id.ivBackground);

        background.setImageResource(R.drawable.background);
    }

    public void updateState(t2 vpnState) {
        connected = vpnState == t2.CONNECTED;
        // The three CONNECTING_ states count as connecting; any other state that is not CONNECTED
        // leaves both flags false.
        connecting = vpnState == t2.CONNECTING_VPN
                || vpnState == t2.CONNECTING_CREDENTIALS
                || vpnState == t2.CONNECTING_PERMISSIONS;
        updateView();
    }
}
