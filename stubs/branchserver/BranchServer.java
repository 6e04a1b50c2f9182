// Stand-in for Branch's link service (the server behind the Branch SDK, which can't be had): plain
// Java on the JDK's com.sun.net.httpserver and Gson, over HTTPS as the SDK asks.
package branchserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Branch's API on 127.0.0.1. Links are registered with their payload ({@link #registerLink}); a
 * session-open request (v1/install, v1/open) that names the link the app was opened with is
 * answered with that link's payload, any other with no link. The app's setting
 * biblemania.branch.apiUrl points the SDK at {@link #apiUrl()}.
 */
public final class BranchServer {
    private static final char[] PASSWORD = "branchserver".toCharArray();
    /** One self-signed certificate for localhost per process. */
    private static SSLContext sslContext;

    private final HttpsServer server;
    private final Map<String, JsonObject> links = new ConcurrentHashMap<>();
    private final AtomicLong sessions = new AtomicLong();

    /** port 0 takes a free port. */
    public BranchServer(int port) throws IOException {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/install", exchange -> open(exchange, true));
        server.createContext("/v1/open", exchange -> open(exchange, false));
        server.createContext("/v1/close", exchange -> answer(exchange, 200, new JsonObject()));
    }

    /**
     * Starts serving. The app runs in this same process (tests, StartApp), so its HTTPS
     * connections are also set to trust this server's certificate.
     */
    public BranchServer start() throws IOException, GeneralSecurityException, InterruptedException {
        SSLContext context = sslContext();
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The API URL for the app's setting, e.g. "https://localhost:8443/". */
    public String apiUrl() {
        return "https://localhost:" + server.getAddress().getPort() + "/";
    }

    /** A session opened from this link gets the payload's keys (e.g. "screen", "data"). */
    public void registerLink(String link, Map<String, String> payload) {
        JsonObject data = new JsonObject();
        payload.forEach(data::addProperty);
        links.put(link, data);
    }

    /**
     * The session's ids (the device's own, else new ones) and its referring data: the opened
     * link's payload with "+clicked_branch_link" true, or only "+clicked_branch_link" false.
     */
    private void open(HttpExchange exchange, boolean install) throws IOException {
        JsonObject request;
        try (InputStreamReader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            request = JsonParser.parseReader(body).getAsJsonObject();
        }
        String link = request.has("android_app_link_url") ? request.get("android_app_link_url").getAsString()
                : request.has("external_intent_uri") ? request.get("external_intent_uri").getAsString() : null;
        boolean clicked = link != null && links.containsKey(link);
        JsonObject data = clicked ? links.get(link).deepCopy() : new JsonObject();
        data.addProperty("+clicked_branch_link", clicked);
        if (clicked) {
            data.addProperty("~referring_link", link);
        }
        data.addProperty("+is_first_session", install);
        String identity = idOr(request.get("identity_id"));
        JsonObject response = new JsonObject();
        response.addProperty("session_id", String.valueOf(sessions.incrementAndGet()));
        response.addProperty("identity_id", identity);
        response.addProperty("device_fingerprint_id", idOr(request.get("device_fingerprint_id")));
        response.addProperty("link", apiUrl() + "a/" + identity);
        response.addProperty("data", data.toString());
        answer(exchange, 200, response);
    }

    private static String idOr(JsonElement id) {
        return id != null && !id.isJsonNull() && !"bnc_no_value".equals(id.getAsString())
                ? id.getAsString() : UUID.randomUUID().toString();
    }

    private static void answer(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Made once with the JDK's keytool, for localhost and 127.0.0.1. */
    private static synchronized SSLContext sslContext() throws IOException, GeneralSecurityException, InterruptedException {
        if (sslContext == null) {
            File store = File.createTempFile("branchserver", ".p12");
            store.delete();
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "branchserver", "-keyalg", "EC", "-dname", "CN=localhost",
                    "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "7", "-storetype", "PKCS12",
                    "-keystore", store.getPath(), "-storepass", new String(PASSWORD)).inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool could not make the certificate");
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                keys.load(in, PASSWORD);
            } finally {
                store.delete();
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, PASSWORD);
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(keys);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            sslContext = context;
        }
        return sslContext;
    }
}
