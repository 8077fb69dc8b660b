package accountserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the account and entitlement server (unnamed.ApiClient's calls), which is not here:
 * a small HTTP server on 127.0.0.1. POST /auth/providers/wechat/login signs in with the one
 * WeChat code it was started with (a wrong or empty code is refused: 400) and answers
 * a new session token and a user; GET /auth/session and GET /entitlements answer for a session;
 * POST /payments/providers/wechat/prepare creates an order (WeChat pay fields) that is never paid;
 * POST /analytics/installations keeps the device reports (installations); POST /redemptions knows no code; POST /auth/deactivation ends the session. It grants nothing:
 * every entitlement list is empty, so pro stays unpaid. Without a known session: 401. A test
 * starts it and points the app's "account_server_url" setting at baseUrl().
 */
public final class AccountServerStandIn implements AutoCloseable {
    private static final Pattern CODE = Pattern.compile("\"code\"\\s*:\\s*\"([^\"]*)\"");

    private final HttpServer server;
    private final String acceptedCode;
    /** session token -> user id */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** prepay id -> product code; an order is created and stays unpaid */
    public final Map<String, String> orders = new ConcurrentHashMap<>();
    /** The bodies of the device (installation) reports it was sent, in order. */
    public final List<String> installations = new CopyOnWriteArrayList<>();

    private AccountServerStandIn(String acceptedCode) throws IOException {
        this.acceptedCode = acceptedCode;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    /** Starts a server that signs in with the WeChat code acceptedCode. */
    public static AccountServerStandIn start(String acceptedCode) throws IOException {
        return new AccountServerStandIn(acceptedCode);
    }

    /** The address to store as the "account_server_url" setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = read(exchange.getRequestBody());
        if (method.equals("POST") && path.equals("/auth/providers/wechat/login")) {
            Matcher m = CODE.matcher(body);
            String code = m.find() ? m.group(1) : "";
            if (code.isEmpty() || !code.equals(acceptedCode)) {
                send(exchange, 400, "{}");
                return;
            }
            String token = UUID.randomUUID().toString();
            String user = "wx-" + Integer.toHexString(code.hashCode());
            sessions.put(token, user);
            send(exchange, 200, "{\"session_token\":\"" + token + "\"," + user(user) + ",\"entitlements\":[]}");
            return;
        }
        if (method.equals("POST") && path.equals("/analytics/installations")) {
            installations.add(body);
            send(exchange, 200, "{}");
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
        String user = sessions.get(token);
        if (method.equals("GET") && path.equals("/auth/session")) {
            send(exchange, 200, user == null ? "{\"logged_in\":false}"
                    : "{\"logged_in\":true," + user(user) + ",\"entitlements\":[]}");
            return;
        }
        if (user == null) {
            send(exchange, 401, "{\"error\":{\"code\":\"UNAUTHORIZED\"}}");
            return;
        }
        if (method.equals("GET") && path.equals("/entitlements")) {
            send(exchange, 200, "{\"entitlements\":[]}");
        } else if (method.equals("POST") && path.equals("/payments/providers/wechat/prepare")) {
            String prepayId = "prepay-" + UUID.randomUUID();
            Matcher m = Pattern.compile("\"product_code\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
            orders.put(prepayId, m.find() ? m.group(1) : "");
            send(exchange, 200, "{\"payment_data\":{\"appid\":\"standin\",\"partnerid\":\"standin\",\"prepayid\":\"" + prepayId
                    + "\",\"package\":\"Sign=WXPay\",\"noncestr\":\"" + UUID.randomUUID().toString().replace("-", "")
                    + "\",\"timestamp\":\"" + System.currentTimeMillis() / 1000 + "\",\"sign\":\"standin\"}}");
        } else if (method.equals("POST") && path.equals("/redemptions")) {
            send(exchange, 200, "{\"success\":false}");
        } else if (method.equals("POST") && path.equals("/auth/deactivation")) {
            sessions.remove(token);
            send(exchange, 200, "{}");
        } else {
            send(exchange, 404, "{\"error\":{\"code\":\"NOT_FOUND\"}}");
        }
    }

    private static String user(String id) {
        return "\"user\":{\"id\":\"" + id + "\",\"created_at\":\"2026-01-01T00:00:00Z\",\"updated_at\":\"2026-01-01T00:00:00Z\"}";
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
