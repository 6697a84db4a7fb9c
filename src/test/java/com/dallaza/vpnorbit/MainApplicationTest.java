/*
 * Checks what MainApplication's start leaves behind: the bundled data.db copied into the databases
 * folder, the options and first carrier loaded, and the six locations in a fixed order with their
 * icons. The second test makes the asset copy fail, using a context whose assets lack data.db. It
 * then shows that a later DataDatabase over the real application copies the file again.
 */
package com.dallaza.vpnorbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import app.data.AppState;
import app.data.CarrierRepository;
import app.data.DataDatabase;
import app.data.Location;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainApplicationTest extends AppTestBase {
    @Test
    public void startCopiesTheDatabaseAndLoadsTheLocations() {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        // A non-empty file at the app's database path shows that the copy wrote data.
        assertTrue(application.getDatabasePath("data.db").length() > 0);

        CarrierRepository repository = CarrierRepository.getInstance();
        assertEquals("0", repository.getOption("vpn_permission_granted"));
        // The same option is read from the database and from the in-memory AppState.options map,
        // and the two must agree.
        assertEquals("0", AppState.options.get("vpn_permission_granted"));
        assertEquals("orbit_free_1", AppState.carrierName);

        String[] names = {"UNITED STATES", "GERMANY", "UNITED KINGDOM", "NETHERLANDS", "FRANCE", "JAPAN"};
        int[] icons = {R.drawable.icon_us, R.drawable.icon_de, R.drawable.icon_gb, R.drawable.icon_nl,
                R.drawable.icon_fr, R.drawable.icon_jp};
        assertEquals(names.length, AppState.locations.size());
        for (int i = 0; i < names.length; i++) {
            Location location = AppState.locations.get(i);
            assertEquals(names[i], location.name);
            assertEquals(icons[i], location.iconId);
        }

        // A later start finds six options and adds no second flag.
        application.onCreate();
        assertEquals("6", repository.database.queryString("Select Count(*) From Options"));
    }

    @Test
    public void aFailedCopyIsRepeatedOnTheNextStart() {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        // The open connection is closed first so the file can be deleted.
        CarrierRepository.getInstance().database.close();
        File file = application.getDatabasePath("data.db");
        assertTrue(file.delete());

        // Assets without data.db make the copy fail.
        DataDatabase failed = new DataDatabase(new ContextWrapper(application) {
            @Override
            public AssetManager getAssets() {
                // Resources.getSystem() gives the framework's own assets, which hold no data.db.
                return Resources.getSystem().getAssets();
            }
        });
        // A failed copy leaves database null, and queries then return an empty string instead of
        // throwing.
        assertNull(failed.database);
        assertEquals("", failed.queryString("Select Count(*) From Locations"));

        // A new DataDatabase on the real context finds no file and copies again, so Locations is
        // back to 6 rows.
        DataDatabase copied = new DataDatabase(application);
        assertEquals("6", copied.queryString("Select Count(*) From Locations"));
        copied.close();
    }
}
