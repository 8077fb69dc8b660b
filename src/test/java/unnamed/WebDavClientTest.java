/*
 * Runs a small WebDAV server on a free localhost port and saves its address and an account in the
 * WebDAV preferences. It then drives WebDavClient through folder creation, text and file upload,
 * reading back, download and delete. The checks cover what the server stored and the log of
 * methods, paths and Authorization headers it received.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The WebDAV client of the sync: with the account saved in the WebDAV settings it creates the
 * folders (one MKCOL each), uploads text and files with Basic auth, reads them back and deletes
 * them, against a small in-memory WebDAV server on localhost.
 */
@RunWith(RobolectricTestRunner.class)
public class WebDavClientTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    /** Stand-in WebDAV server state: the stored files, the folders and each request seen. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /**
     * /dav exists from the start as the base folder of the saved server URL, so the first MKCOL
     * below it can succeed.
     */
    private final Set<String> dirs = Collections.synchronizedSet(new HashSet<>(Arrays.asList("/dav")));
    /**
     * One entry per request, in arrival order; auths keeps null where no Authorization header
     * came, so the final loop fails on any request sent without credentials.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> auths = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // URL is saved.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        // Trailing slashes are dropped so folder paths compare equal however the client writes
        // them; parent is everything before the last slash.
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        String parent = path.substring(0, path.lastIndexOf('/'));
        requests.add(method + " " + path);
        auths.add(exchange.getRequestHeaders().getFirst("Authorization"));
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] reply = null;
        int code;
        if (method.equals("MKCOL")) {
            // 405 when the path already exists, 409 when its parent folder does not, else 201, and
            // the folder is recorded.
            code = dirs.contains(path) || files.containsKey(path) ? 405 : !dirs.contains(parent) ? 409 : 201;
            if (code == 201) {
                dirs.add(path);
            }
        } else if (method.equals("PUT")) {
            // A file can only be stored in an existing folder; the ETag is the quoted hash of the
            // body, the same value the test expects from readText.
            code = dirs.contains(parent) ? 201 : 409;
            if (code == 201) {
                files.put(path, body);
                exchange.getResponseHeaders().set("ETag", "\"" + Arrays.hashCode(body) + "\"");
            }
        } else if (method.equals("GET")) {
            reply = files.get(path);
            code = reply == null ? 404 : 200;
            if (reply != null) {
                exchange.getResponseHeaders().set("ETag", "\"" + Arrays.hashCode(reply) + "\"");
            }
        } else if (method.equals("DELETE")) {
            // 204 when a file or folder was removed, 404 when nothing was there, which is what the
            // second delete in the test receives.
            code = files.remove(path) != null || dirs.remove(path) ? 204 : 404;
        } else {
            code = 405;
        }
        // A length of -1 tells HttpServer to send no body.
        exchange.sendResponseHeaders(code, reply == null ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (reply != null) {
                out.write(reply);
            }
        }
    }

    @Test
    public void createsFoldersUploadsReadsAndDeletesWithTheSavedAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes the preferences synchronously, so the settings load on the next line sees
        // them; the password holds a colon on purpose to test the auth header.
        app.getSharedPreferences("readerzen_webdav", 0).edit()
                .putString("server_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/dav/")
                .putString("username", "reader").putString("password", "pa:ss").commit();
        WebDavConfig config = new ReaderSettingsSource(app).load();
        WebDavClient client = new WebDavClient(config, new WebDavRequest(app, config, true));

        // Two paths share ZenReader/v1, and one has leading, doubled and trailing slashes; the
        // second call asks again for a folder already made. The expected list has four MKCOLs:
        // each folder once and none for the repeat.
        client.ensureDirectories("ZenReader/v1/books", "/ZenReader//v1/covers/");
        client.ensureDirectories("ZenReader/v1/books");
        assertEquals(Arrays.asList("MKCOL /dav/ZenReader", "MKCOL /dav/ZenReader/v1", "MKCOL /dav/ZenReader/v1/books",
                "MKCOL /dav/ZenReader/v1/covers"), requests);

        String json = "{\"书\":\"春天\"}";
        client.uploadText("ZenReader/v1/data.json", json);
        assertArrayEquals(json.getBytes(StandardCharsets.UTF_8), files.get("/dav/ZenReader/v1/data.json"));
        FileMeta read = client.readText("ZenReader/v1/data.json");
        assertEquals(json, read.body);
        assertEquals("\"" + Arrays.hashCode(json.getBytes(StandardCharsets.UTF_8)) + "\"", read.etag);

        File book = folder.newFile("book.txt");
        byte[] content = "第一章 开始\n春天来了。\n".getBytes(StandardCharsets.UTF_8);
        Files.write(book.toPath(), content);
        client.uploadFile(book, "ZenReader/v1/books/book.txt");
        File copy = new File(folder.getRoot(), "restore/book.txt");
        // restore does not exist yet, so download has to create the parent folder for the file to
        // be read back.
        client.download(copy, "ZenReader/v1/books/book.txt");
        assertArrayEquals(content, Files.readAllBytes(copy.toPath()));

        client.delete("ZenReader/v1/books/book.txt");
        assertFalse(files.containsKey("/dav/ZenReader/v1/books/book.txt"));
        // After the delete, a GET gets 404, which readTextOrNull is expected to turn into null.
        assertNull(client.readTextOrNull("ZenReader/v1/books/book.txt"));
        // Deleting what is already gone is not an error.
        client.delete("ZenReader/v1/books/book.txt");

        // Basic auth encodes user:password; the colon inside the password stays part of it, since
        // only the first colon separates the user.
        String basic = "Basic " + Base64.getEncoder().encodeToString("reader:pa:ss".getBytes(StandardCharsets.ISO_8859_1));
        assertEquals(requests.size(), auths.size());
        for (String auth : auths) {
            assertEquals(basic, auth);
        }
    }
}
