/*
 * Screen that, when constructed, finds the tvAbout text view through the activity and sets it to
 * the info_about string.
 */
package app.main.ui;

import android.view.View;
import android.widget.TextView;

import com.dallaza.vpnorbit.MainActivity;
import com.dallaza.vpnorbit.R;

public class AboutScreen extends BaseScreen {
    public AboutScreen(MainActivity activity, View rootView) {
        super(activity, rootView);
        TextView aboutView = findView(R.id.tvAbout);
        aboutView.setText(R.string.info_about);
    }
}
