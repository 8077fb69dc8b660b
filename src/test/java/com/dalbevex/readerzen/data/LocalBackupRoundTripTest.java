/*
 * Drives the app's real screens under Robolectric to check that a local data backup survives a
 * fresh install. It imports two books through ImportActivity's share intent, gives one book
 * progress and puts the other in a folder, then exports a backup from the settings pages. It then
 * wipes the database, restores that backup through the document picker, and checks the database
 * and the shelf. Finally it picks a text file as a backup and expects an error. Taps are aimed by
 * rendering the window and recording where each string is drawn. The activity field and the
 * ReaderDatabaseHelper.INSTANCE singleton are shared state that each phase replaces or resets.
 */
package com.dalbevex.readerzen.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalbevex.readerzen.ImportActivity;
import com.dalbevex.readerzen.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
import unnamed.LocalBackup;
import unnamed.LocalDataBackup;
import unnamed.ReaderDatabaseHelper;

/**
 * The local data backup: with pro, 设置 → 备份与还原 → 导出最新数据 saves a backup that the page then
 * lists; on a fresh install 导入数据 → the picked backup → 开始导入 in the restore sheet brings back both
 * books with their progress and folder onto the shelf, and a .txt picked as a backup is refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
public class LocalBackupRoundTripTest {
    /**
     * Holds the book files, the copy of the backup and the text file; JUnit deletes it after the
     * test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Replaced whenever a new MainActivity is built (in importBooks and for the fresh install);
     * tap, texts and pick always act on the current one.
     */
    private MainActivity activity;

    /**
     * Also called in the middle of the test to stand for a fresh install, so the next database
     * access finds no helper left over.
     */
    @After
    public void closeDatabase() {
        if (ReaderDatabaseHelper.INSTANCE != null) {
            ReaderDatabaseHelper.INSTANCE.close();
        }
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void backupNowThenRestoreOnAFreshInstall() throws Exception {
        // Clears any helper left behind by an earlier test in the same JVM before the first
        // database access.
        ReaderDatabaseHelper.INSTANCE = null;
        // A signed-in pro user (the local backup is a pro feature).
        app.getSharedPreferences("readerzen_account_session", 0).edit().putBoolean("logged_in", true).commit();
        app.getSharedPreferences("reader_zen_pro_entitlement", 0).edit().putBoolean("is_pro", true).commit();
        importBooks("雪夜.txt", "渡口.txt");
        BookDatabase db = new BookDatabase(app);
        BookRecord snow = find(db, "雪夜");
        BookRecord ferry = find(db, "渡口");
        // The 40f given here is read back after the restore as the string "40.00".
        BookDatabase.updateProgress(db, snow.objectID, 1, 0, null, 40f);
        BookRecord shelfFolder = db.createFolder("小说", null, false);
        // Saves a copy of the ferry record whose parent is the new folder; the check after the
        // restore that 渡口's parentId equals 小说's objectID rests on this.
        BookDatabase.saveFile$default(db, BookRecord.copy$default(ferry, null, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L,
                null, null, shelfFolder.objectID, null, 0L, 0L, null, null, 0L, null, null, ~0x40000), false, 6);

        tap("设置");
        tap("备份与还原");
        tap("导出最新数据");
        // A single export must leave exactly one file in local_data_backups.
        File[] saved = new File(app.getFilesDir(), "local_data_backups").listFiles();
        assertTrue("a backup is saved", saved != null && saved.length == 1);
        // The page lists it under the export row, by its time.
        Object listed = new LocalDataBackup(app).loadBackupSummaries().get(0);
        // Style 3 is DateFormat.SHORT for both date and time, which must match the timestamp text
        // the page draws for the row.
        String when = DateFormat.getDateTimeInstance(3, 3).format(((LocalBackup) listed).backupDate);
        assertTrue(texts().toString(), texts().contains(when));
        // The backup is copied into the temporary folder, and that copy is what the picker later
        // returns.
        File kept = folder.newFile("backup.json");
        Files.copy(saved[0].toPath(), kept.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);

        // A fresh install: 设置 → 备份与还原 → 导入数据 opens the document picker; the backup picked there
        // opens the restore sheet, whose 开始导入 brings the books back, and the shelf shows them.
        closeDatabase();
        // Deleted only after closeDatabase, so the restore starts from an empty shelf.
        app.deleteDatabase("reader_zen.sqlite");
        com.dalbevex.readerzen.PrivacyAgreement.agree();
        activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        tap("设置");
        tap("备份与还原");
        pick(Uri.fromFile(kept));
        assertTrue(texts().toString(), texts().contains("导入数据") && texts().contains("开始导入"));
        tap("开始导入");
        waitFor("完成");
        db = new BookDatabase(app);
        BookRecord restoredSnow = find(db, "雪夜");
        // 40f is stored with two decimals, which gives "40.00".
        assertEquals("40.00", restoredSnow.progress);
        assertEquals(find(db, "小说").objectID, find(db, "渡口").parentId);
        tap("完成");
        assertTrue(texts().toString(), !texts().contains("开始导入"));
        tap("书架");
        assertTrue(texts().toString(), texts().contains("雪夜") && texts().contains("小说"));

        // A text file is not a backup: the sheet shows the code's error and offers 重试.
        File txt = folder.newFile("notes.txt");
        Files.write(txt.toPath(), "第1章 开始\n".getBytes(StandardCharsets.UTF_8));
        tap("设置");
        tap("备份与还原");
        pick(Uri.fromFile(txt));
        tap("开始导入");
        waitFor("重试");
        // The pieces are joined because the error message may be drawn as several text runs, so no
        // single piece need contain "JSONObject".
        assertTrue(texts().toString(), String.join("", texts()).contains("JSONObject"));
    }

    /** Taps 导入数据 and answers the document picker it opens with the given file. */
    private void pick(Uri file) {
        tap("导入数据");
        // Only an activity started for a result can be answered with receiveResult, so a plain
        // startActivity would fail the assertion below.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the document picker is opened", picker);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(file));
        // Lets the main looper run whatever the picker result posts before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Polls for up to 80 rounds of 250 ms on the simulated main looper plus 100 ms of real sleep,
     * so background threads also get to run. It fails with the full list of drawn texts if the
     * text never appears.
     */
    private void waitFor(String text) throws InterruptedException {
        for (int i = 0; i < 80 && !texts().contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        assertTrue(text + " in " + texts(), texts().contains(text));
    }

    private void importBooks(String... names) throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String name : names) {
            File book = folder.newFile(name);
            // Each book gets two chapter headings, so the importer has chapters to find in it.
            Files.write(book.toPath(), ("第1章 开始\n" + name + "的第一行。\n第2章 其后\n第二行。\n").getBytes(StandardCharsets.UTF_8));
            uris.add(Uri.fromFile(book));
        }
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).setClass(app, ImportActivity.class).setType("text/plain")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // ImportActivity forwards the shared files by starting the next activity, and that intent
        // is what MainActivity is launched with.
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, send).setup().get()).getNextStartedActivity();
        com.dalbevex.readerzen.PrivacyAgreement.agree();
        activity = Robolectric.buildActivity(MainActivity.class, next).setup().windowFocusChanged(true).get();
        // The import finishes in the background, so this polls until the database holds as many
        // books as were passed in. It does not assert the count itself; find fails later if a book
        // is missing.
        for (int i = 0; i < 80 && new BookDatabase(app).getFiles(null).size() < names.length; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
    }

    /**
     * Returns the first book whose displayName matches exactly; it throws AssertionError listing
     * all books if none matches.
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
     * Lists the texts in the order they were first drawn, trimmed, with each text appearing only
     * once.
     */
    private List<String> texts() {
        return new ArrayList<>(drawn().keySet());
    }

    private Map<String, float[]> drawn() {
        View root = activity.getWindow().getDecorView();
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // createBitmap rejects a zero width or height, so Math.max(1, …) keeps this working before
        // the first layout. Every drawText and drawTextRun overload is overridden, so text is
        // caught whichever one a view uses.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // Maps the point through the canvas's current matrix, which turns the view-local
                // drawing origin into window coordinates.
                getMatrix().mapPoints(point);
                // putIfAbsent keeps the first place a repeated text is drawn, so tap always hits
                // that first copy.
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }

    private void tap(String text) {
        float[] at = drawn().get(text);
        assertNotNull(text + " is drawn in " + drawn().keySet(), at);
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // The recorded point is the text's baseline start, so shifting 4 px right and 6 px up
        // lands inside the glyphs; text drawn at (100, 500) is touched at (104, 494).
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 4, at[1] - 6, 0));
        // The up event comes 50 ms after the down, at the same point, so the view sees a click.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 4, at[1] - 6, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
