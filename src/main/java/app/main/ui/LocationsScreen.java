/*
 * Shows the server locations in a grid and marks the selected and fastest ones. The constructor
 * reads both positions from AppState, binds AppState.locations through LocationAdapter and routes
 * taps to LocationClickListener, which updates selectedIndex. updateView resets the background and
 * asks the adapter to redraw its cells. Each cell's look depends on those two indices and the
 * shared connected and connecting flags.
 */
package app.main.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.AppState;
import app.data.Location;

import com.dallaza.vpnorbit.MainActivity;
import com.dallaza.vpnorbit.R;

import java.util.ArrayList;

public class LocationsScreen extends BaseScreen {
    /**
     * Static positions into AppState.locations, shared by getView and LocationClickListener.
     */
    public static int selectedIndex;
    public static int fastestIndex;
    public final LocationAdapter adapter;

    public LocationsScreen(MainActivity activity, View rootView) {
        super(activity, rootView);
        selectedIndex = AppState.getLocationId("selected_location");
        fastestIndex = AppState.getLocationId("fastest_location");
        adapter = new LocationAdapter(activity, AppState.locations);
        GridView gridView = findView(R.id.gvLocations);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new LocationClickListener(activity));
    }

    @Override
    public void updateView() {
        ImageView background = findView(R.id.ivBackground);
        background.setImageResource(R.drawable.background);
        adapter.notifyDataSetChanged();
    }

    public static class LocationAdapter extends ArrayAdapter<Location> {
        public final Context context;
        public final ArrayList<Location> locations;

        public LocationAdapter(Context context, ArrayList<Location> locations) {
            // Layout resource 0 is not used, because getView inflates item_grid_locations itself.
            super(context, 0, locations);
            this.context = context;
            this.locations = locations;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            // A recycled cell is reused when one is given, so each property below is set on every
            // call to clear what an earlier position left behind.
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(R.layout.item_grid_locations, parent, false);
            }

            TextView frameView = view.findViewById(R.id.tvFrame);
            LinearLayout itemView = view.findViewById(R.id.cvItem);
            LinearLayout topView = view.findViewById(R.id.cvTop);
            ImageView bestView = view.findViewById(R.id.ivBest);
            TextView topTextView = view.findViewById(R.id.tvTop);
            ImageView flagView = view.findViewById(R.id.ivCountryIcon);
            TextView titleView = view.findViewById(R.id.tvCountryName);
            Location location = locations.get(position);
            flagView.setImageResource(location.iconId);
            titleView.setText(location.name);
            frameView.setBackgroundResource(0);

            // The selected cell's connecting or connected label wins over the fastest label. For
            // example, if the fastest cell is also the selected cell and the VPN is connected, it
            // reads connected, not fastest.
            if (position == selectedIndex && connecting) {
                topTextView.setText(R.string.servers_connecting);
            } else if (position == selectedIndex && connected) {
                topTextView.setText(R.string.servers_connected);
            } else if (position == fastestIndex) {
                topTextView.setText(R.string.servers_fastest);
            } else {
                topTextView.setText("");
            }

            // Only the selected cell while connected gets the active background with no padding;
            // every other cell gets the passive background and 8dp of padding.
            if (position == selectedIndex && connected) {
                itemView.setBackgroundResource(R.drawable.item_location_active);
                topView.setPadding(0, 0, 0, 0);
                titleView.setPadding(0, 0, 0, 0);
            } else {
                itemView.setBackgroundResource(R.drawable.item_location_passive);
                // 8dp is converted to pixels for the screen density, for example 16 pixels at
                // density 2.
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, AppState.resources.getDisplayMetrics());
                topView.setPadding(0, 0, 0, padding);
                titleView.setPadding(0, padding, 0, 0);
            }

            // The selected title is fully opaque while connected or connecting; all other titles
            // are dimmed to 0.7.
            float alpha = position == selectedIndex && (connected || connecting) ? 1f : 0.7f;
            titleView.setAlpha(alpha);

            // The fastest cell always gets the badge and frame, even when it is also the selected
            // cell.
            if (position == fastestIndex) {
                bestView.setVisibility(View.VISIBLE);
                frameView.setBackgroundResource(R.drawable.item_location_frame);
            } else {
                bestView.setVisibility(View.GONE);
                frameView.setBackgroundResource(0);
            }

            return view;
        }
    }
}
