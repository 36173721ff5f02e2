// Stub server for local runs and tests: stands in for the app's API hosts on 127.0.0.1.
// It keeps an in-memory store seeded from /seed.json (classpath), checks passwords and OTPs,
// and answers from what it holds. Routes are keyed by path only (any host name is fine).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class StubServer {

    /** One endpoint: takes the parsed request, gives the JSON answer (sent with HTTP 200). */
    public interface Handler {
        JsonObject handle(Request req) throws Exception;
    }

    /** A parsed request: path without leading "/", JSON body (POST), query parameters (GET). */
    public static final class Request {
        public final HttpExchange exchange;
        public final String path;
        public final JsonObject body;
        public final Map<String, String> query;

        Request(HttpExchange exchange, String path, JsonObject body, Map<String, String> query) {
            this.exchange = exchange;
            this.path = path;
            this.body = body;
            this.query = query;
        }

        /** A parameter from the body, else from the query string; "" when absent or null. */
        public String param(String name) {
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull() && e.isJsonPrimitive()) return e.getAsString().trim();
            return query.getOrDefault(name, "").trim();
        }

        /** A request header; "" when absent. */
        public String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }
    }

    static final Gson GSON = new Gson();
    static final SecureRandom RANDOM = new SecureRandom();

    /** The whole seed as parsed; "users" is a JsonArray of mutable user objects. */
    public final JsonObject store;
    /** path (no leading "/") -> handler. */
    public final Map<String, Handler> routes = new HashMap<>();
    /** mobile -> OTP most recently issued and not yet used. */
    final Map<String, String> otps = new HashMap<>();
    /** mobile -> OTP most recently issued (kept after use, for tests). */
    final Map<String, String> issuedOtps = new HashMap<>();
    /** apptoken -> user id. */
    final Map<String, String> tokens = new HashMap<>();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private StubServer(int port) throws IOException {
        store = loadSeed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::dispatch);
        http.setExecutor(pool);
        addAuthRoutes();
        // Each area of the app registers its endpoints here, one line each: XxxApi.register(this);
        BbpsApi.register(this);
        PayoutApi.register(this);
        ComposeApi.register(this);
        HomeApi.register(this);
        OtherApi.register(this);
        DmtApi.register(this);
        RentApi.register(this);
    }

    /** Serves what [page] makes of each request under [prefix] as [mime] (images the answers point to, partners' pages). */
    void serve(String prefix, String mime, Function<Request, byte[]> page) {
        http.createContext(prefix, ex -> {
            try (ex) {
                byte[] bytes;
                synchronized (this) {
                    bytes = page.apply(new Request(ex, ex.getRequestURI().getPath(), readBody(ex), parseQuery(ex.getRequestURI().getRawQuery())));
                }
                ex.getResponseHeaders().set("Content-Type", mime);
                ex.sendResponseHeaders(200, bytes.length);
                ex.getResponseBody().write(bytes);
            }
        });
    }

    /** A plain HTML page: the title, then each line as a paragraph. */
    static byte[] page(String title, String... lines) {
        StringBuilder b = new StringBuilder("<html><head><title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>");
        for (String line : lines) b.append("<p>").append(escape(line)).append("</p>");
        return b.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("Stub server could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer s = start(port);
        System.out.println("Stub server running at " + s.baseUrl());
    }

    // ---------------------------------------------------------------- store

    private static JsonObject loadSeed() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("/seed.json not found on the classpath");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The stored (mutable) user with this mobile number, or null. */
    public synchronized JsonObject user(String mobile) {
        return findUser("mobile", mobile);
    }

    /** The stored (mutable) user with this id, or null. */
    public synchronized JsonObject userById(String id) {
        return findUser("id", id);
    }

    private JsonObject findUser(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : store.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (value.equals(u.get(field).getAsString())) return u;
        }
        return null;
    }

    /**
     * The signed-in user of a request: apptoken from the header (else the body) must be one
     * issued at login, and user_id, when sent, must match it. Null when not signed in.
     */
    public synchronized JsonObject signedInUser(Request req) {
        String token = req.header("apptoken");
        if (token.isEmpty()) token = req.param("apptoken");
        String id = tokens.get(token);
        if (id == null) return null;
        String userId = req.header("user_id");
        if (userId.isEmpty()) userId = req.param("user_id");
        if (!userId.isEmpty() && !userId.equals(id)) return null;
        return userById(id);
    }

    /** The OTP most recently issued to this mobile (as if read from the SMS), or null. */
    public synchronized String lastOtp(String mobile) {
        return issuedOtps.get(mobile);
    }

    String issueOtp(String mobile) {
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        otps.put(mobile, otp);
        issuedOtps.put(mobile, otp);
        System.out.println("OTP for " + mobile + ": " + otp);
        return otp;
    }

    /** True when otp is the pending one for this mobile. Does not use it up. */
    boolean otpMatches(String mobile, String otp) {
        return !otp.isEmpty() && otp.equals(otps.get(mobile));
    }

    private String issueToken(String userId) {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), userId);
        return sb.toString();
    }

    // ---------------------------------------------------------------- answers

    public static JsonObject answer(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    public static JsonObject ok(String message) {
        return answer("SUCCESS", message);
    }

    public static JsonObject err(String message) {
        return answer("ERR", message);
    }

    public static JsonObject ok(String message, JsonElement data) {
        JsonObject o = ok(message);
        o.add("data", data);
        return o;
    }

    /** The Compose modules' answer: {statuscode, message, data}, data left out when null. */
    public static JsonObject coded(String statuscode, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("statuscode", statuscode);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    /** The first object of [list] whose [field] is [value]; null when none is. */
    public static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    // ---------------------------------------------------------------- sign-in

    private void addAuthRoutes() {
        routes.put("api/android/auth/login", this::login);
        routes.put("api/android/auth/password/otp", this::passwordOtp);
        routes.put("api/android/auth/password/change", this::passwordChange);
        routes.put("api/android/auth/register", this::register);
    }

    private JsonObject login(Request req) {
        String mobile = req.param("mobile");
        String otp = req.param("otp");
        JsonObject u = user(mobile);
        if (u == null || !u.get("password").getAsString().equals(req.param("password"))) {
            return err("Invalid mobile number or password");
        }
        if (otp.isEmpty()) {
            issueOtp(mobile);
            return answer("OTP", "OTP sent to your registered mobile number");
        }
        if (!otpMatches(mobile, otp)) return err("Invalid OTP");
        otps.remove(mobile);
        JsonObject profile = u.deepCopy();
        profile.remove("password");
        profile.addProperty("apptoken", issueToken(u.get("id").getAsString()));
        return ok("Login successful", profile);
    }

    private JsonObject passwordOtp(Request req) {
        String mobile = req.param("mobile");
        if (user(mobile) == null) return err("Mobile number is not registered");
        issueOtp(mobile);
        return ok("OTP sent to your registered mobile number");
    }

    private JsonObject passwordChange(Request req) {
        String mobile = req.param("mobile");
        String password = req.param("password");
        JsonObject u = user(mobile);
        if (u == null) return err("Mobile number is not registered");
        if (!otpMatches(mobile, req.param("otp"))) return err("Invalid OTP");
        if (password.length() < 7) return err("Password must have at least 7 characters");
        u.addProperty("password", password);
        otps.remove(mobile);
        return ok("Password changed successfully");
    }

    /** Sign-up: a retailer with no subscription, no PIN and empty wallets; a registered mobile is refused. */
    private JsonObject register(Request req) {
        String mobile = req.param("mobile");
        if (!mobile.matches("[6-9][0-9]{9}")) return err("Please enter a valid mobile number");
        if (user(mobile) != null) return err("Mobile number is already registered");
        if (req.param("name").isEmpty()) return err("Name is required");
        if (req.param("password").length() < 7) return err("Password must have at least 7 characters");
        JsonArray users = store.getAsJsonArray("users");
        int id = 100;
        for (JsonElement e : users) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(id + 1));
        for (String f : new String[]{"mobile", "password", "name", "email"}) u.addProperty(f, req.param(f));
        u.addProperty("userType", "retailer");
        u.addProperty("subscription", false);
        JsonObject wallets = new JsonObject();
        for (String w : new String[]{"mainWallet", "aepsBalance", "rewardWallet", "commissionWallet", "ccWallet"}) wallets.addProperty(w, 0.0);
        u.add("wallets", wallets);
        users.add(u);
        return ok("Account created, please login");
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void dispatch(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Handler h = routes.get(path);
            if (h == null) {
                send(ex, 404, err("Not found: " + path));
                return;
            }
            Request req;
            try {
                req = new Request(ex, path, readBody(ex), parseQuery(ex.getRequestURI().getRawQuery()));
            } catch (RuntimeException bad) {
                send(ex, 400, err("Bad request: " + bad.getMessage()));
                return;
            }
            JsonObject out;
            try {
                synchronized (this) {
                    out = h.handle(req);
                }
            } catch (Exception fail) {
                fail.printStackTrace();
                send(ex, 500, err("Server error: " + fail));
                return;
            }
            send(ex, 200, out);
        }
    }

    /** The JSON body as an object; an empty body gives {}; a form-encoded body is read as fields. */
    private static JsonObject readBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        if (!text.startsWith("{") && !text.startsWith("[")) return GSON.toJsonTree(parseQuery(text)).getAsJsonObject();
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    public static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
