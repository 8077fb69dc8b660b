/*
 * Tests WebDavSyncService directly, without any screen: each test writes a server URL and
 * credentials into the readerzen_webdav preferences, starts the service with an action intent
 * through Robolectric, and polls its static running flag while idling the main looper. The
 * in-process server keeps PUT bodies by path, answers GET from that map or with 404, and answers
 * 201 to every other method without checking credentials. The upload-limit test runs two syncs one
 * after another against the same map, so the second sees what the first left.
 */
package com.dalbevex.readerzen.data.webdav;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.ArchiveImporter;
import unnamed.BookDatabase;
import unnamed.ReaderDatabaseHelper;
import unnamed.SettingsStore;

/**
 * WebDAV backup: with an account saved, the sync service's backup uploads a snapshot holding the shelf data and a
 * root manifest naming it, to a WebDAV server (a local stand-in on 127.0.0.1 that keeps PUT files, answers GET, MKCOL).
 */
@RunWith(RobolectricTestRunner.class)
public class WebDavSyncServiceTest {
    /**
     * Holds the book file imported by the upload-limit test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** The shared database helper is closed and forgotten, so the next test starts on an empty database. */
    @After
    public void closeDatabase() {
        if (ReaderDatabaseHelper.INSTANCE != null) {
            ReaderDatabaseHelper.INSTANCE.close();
        }
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void backupUploadsTheSnapshotAndManifest() throws Exception {
        ReaderDatabaseHelper.INSTANCE = null; // a fresh database for this test's application
        Application app = RuntimeEnvironment.getApplication();
        // One folder named 小说 is the only shelf data, so that name must show up in the uploaded
        // snapshot.
        new BookDatabase(app).createFolder("小说", null, false);
        Map<String, byte[]> files = new ConcurrentHashMap<>();
        // Port 0 lets the system choose a free port, read back when building the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            byte[] in = ex.getRequestBody().readAllBytes();
            byte[] out = "GET".equals(ex.getRequestMethod()) ? files.get(path) : null;
            if ("PUT".equals(ex.getRequestMethod())) files.put(path, in);
            // GET answers 200 or 404; PUT, MKCOL and any other method get 201.
            int code = "GET".equals(ex.getRequestMethod()) ? (out == null ? 404 : 200) : 201;
            ex.sendResponseHeaders(code, out == null ? -1 : out.length);
            if (out != null) ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/dav/";
            // The account goes straight into the preferences the service is started against,
            // without any settings page.
            app.getSharedPreferences("readerzen_webdav", 0).edit()
                    .putString("server_url", url).putString("username", "u").putString("password", "p").commit();
            Intent backup = new Intent(app, WebDavSyncService.class).putExtra(WebDavSyncService.ACTION, WebDavSyncService.ACTION_BACKUP);
            ServiceController<WebDavSyncService> service = Robolectric.buildService(WebDavSyncService.class, backup).create().startCommand(0, 1);
            // Waits until the service has stopped and the manifest exists, for up to 100 rounds of
            // 100 ms looper idle plus 100 ms sleep.
            for (int i = 0; i < 100 && (WebDavSyncService.running.get() || !files.containsKey("/dav/ZenReader/v1/manifest.json")); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            // Ends the service's lifecycle before the server is stopped.
            service.destroy();
        } finally {
            server.stop(0);
        }
        byte[] manifest = files.get("/dav/ZenReader/v1/manifest.json");
        assertNotNull(files.keySet().toString(), manifest);
        // The snapshot must sit at /dav/ZenReader/v1/snapshots/<name>/readerzen.json, with the
        // name one path segment long.
        String snapshot = files.keySet().stream().filter(p -> p.matches("/dav/ZenReader/v1/snapshots/[^/]+/readerzen\\.json"))
                .findFirst().orElse(null);
        assertNotNull(files.keySet().toString(), snapshot);
        // Splitting /dav/ZenReader/v1/snapshots/X/readerzen.json on / gives an empty string, dav,
        // ZenReader, v1, snapshots, X, so index 5 is the snapshot name that the manifest must
        // mention.
        String snapshotName = snapshot.split("/")[5];
        assertTrue(new String(manifest, StandardCharsets.UTF_8).contains(snapshotName));
        assertTrue(new String(files.get(snapshot), StandardCharsets.UTF_8).contains("小说"));
    }

    /** An automatic sync whose upload limit is used up leaves the book for the next backup, which uploads it. */
    @Test
    public void aBookLeftOverByTheUploadLimitIsUploadedByTheNextBackup() throws Exception {
        ReaderDatabaseHelper.INSTANCE = null;
        Application app = RuntimeEnvironment.getApplication();
        File book = folder.newFile("渡口.txt");
        Files.write(book.toPath(), "第一章 渡口\n\n老船夫笑着招手。\n".getBytes(StandardCharsets.UTF_8));
        // The import runs synchronously, so the book is in the database before any sync starts.
        new ArchiveImporter(app, new BookDatabase(app), SettingsStore.Companion.getInstance(app))
                .importFilesSynchronized(Collections.singletonList(book), "local", null, null);
        Map<String, byte[]> files = new ConcurrentHashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            byte[] in = ex.getRequestBody().readAllBytes();
            byte[] out = "GET".equals(ex.getRequestMethod()) ? files.get(path) : null;
            if ("PUT".equals(ex.getRequestMethod())) files.put(path, in);
            int code = "GET".equals(ex.getRequestMethod()) ? (out == null ? 404 : 200) : 201;
            ex.sendResponseHeaders(code, out == null ? -1 : out.length);
            if (out != null) ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/dav/";
            app.getSharedPreferences("readerzen_webdav", 0).edit()
                    .putString("server_url", url).putString("username", "u").putString("password", "p").commit();
            // An automatic merge allowed 0 asset transfers writes the manifest but uploads nothing
            // under objects/books/.
            runSync(app, new Intent(app, WebDavSyncService.class).putExtra(WebDavSyncService.ACTION, WebDavSyncService.ACTION_MERGE)
                    .putExtra(WebDavSyncService.AUTOMATIC, true).putExtra(WebDavSyncService.MAXIMUM_ASSET_TRANSFERS, 0));
            assertNotNull(files.keySet().toString(), files.get("/dav/ZenReader/v1/manifest.json"));
            assertFalse(files.keySet().toString(), files.keySet().stream().anyMatch(p -> p.startsWith("/dav/ZenReader/v1/objects/books/")));
            // A plain backup without the limit runs next against the same stored files and must
            // upload the book left over.
            runSync(app, new Intent(app, WebDavSyncService.class).putExtra(WebDavSyncService.ACTION, WebDavSyncService.ACTION_BACKUP));
        } finally {
            server.stop(0);
        }
        // Checked after the server stops; the map still holds everything that was PUT.
        assertTrue(files.keySet().toString(), files.keySet().stream().anyMatch(p -> p.startsWith("/dav/ZenReader/v1/objects/books/")));
    }

    private static void runSync(Application app, Intent intent) throws Exception {
        // Runs one service start: polls running for up to 100 rounds, then destroys the service.
        ServiceController<WebDavSyncService> service = Robolectric.buildService(WebDavSyncService.class, intent).create().startCommand(0, 1);
        for (int i = 0; i < 100 && WebDavSyncService.running.get(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        service.destroy();
    }
}
