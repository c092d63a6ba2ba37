package signinserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's sign-in server, which can't be had: a small OTP sign-in server on this
 * machine's loopback. A POST with a JSON body holding "mobile_number" sends a new six-digit OTP to
 * that number (kept in an outbox that {@link #otpSentTo} reads, in place of the SMS); the Keycloak
 * token endpoint (/realms/&lt;app&gt;/protocol/openid-connect/token) exchanges a number and its
 * OTP ("password" grant) or a refresh token ("refresh_token" grant) for a new token pair. The
 * app reaches it through its own settings: the KeycloakDomain and BaseUrl preferences.
 */
public final class SignInServer {
    /** The OTP request's path under BaseUrl (the otp_generate_url string). */
    public static final String OTP_PATH = "otp/generate";
    private static final long TOKEN_SECONDS = 3600;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> outbox = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private HttpServer server;

    /** Starts the server on a free loopback port and returns its base URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The last OTP sent to the number, or null. */
    public String otpSentTo(String mobile) {
        return outbox.get(mobile);
    }

    public void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.matches("/realms/[^/]+/protocol/openid-connect/token")) {
                String realm = path.split("/")[2];
                token(exchange, realm, form(body));
            } else if ("POST".equals(exchange.getRequestMethod()) && body.contains("mobile_number")) {
                String mobile = new JSONObject(body).getString("mobile_number");
                outbox.put(mobile, String.format(java.util.Locale.ROOT, "%06d", random.nextInt(1_000_000)));
                send(exchange, 200, new JSONObject(Map.of("message", "OTP sent")));
            } else {
                send(exchange, 404, new JSONObject(Map.of("error", "not_found")));
            }
        } catch (Exception e) {
            send(exchange, 400, new JSONObject(Map.of("error", "invalid_request")));
        }
    }

    private void token(HttpExchange exchange, String realm, Map<String, String> form) throws IOException {
        String user = null;
        if (!realm.equals(form.get("client_id"))) {
            send(exchange, 401, new JSONObject(Map.of("error", "unauthorized_client")));
            return;
        }
        if ("password".equals(form.get("grant_type"))) {
            String otp = outbox.get(String.valueOf(form.get("username")));
            if (otp != null && otp.equals(form.get("password"))) {
                outbox.remove(form.get("username"));
                user = form.get("username");
            }
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            user = refreshTokens.remove(String.valueOf(form.get("refresh_token")));
        }
        if (user == null) {
            send(exchange, 401, new JSONObject(Map.of("error", "invalid_grant")));
            return;
        }
        String refresh = randomToken();
        refreshTokens.put(refresh, user);
        send(exchange, 200, new JSONObject(Map.of(
                "access_token", accessToken(user),
                "refresh_token", refresh,
                "token_type", "Bearer",
                "expires_in", TOKEN_SECONDS)));
    }

    /** An unsigned JWT whose claims name the user and the expiry. */
    private String accessToken(String user) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String header = new JSONObject(Map.of("alg", "none", "typ", "JWT")).toString();
        String claims = new JSONObject(Map.of(
                "sub", user,
                "exp", System.currentTimeMillis() / 1000 + TOKEN_SECONDS,
                "jti", randomToken())).toString();
        return encoder.encodeToString(header.getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int code, JSONObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
