/*
 * Shared base for the Robolectric tests. An @After method clears the static fields of the app and
 * of the SDK classes, so state does not pass from one test to the next. startCountryServers
 * launches a separate JVM running the country servers and copies its two URLs into system
 * properties. waitForNextScreen polls the main looper until an activity launch is recorded.
 */
package com.dallaza.vpnorbit;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.data.AppState;
import app.data.CarrierRepository;
import app.main.ui.BaseScreen;

import c.a.f.d6;
import c.a.f.o3;
import c.a.f.y5;
import c.g.j3;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app under Robolectric, started from its manifest with MainApplication. Robolectric keeps one
 * class loader, so the app's and the SDKs' static state is reset after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @After
    public void resetStaticState() {
        // The database is closed before the singleton is dropped, so the next getInstance opens a
        // fresh connection and the old one is not left open.
        CarrierRepository.getInstance().database.close();
        CarrierRepository.instance = null;
        AppState.attributionReceived = false;
        AppState.organic = true;
        AppState.campaign = "";
        AppState.serverUrl = "";
        // The client map is cleared while holding the map's own lock, the object that code
        // synchronizing on y5.a shares.
        synchronized (y5.a) {
            y5.a.clear();
        }
        // Drops every registered VPN state listener, so activities from an earlier test receive no
        // more states.
        d6.c().e.clear();
        // A start failure armed but not used would otherwise fail the next test's first start.
        o3.failNextStart(null);
        BaseScreen.connected = false;
        BaseScreen.connecting = false;
        j3.o_2 = false;
        j3.context = null;
        j3.appId = null;
        j3.n_2 = null;
    }

    /**
     * Starts stubs/servers/CountryServers.java with the given tables and points the app at it.
     * The server ends when its input is closed.
     */
    public static Process startCountryServers(String... table) throws IOException {
        // Runs the source file directly with the test JVM's own java binary, passing the keystore
        // path first and then each table entry as its own argument.
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
                "stubs/servers/CountryServers.java", new File("target/stub-tls.p12").getAbsolutePath()));
        command.addAll(Arrays.asList(table));
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Blocks until the child prints its first line, which must read "ready LOOKUP_URL
        // ACCESS_URL" for the split below to find both URLs.
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        // A child that exits early gives null; that or any other first line counts as a failed
        // start, and the process is killed before the error is thrown.
        if (line == null || !line.startsWith("ready ")) {
            process.destroy();
            throw new IOException("country servers did not start: " + line);
        }
        String[] urls = line.split(" ");
        System.setProperty("app.countryLookupUrl", urls[1]);
        System.setProperty("app.countryAccessUrl", urls[2]);
        return process;
    }

    /** Runs the main thread until the activity starts another, as the splash does from its timer. */
    public static Intent waitForNextScreen(Activity activity) throws InterruptedException {
        // 300 rounds with a 50 ms sleep make the 15 seconds named in the failure; each round first
        // runs every main-thread task that is due.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        fail("no next screen within 15 seconds");
        // fail throws AssertionError, so this return is never reached.
        return null;
    }
}
