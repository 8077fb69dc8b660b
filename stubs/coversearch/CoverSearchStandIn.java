/*
 * Every search returns an img for each file in the folder whatever the query, and a name with a
 * slash, or with no file behind it, gives 404.
 */
package coversearch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the image search service that the cover download screen shows (its search page and
 * the images it links), which is not here: a small HTTP server on 127.0.0.1 serving the images of
 * its own folder. GET /images/search?q=... answers a page of an img for each file in the folder;
 * GET /images/NAME answers that file; anything else 404. A test starts it and points the app's
 * "cover_search_url" setting at searchUrl().
 */
public final class CoverSearchStandIn implements AutoCloseable {
    private final HttpServer server;
    private final File folder;

    private CoverSearchStandIn(File folder) throws IOException {
        this.folder = folder;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/images/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    /** Starts a server for the images in folder. */
    public static CoverSearchStandIn start(File folder) throws IOException {
        return new CoverSearchStandIn(folder);
    }

    /** The search address to store as the setting; the query is appended to it. */
    public String searchUrl() {
        return url("search?q=");
    }

    /** The address of an image (or of any other name under /images/). */
    public String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/images/" + name;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        if (name.equals("search")) {
            StringBuilder page = new StringBuilder("<!DOCTYPE html><html><body>");
            String[] names = folder.list();
            for (String file : names == null ? new String[0] : names) {
                page.append("<img src=\"/images/").append(file).append("\">");
            }
            send(exchange, 200, "text/html; charset=utf-8", page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        File file = new File(folder, name);
        if (name.isEmpty() || name.contains("/") || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
