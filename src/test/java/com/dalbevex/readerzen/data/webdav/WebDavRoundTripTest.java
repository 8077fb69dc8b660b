/*
 * Drives the reader app's WebDAV backup and restore end to end through its real screens under
 * Robolectric, against an in-process HTTP server that keeps PUT bodies in a map keyed by request
 * path. Every control is found by rendering the window onto a Canvas that records each drawn
 * string and its point (drawn), then tapping just inside that point, so navigation rests on
 * visible text rather than view ids. The activity field is the screen that tap, type, drawn and
 * switchPixel act on: importBooks sets it, pickCover swaps it for a while, and openWebDav rebuilds
 * it when it is gone or the database helper was reset. Sync work runs in WebDavSyncService, which
 * runSyncService starts by hand and polls until its running flag clears.
 */
package com.dalbevex.readerzen.data.webdav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.dalbevex.readerzen.ImportActivity;
import com.dalbevex.readerzen.MainActivity;
import com.dalbevex.readerzen.ui.home.BookEditActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.ReaderDatabaseHelper;

/**
 * WebDAV backup and restore as a user does them: 检查是否可连接 on 设置 → WebDAV → 服务器 asks for the
 * address and user while they are blank and says 连接成功 for the account typed there; 上传到
 * WebDAV with two books (one read and given a cover on its edit screen, one in a folder) puts that one
 * image in objects/covers/; 自动同步 switched on starts a sync and stays on; then on a fresh install the same account and 从 WebDAV 恢复 bring both back
 * with their progress, cover and folder, and the result notice stays; a wrong password ends in
 * 下载失败：HTTP 401. The WebDAV server is a stand-in on 127.0.0.1 (Basic auth, PUT, GET).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
public class WebDavRoundTripTest {
    /**
     * Holds the book files and the cover image made for the test; JUnit deletes it after each
     * test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The screen that tap, type, drawn and switchPixel work on; it is reassigned by importBooks,
     * pickCover and openWebDav.
     */
    private Activity activity;

    @After
    public void closeDatabase() {
        // Also called in the middle of the test to stand for a fresh install: once INSTANCE is
        // null, openWebDav builds a new MainActivity.
        if (ReaderDatabaseHelper.INSTANCE != null) {
            ReaderDatabaseHelper.INSTANCE.close();
        }
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void backupThenRestoreOnAFreshInstall() throws Exception {
        // Drops any helper left by another test so BookDatabase opens this application's database.
        ReaderDatabaseHelper.INSTANCE = null;
        Map<String, byte[]> files = new ConcurrentHashMap<>();
        // Port 0 lets the system pick a free port, which is read back from getAddress to build the
        // URL; backlog 0 takes the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The only Authorization value the server accepts; any other value, including none, gets
        // 401 before the method is looked at.
        String basic = "Basic " + Base64.getEncoder().encodeToString("reader:secret".getBytes(StandardCharsets.ISO_8859_1));
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // The request body is read on every request, GET included, before the reply is sent.
            byte[] in = ex.getRequestBody().readAllBytes();
            byte[] out = null;
            int code;
            // Credentials are checked first, so a wrong password also fails GET with 401, which
            // the last restore expects to see as 下载失败：HTTP 401.
            if (!basic.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                code = 401;
            } else if ("GET".equals(ex.getRequestMethod())) {
                out = files.get(path);
                code = out == null ? 404 : 200;
            } else {
                if ("PUT".equals(ex.getRequestMethod())) files.put(path, in);
                code = 201;
            }
            // A length of -1 sends headers with no body, used for 401, 404 and every non-GET
            // reply.
            ex.sendResponseHeaders(code, out == null ? -1 : out.length);
            if (out != null) ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        try {
            // Uploads land under /dav/ZenReader/v1/, as the later path checks show.
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/dav/";
            // Two books opened with the app, one read to 40%, the other moved into a folder.
            importBooks("雪夜.txt", "渡口.txt");
            BookDatabase db = new BookDatabase(app);
            BookRecord snow = find(db, "雪夜");
            BookRecord ferry = find(db, "渡口");
            // Progress 40f at chapter 1 is what the restore later reads back as the string 40.00
            // and readChapter 1.
            BookDatabase.updateProgress(db, snow.objectID, 1, 0, null, 40f);
            BookRecord shelfFolder = db.createFolder("小说", null, false);
            // Saves a copy of the ferry record whose parent is the new folder; the restore later
            // checks that this parent link survives.
            BookDatabase.saveFile$default(db, BookRecord.copy$default(ferry, null, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L,
                    null, null, shelfFolder.objectID, null, 0L, 0L, null, null, 0L, null, null, ~0x40000), false, 6);
            // The stored cover's bytes become the reference for both the single uploaded cover and
            // the restored cover file.
            byte[] cover = pickCover(snow.objectID);

            // The session flag is cleared again before the fresh-install part, while the pro flag
            // stays set for the rest of the test.
            app.getSharedPreferences("readerzen_account_session", 0).edit().putBoolean("logged_in", true).commit();
            app.getSharedPreferences("reader_zen_pro_entitlement", 0).edit().putBoolean("is_pro", true).commit();
            // 服务器 → 检查是否可连接 with nothing typed only asks for the address and user.
            tap("设置");
            tap("WebDAV");
            tap("服务器");
            tap("检查是否可连接");
            assertEquals("请填写WebDAV地址和用户", toast());
            // Leaves the empty server form without saving and idles so the back navigation settles
            // before openWebDav opens it again.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Nothing has synced yet, so the WebDAV page must show 未同步 after the account is saved.
            openWebDav(url, "reader", "secret");
            assertTrue(texts().toString(), texts().contains("未同步"));
            // With the saved account it tests the server; 保存 leads back.
            tap("服务器");
            tap("检查是否可连接");
            // The connection test talks to a real socket, so the loop both idles the main looper
            // and sleeps in real time; 50 rounds cap the wait at about 5 s of sleep.
            for (int i = 0; i < 50 && !"连接成功".equals(toast()); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            assertEquals("连接成功", toast());
            tap("保存");
            tap("上传到 WebDAV");
            // Consumes the service intent that 上传到 WebDAV queued and runs it to the end.
            runSyncService();
            // The summary counts two source files but one image, because only 雪夜 was given a
            // cover.
            assertTrue(texts().toString(), texts().contains("备份完成：已更新书架数据、2 个源文件、1 张图片"));
            List<byte[]> covers = new ArrayList<>();
            // Exactly one stored object under the covers prefix, byte-equal to the picked cover,
            // shows the image went up unchanged.
            files.forEach((path, bytes) -> { if (path.startsWith("/dav/ZenReader/v1/objects/covers/")) covers.add(bytes); });
            assertEquals(1, covers.size());
            assertTrue(Arrays.equals(cover, covers.get(0)));
            assertFalse(texts().toString(), texts().contains("未同步"));
            // A positive last_sync_time goes with 未同步 no longer being drawn.
            assertTrue(app.getSharedPreferences("readerzen_webdav", 0).getLong("last_sync_time", 0L) > 0L);

            // 自动同步 (pro): switched on, the app-launch sync starts and the switch is still on when the page opens again.
            int off = switchPixel("自动同步");
            float density = activity.getResources().getDisplayMetrics().density;
            // The switch has no text of its own, so the tap goes 45 dp in from the window's right
            // edge at the height of the row title's baseline.
            tap(new float[] {activity.getWindow().getDecorView().getWidth() - 45 * density, drawn().get("自动同步")[1]});
            // Waits up to 50 rounds for a started service; peek leaves the intent queued for
            // getNextStartedService to take.
            for (int i = 0; i < 50 && shadowOf(app).peekNextStartedService() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            Intent auto = shadowOf(app).getNextStartedService();
            assertNotNull("switching 自动同步 on starts a sync", auto);
            assertTrue(auto.getBooleanExtra(WebDavSyncService.AUTOMATIC, false));
            // Going to 书架 and back to the WebDAV page builds the page again, so the colour check
            // reads the saved setting rather than the tapped view.
            tap("书架");
            tap("设置");
            tap("WebDAV");
            assertNotEquals(off, switchPixel("自动同步"));
            // Both files are cleared so the fresh install starts without the session and the
            // automatic sync setting.
            app.getSharedPreferences("readerzen_account_session", 0).edit().clear().commit();
            app.getSharedPreferences("readerzen_webdav_auto_sync", 0).edit().clear().commit();

            // A fresh install: no database, no books, no settings.
            closeDatabase();
            app.deleteDatabase("reader_zen.sqlite");
            deleteTree(new File(app.getFilesDir(), "imported_books"));
            deleteTree(new File(app.getFilesDir(), "book_covers"));
            // Removes the saved account and last sync time, so the account has to be typed again.
            app.getSharedPreferences("readerzen_webdav", 0).edit().clear().commit();

            openWebDav(url, "reader", "secret");
            tap("从 WebDAV 恢复");
            runSyncService();
            // The restore result has to be both drawn on the page and posted as a notification.
            assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.startsWith("恢复完成")));
            assertTrue(notices().toString(), notices().stream().anyMatch(t -> t.startsWith("恢复完成")));
            db = new BookDatabase(app);
            BookRecord restoredSnow = find(db, "雪夜");
            BookRecord restoredFerry = find(db, "渡口");
            BookRecord restoredFolder = find(db, "小说");
            assertEquals("40.00", restoredSnow.progress);
            assertEquals(1L, restoredSnow.readChapter);
            // The restored cover sits at a path of its own but must hold the same bytes as the
            // picked one.
            assertTrue(Arrays.equals(cover, Files.readAllBytes(new File(restoredSnow.netCover).toPath())));
            // The parent id must equal the restored folder's id, not the id the folder had before.
            assertEquals(restoredFolder.objectID, restoredFerry.parentId);
            assertTrue(new File(restoredFerry.filePath).isFile());

            // A wrong password is refused by the server.
            openWebDav(null, null, "wrong");
            tap("从 WebDAV 恢复");
            runSyncService();
            assertTrue(texts().toString(), texts().contains("下载失败：HTTP 401"));

            // Back on the shelf (书架), the restored books show without a restart.
            tap("书架");
            // Waits up to 40 idles of 250 ms for the folder name to be drawn on the shelf.
            for (int i = 0; i < 40 && !texts().contains("小说"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            }
            assertTrue(texts().toString(), texts().contains("雪夜") && texts().contains("小说"));
        } finally {
            // Runs even when an assertion failed, stopping the server with no delay.
            server.stop(0);
        }
    }

    /** Opens the files with the app (ImportActivity, then MainActivity) and waits for both on the shelf. */
    private void importBooks(String... names) throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String name : names) {
            File book = folder.newFile(name);
            // Each file gets two chapter-style headings and a line naming its book, so the two
            // imports differ in content.
            Files.write(book.toPath(), ("第1章 开始\n" + name + "的第一行。\n第2章 其后\n第二行。\n").getBytes(StandardCharsets.UTF_8));
            uris.add(Uri.fromFile(book));
        }
        // A share intent carrying all the file URIs; ImportActivity's next started activity is
        // taken as the intent for building MainActivity.
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).setClass(app, ImportActivity.class).setType("text/plain")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, send).setup().get()).getNextStartedActivity();
        com.dalbevex.readerzen.PrivacyAgreement.agree();
        activity = Robolectric.buildActivity(MainActivity.class, next).setup().windowFocusChanged(true).get();
        // Polls the database until it holds as many files as names were given, for up to 80
        // rounds; on timeout the loop ends quietly and the later find calls fail instead.
        for (int i = 0; i < 80 && new BookDatabase(app).getFiles(null).size() < names.length; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
    }

    /** The book's edit screen: 相册, an image picked; returns the stored cover's bytes. */
    private byte[] pickCover(String bookId) throws Exception {
        File image = folder.newFile("cover.png");
        // A 40×60 solid green PNG in the temp folder serves as the gallery image.
        Bitmap green = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(image)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The shelf activity is kept aside because tap and drawn act on the activity field, which
        // must point at the edit screen meanwhile.
        Activity shelf = activity;
        activity = Robolectric.buildActivity(BookEditActivity.class, new Intent(app, BookEditActivity.class).putExtra("book_id", bookId)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap("相册");
        // Answers the picker that 相册 started with RESULT_OK and the image's file URI, as a gallery
        // app would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        // Waits up to 50 rounds for the record to gain a netCover path; the bytes at that path are
        // returned, so they need not equal the PNG written above.
        for (int i = 0; i < 50 && new BookDatabase(app).findFile(bookId).netCover == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        activity = shelf;
        return Files.readAllBytes(new File(new BookDatabase(app).findFile(bookId).netCover).toPath());
    }

    /** 设置 → WebDAV → 服务器: types the given fields (null keeps one), 保存, back on the WebDAV page. */
    private void openWebDav(String url, String user, String password) {
        // A new MainActivity is built when there is none, it is finishing, or closeDatabase
        // cleared the helper, as in the fresh-install part.
        if (activity == null || activity.isFinishing() || ReaderDatabaseHelper.INSTANCE == null) {
            com.dalbevex.readerzen.PrivacyAgreement.agree();
            activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        tap("设置");
        tap("WebDAV");
        tap("服务器");
        type("WebDAV地址", url);
        type("WebDAV用户", user);
        type("WebDAV密码", password);
        tap("保存");
        // 上次同步时间 being drawn shows the save returned to the WebDAV page.
        assertTrue(texts().toString(), texts().contains("上次同步时间"));
    }

    /**
     * Fills the field under a label: taps 20 px right and 45 px below the label's point, erases
     * with 80 delete presses, then commits the text; null skips the field and keeps its saved
     * value.
     */
    private void type(String label, String text) {
        if (text == null) {
            return;
        }
        // The field lies below its label.
        float[] at = drawn().get(label);
        assertNotNull(label + " is drawn in " + drawn().keySet(), at);
        tap(new float[] {at[0] + 20, at[1] + 45});
        // Input goes to the first view in depth-first order that reports itself a text editor.
        InputConnection input = textEditor(activity.getWindow().getDecorView()).onCreateInputConnection(new EditorInfo());
        // 80 delete presses clear up to 80 characters of any earlier value before the new text is
        // committed.
        for (int i = 0; i < 80; i++) {
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        input.commitText(text, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the sync service the page started, as Android would, until it stops. */
    private void runSyncService() throws Exception {
        // The queued intent must target WebDavSyncService; it is then run through create and
        // startCommand with start id 1.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the page starts the sync service", started);
        assertEquals(WebDavSyncService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(WebDavSyncService.class, started).create().startCommand(0, 1);
        // Gives the sync work time to start before the running flag is polled.
        Thread.sleep(200);
        // Polls for up to 100 rounds; the final idle lets the page draw the result the service
        // reported.
        for (int i = 0; i < 100 && WebDavSyncService.running.get(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The text of the latest toast (the app's toasts are a TextView). */
    private static String toast() {
        android.widget.Toast latest = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Null when no toast has been shown yet; otherwise the text of the toast's TextView.
        return latest == null ? null : String.valueOf(((android.widget.TextView) latest.getView()).getText());
    }

    /**
     * Collects the EXTRA_TEXT of every posted notification; String.valueOf turns a missing text
     * into null as a string.
     */
    private List<String> notices() {
        List<String> texts = new ArrayList<>();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            texts.add(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        return texts;
    }

    /**
     * Returns the first record whose displayName matches; getFiles(null) also lists folders, which
     * is how 小说 is found after the restore, and the AssertionError lists the shelf when nothing
     * matches.
     */
    private static BookRecord find(BookDatabase db, String name) {
        for (Object file : db.getFiles(null)) {
            if (name.equals(((BookRecord) file).displayName)) {
                return (BookRecord) file;
            }
        }
        throw new AssertionError(name + " not in " + db.getFiles(null));
    }

    /**
     * Depth-first delete: listFiles returns null for a plain file or a missing path, so those skip
     * straight to their own delete.
     */
    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    /**
     * Depth-first search for a view that reports itself a text editor; returns null when the tree
     * has none.
     */
    private static View textEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textEditor(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The drawn strings, trimmed, each once, in the order they were first drawn.
     */
    private List<String> texts() {
        return new ArrayList<>(drawn().keySet());
    }

    /** Each text the window draws, with the point it was drawn at. */
    private Map<String, float[]> drawn() {
        View root = activity.getWindow().getDecorView();
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // The bitmap is at least 1×1 because createBitmap rejects a zero size, as before the first
        // layout.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            // The drawTextRun overrides catch text that views draw as runs rather than through
            // drawText.
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // Applies the canvas's current transform, turning a view's local coordinates into
                // window coordinates.
                getMatrix().mapPoints(point);
                // putIfAbsent keeps the first point a string is drawn at, and trimming lets padded
                // strings match the labels looked up.
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }

    /** The colour at the switch's off-thumb spot in the settings row whose title is text. */
    private int switchPixel(String text) {
        View root = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        float density = activity.getResources().getDisplayMetrics().density;
        // Renders the whole window, then reads one pixel 51 dp from the right edge and 5 dp above
        // the title's baseline; for example at density 2 and width 822, x = 822 − 102 = 720.
        return shot.getPixel((int) (root.getWidth() - 51 * density), (int) (drawn().get(text)[1] - 5 * density));
    }

    /** A finger tap just inside a drawn text's start. */
    private void tap(String text) {
        // Fails with every drawn text listed when the text is not on screen.
        float[] at = drawn().get(text);
        assertNotNull(text + " is drawn in " + drawn().keySet(), at);
        tap(at);
    }

    /**
     * Presses 4 px right of and 6 px above the baseline point, inside the glyphs, lifts 50 ms
     * later, then idles a second so click handlers and navigation run.
     */
    private void tap(float[] at) {
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 4, at[1] - 6, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 4, at[1] - 6, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
