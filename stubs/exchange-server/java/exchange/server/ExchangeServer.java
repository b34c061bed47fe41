package exchange.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;

import static exchange.server.J.*;

/**
 * Stand-in for the exchange's servers (REST API, CMS, version check, widget feed, WebSocket streams
 * and the web pages of the app's web views), which can't be had. It serves every host's paths on one
 * local port, keeps its state in memory (see {@link State}) and answers in the shapes of the app's
 * Retrofit interfaces and DTOs. Start it with {@link #start()}, point the app's clients at
 * {@link #baseUrl()}, sign in with {@link #token()}.
 */
public final class ExchangeServer {
    /** Web pages the app opens in its web views (everything that is not an API route). */
    private static final List<String> PAGES = List.of("", "auth", "panel", "swap", "prefetch", "landing", "help", "academy",
            "margin", "digital-gold", "prize-island", "termsconditions", "commissions", "app");

    /** MockWebServer logs every request at INFO; kept quiet (a strong reference keeps the level). */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer();
    private final Object lock = new Object();
    final State state;
    private final Routes routes;
    private final Streams streams;
    private final Map<String, Integer> tokens = new LinkedHashMap<>();
    private int testUser;

    private ExchangeServer(JsonObject seed) {
        state = new State(seed);
        routes = new Routes(state);
        streams = new Streams(state, lock);
        for (State.User u : state.users.values()) {
            String sub = str(u.seed, "token_subject");
            tokens.put(jwt(u.id, sub == null ? "user-" + u.id : sub), u.id);
            if (testUser == 0 && !u.maker) testUser = u.id;
        }
    }

    /** Starts on a free port of 127.0.0.1 with the seed data of seed.json. */
    public static ExchangeServer start() throws IOException {
        return start(0);
    }

    public static ExchangeServer start(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = ExchangeServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("exchange/server/seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        LOG.setLevel(Level.WARNING);
        ExchangeServer s = new ExchangeServer(seed);
        s.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.dispatch(request);
            }
        });
        s.server.start(InetAddress.getByName("127.0.0.1"), port);
        return s;
    }

    /** http://127.0.0.1:port/ : every host's paths are served under it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** The Authorization value of the seeded test user (what the sign-in page stores for the app). */
    public String token() {
        return tokenOf(testUser);
    }

    public String tokenOf(int userId) {
        for (Map.Entry<String, Integer> e : tokens.entrySet()) if (e.getValue() == userId) return e.getKey();
        return null;
    }

    public void shutdown() throws IOException {
        streams.closeAll();
        server.shutdown();
    }

    private static String jwt(int id, String subject) {
        Base64.Encoder b = Base64.getUrlEncoder().withoutPadding();
        String head = b.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b.encodeToString(("{\"user_id\":" + id + ",\"sub\":\"" + subject + "\",\"exp\":4102444800}").getBytes(StandardCharsets.UTF_8));
        // The signature part here is the base64url of plain text. Under the JWT standard, an HS256
        // header calls for an HMAC-SHA256 of the first two parts instead, so a client that checks
        // the signature would reject this token. This server never checks it either: userOf only
        // looks the whole string up in tokens.
        String sig = b.encodeToString(("stand-in-signature-" + subject).getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + sig;
    }

    /** The user of an Authorization value: the token itself, or the token after a scheme word. */
    private Integer userOf(String authorization) {
        if (authorization == null) return null;
        String t = authorization.trim();
        if (t.startsWith("\"") && t.endsWith("\"") && t.length() > 1) t = t.substring(1, t.length() - 1);
        int sp = t.lastIndexOf(' ');
        if (sp >= 0) t = t.substring(sp + 1);
        return tokens.get(t);
    }

    private MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String method = request.getMethod() == null ? "GET" : request.getMethod();
        String path = Routes.norm(url == null ? "" : url.encodedPath());
        Headers h = request.getHeaders();
        if ("websocket".equalsIgnoreCase(h.get("Upgrade")) && streams.handles(path))
            return new MockResponse().withWebSocketUpgrade(streams.open(path, url));
        Function<Routes.Req, Object> handler = routes.find(method, path);
        if (handler == null) {
            if (method.equals("GET") && (PAGES.contains(path.split("/")[0]) || String.valueOf(h.get("Accept")).contains("text/html")))
                return page(path, url);
            return json(routes.knows(path) ? 405 : 404, m("detail", routes.knows(path) ? "Method not allowed." : "Not found."));
        }
        Map<String, String> headers = new LinkedHashMap<>();
        for (String name : h.names()) headers.put(name, h.get(name));
        Routes.Req r = new Routes.Req(method, url, headers, request.getBody().readUtf8(), this::userOf);
        synchronized (lock) {
            try {
                return json(200, handler.apply(r));
            } catch (ApiError e) {
                return json(e.status, m("message", e.getMessage(), "detail", e.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                return json(500, m("message", "Server error: " + e, "detail", "Server error"));
            } finally {
                streams.flush();
            }
        }
    }

    private static MockResponse json(int status, Object body) {
        if (body instanceof Routes.Raw)
            return new MockResponse().setResponseCode(status).setHeader("Content-Type", ((Routes.Raw) body).contentType)
                    .setBody(((Routes.Raw) body).text);
        String text = body instanceof String ? (String) body : body instanceof JsonElement ? body.toString() : GSON.toJson(body);
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(text);
    }

    /** A plain page for the web views. The sign-in pages store the test user's token in localStorage,
     * under the key the app reads ('auth._token.local'); auth/logout clears it. */
    private MockResponse page(String path, HttpUrl url) {
        String token = token(), title = path.isEmpty() ? "Exchange" : path;
        String script;
        if (path.startsWith("auth/login") || path.startsWith("auth/register")) {
            String next = url.queryParameter("next") == null ? "/panel" : url.queryParameter("next");
            script = "localStorage.setItem('auth._token.local', 'Bearer " + token + "');"
                    + "document.getElementById('state').textContent = 'Signed in as " + state.users.get(testUser).name + "';"
                    + "document.getElementById('next').setAttribute('href', " + GSON.toJson(next) + ");";
        } else if (path.startsWith("auth/logout")) {
            script = "localStorage.removeItem('auth._token.local');document.getElementById('state').textContent = 'Signed out';";
        } else {
            script = "document.getElementById('state').textContent = localStorage.getItem('auth._token.local') ? 'Signed in' : 'Not signed in';";
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body>"
                + "<h1>" + escape(title) + "</h1><p id=\"state\"></p><p><a id=\"next\" href=\"/panel\">Continue</a></p>"
                + "<script>" + script + "</script></body></html>";
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
    }

    private static String escape(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Starts the stand-in (on the port given as the first argument, else a free one) and prints its base URL. */
    public static void main(String[] args) throws Exception {
        ExchangeServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        System.out.println("Authorization for the test user: " + s.token());
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                s.shutdown();
            } catch (IOException ignored) {
            }
        }));
        Thread.currentThread().join();
    }
}
