/*
 * Resolves a country code on a background thread and turns it into a server url for the splash
 * screen. It reuses the "country" option cached in the repository, and only when that option is
 * empty does it ask a lookup service for the code of the current public IP and cache the answer.
 * The code is then passed to AppState.fetchCountryLink, and the result is stored in
 * AppState.serverUrl. Finally a SplashConnectPoster is posted to the splash activity's UI thread,
 * carrying whether that url is non-empty.
 */
package app.main;

import android.util.JsonReader;

import app.data.AppState;
import app.data.CarrierRepository;

import com.dallaza.vpnorbit.SplashTimerTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public final class CountryFetcher implements Runnable {
    public final SplashTimerTask task;

    public CountryFetcher(SplashTimerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        CarrierRepository repository = CarrierRepository.getInstance();
        String country = repository.getOption("country");

        // The network lookup runs only when the cached value is empty; any stored code skips it.
        if (country.equals("")) {
            String code = "";

            // Look up the country code of the current public IP once and cache it
            try {
                // The app.countryLookupUrl system property overrides the lookup url; otherwise the
                // default is used.
                URL url = new URL(System.getProperty("app.countryLookupUrl", "http://ip-api.com/json/"));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();

                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = connection.getInputStream();
                    InputStreamReader reader = new InputStreamReader(inputStream, "utf-8");
                    JsonReader jsonReader = new JsonReader(reader);
                    jsonReader.beginObject();

                    while (jsonReader.hasNext()) {
                        // Fields are read in order and only countryCode is kept, lowercased (for
                        // example "US" becomes "us"); the loop stops there, so later fields are
                        // never consumed.
                        if (jsonReader.nextName().equals("countryCode")) {
                            code = jsonReader.nextString().toLowerCase();
                            break;
                        }

                        // The value of every other field is skipped so that the next nextName call
                        // lands on a key.
                        jsonReader.skipValue();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // After a non-200 reply or an IOException, the empty code is passed to updateOption
            // and to fetchCountryLink.
            country = code;
            repository.updateOption("country", country);
        }

        // An empty url from fetchCountryLink counts as not found.
        AppState.serverUrl = AppState.fetchCountryLink(country, 1);
        boolean found = !AppState.serverUrl.isEmpty();
        task.activity.runOnUiThread(new SplashConnectPoster(task, found));
    }
}
