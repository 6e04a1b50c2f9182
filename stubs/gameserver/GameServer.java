// Stand-in for the app's REST game server (the real one can't be had): the HTTP server and its routes.
package gameserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The game server on 127.0.0.1: every endpoint of the app's backend/api under /api/, with state
 * per user in memory. Start it with {@link #start()}, point the app at {@link #baseUrl()}.
 */
public final class GameServer {
    private static final String BASE_PATH = "/api/";
    private static final Object NO_CONTENT = new Object();

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final int requestedPort;
    private final GameState state;
    private final Games games;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    /** port 0 takes a free port. */
    public GameServer(int port) throws IOException {
        this(port, Clock.systemUTC());
    }

    /** The clock decides "today" (gifts, skips, daily challenge) and token and refill times. */
    public GameServer(int port, Clock clock) throws IOException {
        this.requestedPort = port;
        this.state = new GameState(clock, Content.load());
        this.games = new Games(state);
        defineRoutes();
    }

    public static void main(String[] args) throws IOException {
        GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("Game server stand-in listening on " + server.baseUrl());
    }

    public synchronized GameServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "game-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext(BASE_PATH, this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL for the app's setting, e.g. "http://127.0.0.1:8080/api/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE_PATH;
    }

    /** The user id that the server gives to the sign-in token sent as firebaseToken. */
    public static String userIdFor(String signInToken) {
        return GameState.userIdFor(signInToken).toString();
    }

    /**
     * For tests only: the store verification answers paid for this user (purchases and
     * subscriptions pass) and the account is premium. Everyone else stays unpaid.
     */
    public void setPaid(String userId, boolean paid) {
        synchronized (state) {
            state.setPaid(UUID.fromString(userId), paid);
        }
    }

    /** For tests only: the user has this many lives left (one wrong answer each). */
    public void setLives(String userId, int lives) {
        synchronized (state) {
            state.setLives(UUID.fromString(userId), lives);
        }
    }

    /** For tests only: the feedback messages that this user sent, oldest first. */
    public List<String> feedbacks(String userId) {
        synchronized (state) {
            return new ArrayList<>(state.user(UUID.fromString(userId)).feedbacks);
        }
    }

    /** For tests only: no devotion is set, so the current devotion is answered with a 500. */
    public void clearDevotions() {
        synchronized (state) {
            state.content.devotions.clear();
        }
    }

    /** For tests only: no daily challenge is scheduled, so starting one is answered with a 404. */
    public void clearDailyChallenge() {
        synchronized (state) {
            state.content.dailyChallenge = null;
        }
    }

    /** Receives each leaderboard record as users' points change (by default the Firebase database stand-in). */
    public void setLeaderboardSink(LeaderboardSink sink) {
        synchronized (state) {
            state.setLeaderboardSink(sink);
        }
    }

    // ---- routing

    private interface Handler {
        Object handle(Request request);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean authenticated;
        final Handler handler;

        Route(String method, String path, boolean authenticated, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.authenticated = authenticated;
            this.handler = handler;
        }
    }

    private static final class Request {
        GameState.User user;
        Matcher path;
        Map<String, String> query;
        Map<String, String> form;
        JsonObject json;

        String query(String name) {
            return query.get(name);
        }

        Long queryLong(String name) {
            String value = query.get(name);
            try {
                return value == null ? null : Long.valueOf(value);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "bad " + name);
            }
        }

        Integer queryInt(String name) {
            Long value = queryLong(name);
            return value == null ? null : (int) Math.min(Integer.MAX_VALUE, value);
        }

        long pathLong(int group) {
            return Long.parseLong(path.group(group));
        }
    }

    private void get(String path, Handler handler) {
        routes.add(new Route("GET", path, true, handler));
    }

    private void post(String path, Handler handler) {
        routes.add(new Route("POST", path, true, handler));
    }

    private void defineRoutes() {
        String id = "(\\d+)";
        String uuid = "([0-9a-fA-F-]{36})";
        // auth
        routes.add(new Route("POST", "v1/auth/login", false, r -> state.logIn(r.form.get("firebaseToken"))));
        routes.add(new Route("POST", "v1/auth/signup", false,
                r -> state.signUp(r.form.get("firebaseToken"), r.query("email"))));
        routes.add(new Route("POST", "v1/auth/token", false, r -> state.refresh(r.form.get("refreshToken"))));
        routes.add(new Route("DELETE", "v1/auth/logout", true, r -> {
            state.logOut(r.user, r.query("subscribePushToken"));
            return null;
        }));
        post("v1/auth/subscribePush", r -> {
            state.subscribePush(r.user, r.json);
            return null;
        });
        // user and dashboard
        get("v1/users/current", r -> state.userJson(r.user));
        get("v1/users/" + uuid + "/resources", r -> {
            if (!r.user.id.toString().equalsIgnoreCase(r.path.group(1))) {
                throw new ApiError(404, "no such user");
            }
            return state.resources(r.user);
        });
        post("v1/users/current/nickname", r -> state.changeNickname(r.user, r.form.get("desiredNickname")));
        post("v1/users/current/share", r -> {
            state.share(r.user, r.query("shareType"));
            return null;
        });
        get("v2/users/current/levels", r -> games.levels(r.user, r.queryInt("page"), r.queryInt("pageSize")));
        get("v1/dashboard", r -> state.dashboard(r.user));
        get("v1/dashboard/getTodaysGift", r -> state.todaysGift(r.user));
        post("v1/dashboard/grabTodaysGift", r -> state.grabGift(r.user, r.query("grabType")));
        post("v1/deeplinks/grabReward", r -> state.grabDeeplinkReward(r.user));
        get("v1/current-devotion", r -> state.devotion());
        post("v1/feedbacks", r -> state.feedback(r.user, r.json));
        post("v1/lives/refill", r -> {
            state.refillLives(r.user, r.query("refillType"));
            return null;
        });
        // levels and games
        get("v1/levels/" + id + "/result", r -> games.levelResult(r.user, r.pathLong(1)));
        get("v2/levels/" + id + "/result/details", r -> games.levelResultDetails(r.user, r.pathLong(1)));
        post("v1/games", r -> games.createGame(r.user, r.query("gameType"), r.queryLong("levelId")));
        post("v1/games/" + uuid + "/assignment", r -> orNoContent(games.nextAssignment(r.user, r.path.group(1), false)));
        post("v1/games/" + id + "/result", r -> games.submit(r.user, r.pathLong(1), r.json, false));
        post("v1/games/" + id + "/skip", r -> games.skip(r.user, r.pathLong(1)));
        post("v1/games/" + id + "/lifelines/" + id,
                r -> games.useLifeline(r.user, r.pathLong(1), r.pathLong(2), r.query("currencyType"), false));
        get("v1/games/" + uuid + "/result", r -> games.gameResult(r.user, r.path.group(1)));
        get("v1/games/" + uuid + "/result/details", r -> games.gameResultDetails(r.user, r.path.group(1)));
        post("v1/bonusGames", r -> games.startBonusGame(r.user, r.queryLong("levelId")));
        post("v1/bonusGames/" + uuid + "/assignment", r -> orNoContent(games.nextAssignment(r.user, r.path.group(1), true)));
        post("v1/bonusGames/" + id + "/result", r -> games.submit(r.user, r.pathLong(1), r.json, true));
        post("v1/bonusGames/" + id + "/lifelines/" + id,
                r -> games.useLifeline(r.user, r.pathLong(1), r.pathLong(2), r.query("currencyType"), true));
        // purchases
        post("v1/purchases/android/make", r -> {
            state.makePurchase(r.user, r.query("productId"), r.query("token"));
            return null;
        });
        get("v1/purchases/getDailyReward", r -> state.dailyReward(r.user));
        post("v2/purchases/grabDailyReward", r -> state.grabDailyReward(r.user));
        post("v1/subscribe/android", r -> {
            state.subscribe(r.user, r.json);
            return null;
        });
    }

    private static Object orNoContent(Object body) {
        return body == null ? NO_CONTENT : body;
    }

    // ---- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        Object body;
        try {
            synchronized (state) {
                body = route(exchange);
            }
            status = body == NO_CONTENT ? 204 : 200;
        } catch (ApiError error) {
            status = error.status;
            body = error.body;
        } catch (RuntimeException error) {
            status = 400;
            body = GameState.obj("message", String.valueOf(error));
        }
        // A plain string (the nickname) goes as text, as the app reads it with the scalars converter.
        byte[] bytes = body == null || body == NO_CONTENT ? new byte[0]
                : (body instanceof String ? (String) body : gson.toJson(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (body instanceof String ? "text/plain" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, status == 204 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
        String method = exchange.getRequestMethod();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (!matcher.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(method)) {
                continue;
            }
            Request request = new Request();
            request.path = matcher;
            if (route.authenticated) {
                request.user = state.authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
            }
            request.query = decodeForm(exchange.getRequestURI().getRawQuery());
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            request.form = type.startsWith("application/x-www-form-urlencoded") ? decodeForm(text) : new HashMap<>();
            JsonElement json = type.startsWith("application/json") && !text.trim().isEmpty()
                    ? JsonParser.parseString(text) : null;
            request.json = json != null && json.isJsonObject() ? json.getAsJsonObject() : null;
            return route.handler.handle(request);
        }
        throw new ApiError(pathKnown ? 405 : 404, "no route for " + method + " " + path);
    }

    private static Map<String, String> decodeForm(String text) throws UnsupportedEncodingException {
        Map<String, String> values = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            values.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return values;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
