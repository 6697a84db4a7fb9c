/*
 * Replacement, for runs and tests here, of the two servers the splash talks to: the country lookup
 * by caller address (GET /json/, over HTTP) and the country-access check (POST
 * /api/checkCountryAccess/, over HTTPS with a certificate for this machine). It answers from the tables
 * it is given:
 *
 *   java stubs/servers/CountryServers.java KEYSTORE [lookup:ADDRESS=CODE ...] [link:COUNTRY=URL ...]
 *
 * KEYSTORE is a PKCS12 file (password changeit) made with keytool when missing; the app's JVM
 * trusts it as its javax.net.ssl.trustStore. Prints "ready LOOKUP_URL ACCESS_URL" once both listen
 * on this machine, and ends when its standard input closes.
 */
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class CountryServers {
    static final char[] PASSWORD = "changeit".toCharArray();
    static final Pattern COUNTRY = Pattern.compile("\"country\"\\s*:\\s*\"([^\"]*)\"");

    public static void main(String[] args) throws Exception {
        Map<String, String> countries = new HashMap<>();
        Map<String, String> links = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] entry = args[i].split("[:=]", 3);
            (entry[0].equals("lookup") ? countries : links).put(entry[1].toLowerCase(), entry[2]);
        }
        InetAddress loopback = InetAddress.getByName("127.0.0.1");

        HttpServer lookup = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        lookup.createContext("/json/", exchange -> {
            // Callers reach this loopback server from a loopback address, so only lookup entries
            // keyed by such an address ever match; others get 404.
            String code = countries.get(exchange.getRemoteAddress().getAddress().getHostAddress());
            if (code == null) {
                send(exchange, 404, "{\"status\":\"fail\"}");
            } else {
                send(exchange, 200, "{\"status\":\"success\",\"countryCode\":\"" + code + "\"}");
            }
        });

        HttpsServer access = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        access.setHttpsConfigurator(new HttpsConfigurator(sslContext(new File(args[0]))));
        access.createContext("/api/checkCountryAccess/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher country = COUNTRY.matcher(body);
            if (!exchange.getRequestMethod().equals("POST") || !country.find()) {
                send(exchange, 400, "{}");
                return;
            }
            String link = links.get(country.group(1).toLowerCase());
            send(exchange, 200, link == null ? "{}" : "{\"link\":\"" + link.replace("\"", "\\\"") + "\"}");
        });

        lookup.start();
        access.start();
        System.out.println("ready http://127.0.0.1:" + lookup.getAddress().getPort() + "/json/ https://127.0.0.1:"
                + access.getAddress().getPort() + "/api/checkCountryAccess/");
        while (System.in.read() != -1) {
            // runs until the parent closes our input
        }
        System.exit(0);
    }

    static SSLContext sslContext(File keystore) throws Exception {
        if (!keystore.exists()) {
            String keytool = System.getProperty("java.home") + "/bin/keytool";
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "localhost", "-keyalg", "RSA",
                    "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "3650",
                    "-storetype", "PKCS12", "-keystore", keystore.getPath(), "-storepass", "changeit")
                    .inheritIO().start();
            if (process.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keystore)) {
            store.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
