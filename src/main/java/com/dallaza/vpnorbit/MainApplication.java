/*
 * Sets up shared state at process start. It ensures the repository has a database and adds the
 * vpn_permission_granted option when OPTIONS has five rows. It fills AppState with resources,
 * options, carrier name and a location list built from the Locations table. It starts AppsFlyer
 * with a listener that records organic status and campaign. Finally it runs the j3 sequence when
 * the permission flag is already "1".
 */
package com.dallaza.vpnorbit;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import c.a.i.w.t2;
import app.data.AppState;
import app.data.ApplicationHolder;
import app.data.CarrierRepository;
import app.data.DataDatabase;
import app.data.Location;
import c.g.j3;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        CarrierRepository repository = CarrierRepository.getInstance();
        Context applicationContext = this.getApplicationContext();
        // Created only when missing, so a repository that already holds a database keeps it.
        if (repository.database == null) {
            repository.database = new DataDatabase(applicationContext);
        }

        // Adds the permission flag when OPTIONS holds exactly five rows
        if (Integer.parseInt(repository.database.queryFirst("Select Count(*) From OPTIONS", new String[0])) == 5) {
            DataDatabase optionsDatabase = repository.database;
            // The flag starts at "0". MainActivity sets it to "1" on the first CONNECTED state.
            // With any other row count, for example 6 after this insert, nothing is added, so
            // later starts do not duplicate it.
            String[] args = {"vpn_permission_granted", "0"};
            SQLiteDatabase optionsDb = optionsDatabase.database;
            // With no open SQLiteDatabase the insert is skipped silently, and the option stays
            // absent.
            if (optionsDb != null) {
                optionsDb.execSQL("Insert Into OPTIONS(NAME, VALUE, UPDATED) Values(?, ?, DATE('now'))", args);
            }
        }

        Resources resources = getResources();
        String packageName = getPackageName();
        AppState.resources = resources;
        AppState.packageName = packageName;
        AppState.locations = new ArrayList<>();
        AppState.repository = CarrierRepository.getInstance();
        // Every process start begins at IDLE; MainActivity.m replaces it as states arrive.
        AppState.vpnState = t2.IDLE;
        AppState.options = AppState.repository.getOptions();
        AppState.carrierName = AppState.repository.getCarrierName();
        AppState.locations.clear();

        DataDatabase database = AppState.repository.database;
        ArrayList<String[]> rows = new ArrayList<>();
        SQLiteDatabase db = database.database;
        if (db != null) {
            // Rows come back in PK order, so AppState.locations keeps that order.
            Cursor cursor = db.rawQuery("Select Code From Locations Order By PK", new String[0]);
            // On an empty table moveToFirst is false, rows stays empty and no locations are added.
            if (cursor.moveToFirst()) {
                int columnCount = cursor.getColumnCount();
                while (!cursor.isAfterLast()) {
                    String[] row = new String[columnCount];
                    for (int i = 0; i < columnCount; i++) {
                        row[i] = cursor.getString(i);
                    }
                    rows.add(row);
                    cursor.moveToNext();
                }
            }
            cursor.close();
        }

        for (String[] row : rows) {
            String code = row[0];
            // Example: code "de" gives "Germany" in English, stored as "GERMANY", with icon name
            // "drawable/icon_de". getIdentifier returns 0 when no such drawable exists.
            String countryName = new Locale("en", code).getDisplayCountry().toUpperCase();
            String iconName = "drawable/icon_" + code.toLowerCase();
            int iconId = AppState.resources.getIdentifier(iconName, null, AppState.packageName);
            AppState.locations.add(new Location(countryName, code, iconId));
        }

        final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

        // On success it sets organic by a case-insensitive match with "organic", sets campaign
        // when present, and always sets attributionReceived, which SplashActivity polls. The
        // failure callbacks do nothing, so the splash then waits out its full limit.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                if (conversionData.containsKey("af_status")) {
                    String status = (String)conversionData.get("af_status");
                    if (status != null) {
                        AppState.organic = (status.toLowerCase().equals("organic"));
                    }
                }

                if (conversionData.containsKey("campaign")) {
                    String campaign = (String)conversionData.get("campaign");
                    if (campaign != null) {
                        AppState.campaign = campaign;
                    }
                }

                AppState.attributionReceived = true;
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
            }
        };

        // init registers the key and listener; start must follow it to begin tracking.
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionListener, this);
        AppsFlyerLib.getInstance().start(this);

        // Same sequence as in MainActivity.m, so once the flag is "1" it runs at every start.
        if (repository.getOption("vpn_permission_granted").equals("1")) {
            j3.A(this);
            j3.Q("YOUR_ONESIGNAL_APP_ID");

            j3.n_2 = new ApplicationHolder(this);

            boolean inited = j3.o_2;
            if (inited)
                j3.i();
        }
    }
}
