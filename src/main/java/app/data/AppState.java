/*
 * Process-wide static state that screens read and write: carrier name, VPN state, login flag,
 * loaded locations and options, attribution flags and the page to open, plus three helpers.
 * getVpnAccess builds client info and an SDK config, then caches one access object under a fixed
 * key in a shared, locked map. getLocationId turns a stored option into a zero-based location
 * index through the repository. fetchCountryLink posts the country and organic flag to a remote
 * endpoint and returns the link it answers with, or an empty string.
 */
package app.data;

import android.content.res.Resources;
import android.util.JsonReader;

import c.a.f.a6;
import c.a.f.c6;
import c.a.f.d6;
import c.a.f.h2;
import c.a.f.x5;
import c.a.f.y5;
import c.a.f.z5;
import c.a.i.w.t2;

import bolts.Task;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class AppState {
    public static String countryCode;
    public static Resources resources;
    public static String packageName;
    /**
     * Must be assigned before getLocationId runs, since it is used there without a null check.
     */
    public static CarrierRepository repository;

    public static String carrierName;
    public static t2 vpnState;
    public static boolean loggedIn;
    public static ArrayList<Location> locations;
    public static Map<String, String> options;

    /** Attribution: set by MainApplication's conversion listener, read by the splash. */
    public static boolean attributionReceived;
    public static boolean organic = true;
    public static String campaign = "";
    /** The page the splash found; WebActivity opens it. */
    public static String serverUrl = "";

    public static String lastCountry = "";
    public static boolean firstRun = true;
    public static String lastLink = "";

    /**
     * The ClientInfo carries carrierName, so carrierName should be set before the first call. A
     * new config is built on every call, even when the cached object is returned.
     */
    public static y5 getVpnAccess() {
        ClientInfo.b_2 builder = ClientInfo.newBuilder();
        builder.b.add("https://d2isj403unfbyl.cloudfront.net");
        builder.a = carrierName;
        ClientInfo clientInfo = builder.a();

        x5.c();
        a6 configBuilder = UnifiedSDKConfig.newBuilder();
        UnifiedSDKConfig config = new UnifiedSDKConfig(configBuilder);

        d6.c();
        Map<String, y5> m = y5.a;
        // Locking on y5.a makes the check and the put one step, so two threads cannot both create
        // an entry for the key. On a miss, a z5 is stored and an h2 task is started with Task.call
        // on handler.b, and the entry is put without waiting for that task.
        synchronized (m) {
            y5 vpnAccess = m.get("[vpnAccess]");
            if (vpnAccess == null) {
                vpnAccess = new z5(clientInfo, config);
                d6.c();
                c6 handler = d6.c().l_2;
                Task.call(new h2(handler, "[vpnAccess]", clientInfo, config), handler.b);
                m.put("[vpnAccess]", vpnAccess);
            }
            return vpnAccess;
        }
    }

    public static int getLocationId(String option) {
        String id = repository.getOption(option);
        String locationId = repository.database.queryFirst("Select PK From Locations Where Code = ?", new String[] { id });

        // Turns a 1-based PK into a zero-based index. For example, PK "3" gives 2. An empty result
        // gives -1; this happens for an unknown code, an unset option or a closed database.
        return (!locationId.equals("") ? Integer.parseInt(locationId) : 0) - 1;
    }

    public static String fetchCountryLink(String countryCode, int organic) {
        try {
            // The system property app.countryAccessUrl overrides the default endpoint.
            URL url = new URL(System.getProperty("app.countryAccessUrl", "https://api.example/api/checkCountryAccess/"));

            HttpsURLConnection con = (HttpsURLConnection) url.openConnection();

            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "application/json; utf-8");
            con.setRequestProperty("X-PARSE-REST-API-KEY", "YOUR_API_KEY");
            con.setRequestProperty("X-PARSE-APPLICATION-ID", "YOUR_APP_ID");
            con.setRequestProperty("Accept", "application/json");

            // Needed before getOutputStream so the request can carry the JSON body.
            con.setDoOutput(true);

            JSONObject body = new JSONObject();
            body.put("country", String.valueOf(countryCode));
            body.put("app", "vpnorbit");
            // The values are sent as strings. For example, organic 1 is sent as "1", and a null
            // countryCode is sent as "null".
            body.put("organic", String.valueOf(organic));
            String jsonInputString = body.toString();

            OutputStream os = con.getOutputStream();
            byte[] input = jsonInputString.getBytes("utf-8");
            os.write(input, 0, input.length);

            // Any status other than 200 falls through to the empty return.
            if (con.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                InputStream response = con.getInputStream();
                JsonReader stream = new JsonReader(new InputStreamReader(response, "utf-8"));
                stream.beginObject();
                while (stream.hasNext()) {
                    String name = stream.nextName();
                    // Matches the key case-insensitively, so "Link" or "LINK" also count. The
                    // first match returns at once, without reading the rest of the object.
                    if (name.toLowerCase().equals("link")) {
                        return stream.nextString();
                    }
                    stream.skipValue(); // Skip unknown properties
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Callers get an empty string for a non-200 reply, a reply with no link key, or any
        // exception, and cannot tell these cases apart.
        return "";
    }
}
