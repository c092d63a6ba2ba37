package backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import signinserver.SignInServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend, which can't be had: one small HTTP server on this machine's loopback
 * that answers the endpoints the app's jobs call from one in-memory {@link Store}, filled at start from a
 * seed file (stubs/backend/seed.json). The app's service bases reach it through the app's own settings,
 * each base under a path of its own: BaseUrl at "/", khetiBaseUrl at "/kheti/", khetiGraphqlUrl at
 * "/kheti/graphql", the locus and identity-master bases at "/locus/" and "/identity/", KeycloakDomain at
 * "/" (the sign-in stand-in's token endpoint, taken in here). Each area's endpoints are in a file of its
 * own (*Routes.java). An unknown path or id, or a missing required field, gets the error envelope that the
 * app parses: {"error": {"message": ...}}.
 * <p>
 * The outside services that the app calls at fixed names (the IFSC lookup, S3, Cognito's identity service) are
 * answered on a second, TLS port (443) with the key pair in stubs/backend/standin.p12; the test JVM resolves their
 * names to this machine through stubs/backend/hosts and trusts the key through stubs/backend/truststore.p12
 * (surefire's argLine). Their requests are told apart by the Host header and routed under a base of their own.
 *
 * Runs alone: {@code java backend.BackendServer [port] [seed.json]}.
 */
public final class BackendServer {
    /** The port that the app's resource-string bases (locus, identity master, bookings) name. */
    public static final int DEFAULT_PORT = 8765;
    /** The port of the outside services' names (HTTPS's). */
    public static final int TLS_PORT = 443;

    private volatile Store store;
    private final SignInServer signIn = new SignInServer();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Handler> operations = new LinkedHashMap<>();
    private final List<String> log = new ArrayList<>();
    private HttpServer server;
    private HttpsServer tls;

    public BackendServer(Store store) {
        this.store = store;
        route("GET", "kheti", "graphql", this::graphql);
        route("POST", "kheti", "graphql", this::graphql);
        StartRoutes.register(this);
        ShellRoutes.register(this);
        FarmerSalesRoutes.register(this);
        OrdersCatalogRoutes.register(this);
        OnboardingPaymentsRoutes.register(this);
        CreditInsuranceRoutes.register(this);
        DuesSchemesRoutes.register(this);
        HomeLedgerRoutes.register(this);
        IfscRoutes.register(this);
        AwsRoutes.register(this);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path seed = Path.of(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        String url = new BackendServer(Store.load(seed)).start(port);
        System.out.println("backend stand-in at " + url + " with " + seed);
    }

    /** Starts on the port (0 for any free one) and returns the base URL, ending in "/". */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Also listens with TLS on the port, with the key pair of the PKCS12 key store (password "standin"), for the
     * outside services' names. The SSLContext is the default provider's, as the app's clients in the same JVM use.
     */
    public void startTls(int port, Path keyStore) throws Exception {
        char[] password = "standin".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        tls = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        tls.setHttpsConfigurator(new HttpsConfigurator(context));
        tls.createContext("/", this::handle);
        tls.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
        if (tls != null) {
            tls.stop(0);
        }
    }

    public Store store() {
        return store;
    }

    /** Puts a new store in place of the old one and forgets the requests so far (a test starts from the seed again). */
    public void reset(Store fresh) {
        store = fresh;
        synchronized (this) {
            log.clear();
        }
    }

    /** The sign-in stand-in whose OTP and token endpoints this server answers. */
    public SignInServer signIn() {
        return signIn;
    }

    /** Each request that this server answered so far (not the sign-in's), as "METHOD /path?query -> status". */
    public synchronized List<String> requests() {
        return new ArrayList<>(log);
    }

    /** Answers METHOD on the path under the base ("" for BaseUrl, "kheti", "locus", ...); {name} matches one segment. */
    public void route(String method, String base, String path, Handler handler) {
        String full = (base.isEmpty() ? "" : "/" + base) + "/" + path;
        routes.add(new Route(method, full.split("/"), handler));
    }

    /**
     * Answers the GraphQL operation of that name at khetiGraphqlUrl ("kheti/graphql"; Apollo sends a query as
     * GET with query/operationName/variables parameters, or as POST with them in a JSON body); the handler
     * reads the operation's variables through {@link Call#variables()} and returns its "data".
     */
    public void graphql(String operationName, Handler handler) {
        operations.put(operationName, handler);
    }

    private Object graphql(Call call) throws Exception {
        String name = call.operationName();
        Handler handler = name == null ? null : operations.get(name);
        if (handler == null) {
            throw new Failure(400, "Unknown GraphQL operation: " + name);
        }
        return new JSONObject().put("data", handler.handle(call));
    }

    /**
     * The base that a request to an outside service's name is routed under, by its Host header: "/ifsc" for the
     * IFSC lookup, "/cognito" for Cognito's identity service, "/s3/{bucket}" for a bucket's own name at S3; "" for
     * this machine's own address (the app's bases).
     */
    static String hostBase(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        String name = host == null ? "" : host.replaceFirst(":\\d+$", "");
        int s3 = name.indexOf(".s3");
        if (name.equals("ifsc.razorpay.com")) {
            return "/ifsc";
        } else if (name.startsWith("cognito-identity.") && name.endsWith(".amazonaws.com")) {
            return "/cognito";
        } else if (s3 > 0 && name.endsWith(".amazonaws.com")) {
            return "/s3/" + name.substring(0, s3);
        }
        return "";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = hostBase(exchange) + exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        if (path.startsWith("/realms/") || path.equals("/" + SignInServer.OTP_PATH)) {
            signIn.handle(exchange);
            return;
        }
        try {
            for (Route route : routes) {
                Map<String, String> params = route.match(exchange.getRequestMethod(), path);
                if (params != null) {
                    Store current = store;
                    Call call = new Call(exchange, current, params, query);
                    Object answer;
                    synchronized (current) {
                        answer = route.handler.handle(call);
                    }
                    send(exchange, answer instanceof Reply ? (Reply) answer : new Reply(200, answer));
                    return;
                }
            }
            throw new Failure(404, "No such endpoint: " + exchange.getRequestMethod() + " " + path);
        } catch (Failure e) {
            send(exchange, error(e.status, e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, error(400, String.valueOf(e.getMessage())));
        }
    }

    /** The error envelope that the app parses: {"error": {"message", "code"}}. */
    private static Reply error(int status, String message) {
        return new Reply(status, new JSONObject(Map.of("error", Map.of("message", message, "code", status))));
    }

    private void send(HttpExchange exchange, Reply reply) throws IOException {
        URI uri = exchange.getRequestURI();
        synchronized (this) {
            log.add(exchange.getRequestMethod() + " " + hostBase(exchange) + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery())
                    + " -> " + reply.status);
        }
        byte[] bytes = reply.body instanceof byte[] ? (byte[]) reply.body
                : String.valueOf(reply.body == null ? "" : reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            sentAsNamed(exchange).put(header.getKey(), List.of(header.getValue()));
        }
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The answer's header map, whose names go out as they are put here: Headers' own methods capitalize them
     * ("X-amz-bucket-region"), while the AWS SDK looks S3's headers up by the lower-case names that S3 sends. Needs
     * the package opened (--add-opens jdk.httpserver/com.sun.net.httpserver=ALL-UNNAMED, surefire's argLine).
     */
    @SuppressWarnings("unchecked")
    private static Map<String, List<String>> sentAsNamed(HttpExchange exchange) throws IOException {
        try {
            Field map = Headers.class.getDeclaredField("map");
            map.setAccessible(true);
            return (Map<String, List<String>>) map.get(exchange.getResponseHeaders());
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    /** An endpoint's answer: a JSONObject, JSONArray or {@link Reply}. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An answer with its status, content type and other headers (named as sent); the body is JSON, text or bytes. */
    public static final class Reply {
        final int status;
        final Object body;
        final String contentType;
        final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, Object body) {
            this(status, body, "application/json");
        }

        public Reply(int status, Object body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Thrown by a handler: the request is answered with the error envelope and this status. */
    public static final class Failure extends RuntimeException {
        final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its path parameters, query, headers and body. */
    public static final class Call {
        public final String method;
        public final Store store;
        public final Map<String, String> params;
        public final Map<String, List<String>> query = new LinkedHashMap<>();
        public final String body;
        /** The body's bytes, as they came. */
        public final byte[] bytes;
        private final HttpExchange exchange;

        Call(HttpExchange exchange, Store store, Map<String, String> params, String rawQuery) throws IOException {
            this.exchange = exchange;
            this.store = store;
            this.method = exchange.getRequestMethod();
            this.params = params;
            this.bytes = exchange.getRequestBody().readAllBytes();
            this.body = new String(bytes, StandardCharsets.UTF_8);
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        /** A GraphQL request's operation name (the GET parameter or the POST body's field). */
        public String operationName() throws JSONException {
            return "POST".equals(method) ? json().optString("operationName", null) : query("operationName");
        }

        /** A GraphQL request's variables (empty when none). */
        public JSONObject variables() throws JSONException {
            if ("POST".equals(method)) {
                JSONObject variables = json().optJSONObject("variables");
                return variables == null ? new JSONObject() : variables;
            }
            String variables = query("variables");
            return variables == null || variables.isEmpty() ? new JSONObject() : new JSONObject(variables);
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The query parameter's first value, or null. */
        public String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public int intQuery(String name, int otherwise) {
            String value = query(name);
            return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
        }

        /**
         * The signed-in user's mobile number: the "sub" claim of the bearer token that the sign-in
         * stand-in issued. A missing or expired token gets 401, as the app's authenticator expects.
         */
        public String phone() throws JSONException {
            String auth = header("Authorization");
            String[] parts = auth == null ? new String[0] : auth.replaceFirst("^Bearer ", "").split("\\.");
            if (parts.length < 2) {
                throw new Failure(401, "Not signed in");
            }
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            if (claims.optLong("exp") * 1000 < System.currentTimeMillis()) {
                throw new Failure(401, "Token expired");
            }
            return claims.getString("sub");
        }

        /** The signed-in dealer's record (the "dealers" whose "phone" is the token's). */
        public JSONObject dealer() throws JSONException {
            JSONObject dealer = store.find("dealers", "phone", phone());
            if (dealer == null) {
                throw new Failure(404, "No shop for this number");
            }
            return dealer;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The JSON body, or an empty object when there is none. */
        public JSONObject json() throws JSONException {
            return body.isBlank() ? new JSONObject() : new JSONObject(body);
        }

        public JSONArray jsonArray() throws JSONException {
            return new JSONArray(body);
        }

        /** A field the app marks required: missing, it gets the error envelope with 400. */
        public Object required(String name) throws JSONException {
            JSONObject json = json();
            if (!json.has(name) || json.isNull(name) || "".equals(json.opt(name))) {
                throw new Failure(400, name + " is required");
            }
            return json.get(name);
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }

        /** A last segment "{name*}" takes the rest of the path, slashes and all (an S3 object's key). */
        Map<String, String> match(String method, String path) {
            boolean rest = segments[segments.length - 1].endsWith("*}");
            String[] parts = path.split("/", rest ? segments.length : 0);
            if (!this.method.equals(method) || parts.length != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String part = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
                if (rest && i == parts.length - 1) {
                    params.put(segments[i].substring(1, segments[i].length() - 2), part);
                } else if (segments[i].startsWith("{") && segments[i].endsWith("}")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), part);
                } else if (!segments[i].equals(part)) {
                    return null;
                }
            }
            return params;
        }
    }
}
