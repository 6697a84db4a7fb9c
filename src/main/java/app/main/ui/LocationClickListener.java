package app.main.ui;

import android.view.View;
import android.widget.AdapterView;

import app.data.AppState;
import app.main.MainStateCallback;

import com.dallaza.vpnorbit.MainActivity;

public final class LocationClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public LocationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes AppState.locations, the same list the grid adapter is built on.
        LocationsScreen.selectedIndex = position;

        String code = AppState.locations.get(position).code;
        // The code is stored before the state query, so later reads of selected_location see the
        // new choice.
        AppState.repository.updateOption("selected_location", code);

        activity.vpnManager.b().e(new MainStateCallback(activity));
    }
}
