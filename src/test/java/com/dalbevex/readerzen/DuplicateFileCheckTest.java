/*
 * Imports three .txt books into one running MainActivity, then walks the lab pages under settings
 * by tapping drawn texts. The name check groups 湖畔.txt with 湖畔(1).txt, and deleting the selected
 * one must remove both its record and its file. The reference check runs after a second record is
 * added for 远山's file; it deletes one record and must keep the file. The window field holds
 * MainActivity's decor view, shared by drawn(), pixel() and tap(), while toast() and stored()
 * check results off the screen.
 */
package com.dalbevex.readerzen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.ReaderDatabaseHelper;

/**
 * The duplicate-file check as a user reaches it: 设置 → 实验室 → 检测名称重复 lists 湖畔 with 湖畔.txt and
 * 湖畔(1).txt (not 远山); 湖畔(1) selected, 删除 asks (back or a tap on the dimmed page closes only the dialog),
 * 确定 deletes it (删除完成：成功 1，异常 0) and the shelf loses it; the check runs again and finds none. 检测引用重复
 * lists two records of one file; deleting one keeps the file, which the other still refers to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
public class DuplicateFileCheckTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The one window every helper reads; set when the first MainActivity is built.
     */
    private View window;

    @After
    public void closeTheBookDatabase() {
        if (ReaderDatabaseHelper.INSTANCE != null) {
            ReaderDatabaseHelper.INSTANCE.close();
        }
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void namesAndReferencesAreCheckedAndTheSelectionDeleted() throws Exception {
        // Null until the first book is imported; each later book goes to the same activity.
        ActivityController<MainActivity> main = null;
        for (String name : new String[]{"湖畔", "湖畔(1)", "远山"}) {
            File book = folder.newFile(name + ".txt");
            Files.write(book.toPath(), ("第一章 " + name + "\n\n湖水很静。\n").getBytes(StandardCharsets.UTF_8));
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), RuntimeEnvironment.getApplication(), ImportActivity.class);
            Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
            if (main == null) {
                PrivacyAgreement.agree();
                // windowFocusChanged(true) gives the window focus, as a foregrounded activity has.
                main = Robolectric.buildActivity(MainActivity.class, next).setup().windowFocusChanged(true);
                window = main.get().getWindow().getDecorView();
            } else {
                // newIntent hands each later import to the running activity instead of building a
                // second one.
                main.newIntent(next);
            }
            // Each book is awaited before the next import, so the shelf holds all three.
            awaitDrawn(name);
        }
        BookDatabase db = new BookDatabase(RuntimeEnvironment.getApplication());
        BookRecord copy = stored(db, "湖畔(1)");
        // The copy's file exists now, so the later assertFalse shows that deleting it removed the
        // file as well as the record.
        assertTrue(new File(copy.filePath).isFile());

        // 设置 → 实验室 → 检测名称重复: one group, 湖畔, of 湖畔.txt and 湖畔(1).txt.
        tap(drawn().get("设置"));
        tap(drawn().get("实验室"));
        tap(drawn().get("检测名称重复"));
        awaitDrawn("湖畔(1).txt");
        // 远山.txt must be absent because it belongs to no group.
        assertTrue(drawn().keySet().toString(), drawn().containsKey("湖畔") && drawn().containsKey("湖畔.txt")
                && !drawn().containsKey("远山.txt"));
        // 湖畔(1) selected, 删除 asks, 确定 deletes it.
        tap(drawn().get("湖畔(1).txt"));
        tap(drawn().get("删除"));
        // Back closes the dialog only; 删除 asks again.
        main.get().onBackPressed();
        idle(1);
        // 确定 gone while the list is still drawn means only the dialog closed.
        assertTrue(drawn().keySet().toString(), !drawn().containsKey("确定") && drawn().containsKey("湖畔(1).txt"));
        tap(drawn().get("删除"));
        // The dialog stands in the middle of the page, which shows dimmed below it; a tap there closes it too.
        float[] confirm = drawn().get("确定");
        assertNotNull(drawn().keySet().toString(), confirm);
        // A point at the centre column, halfway between the confirm text's baseline and the
        // window's bottom edge.
        float[] below = {window.getWidth() / 2f, (confirm[1] + window.getHeight()) / 2};
        // A plain white pixel there would mean there is no dimming layer under the dialog.
        assertNotEquals("the page below the dialog is dimmed", Color.WHITE, pixel(below));
        tap(below);
        assertTrue(drawn().keySet().toString(), !drawn().containsKey("确定") && drawn().containsKey("湖畔(1).txt"));
        tap(drawn().get("删除"));
        // The prompt counts the selection: one file.
        assertNotNull(drawn().keySet().toString(), drawn().get("删除 1 个疑似重复文件？"));
        tap(drawn().get("确定"));
        awaitDrawn("未发现疑似名称重复的文件");
        assertEquals("删除完成：成功 1，异常 0", toast());
        assertNull(stored(db, "湖畔(1)"));
        // The file is gone from disk, not only from the database.
        assertFalse(new File(copy.filePath).exists());
        // Back returns to 实验室, then to the list; the shelf no longer shows 湖畔(1).
        main.get().onBackPressed();
        idle(1);
        assertNotNull(drawn().keySet().toString(), drawn().get("检测引用重复"));
        main.get().onBackPressed();
        idle(1);
        tap(drawn().get("书架"));
        assertTrue(drawn().keySet().toString(), drawn().containsKey("湖畔") && !drawn().containsKey("湖畔(1)"));

        // Two records of one file (as a restored backup can leave them): 检测引用重复 lists both.
        BookRecord far = stored(db, "远山");
        // The new record gets a fresh UUID but reuses 远山's path, size and sort; it is saved with
        // false and 2, leaving two records for one file.
        BookDatabase.saveFile(db, new BookRecord(UUID.randomUUID().toString(), "远山", null, far.filePath, new Date(), null,
                far.fileSize, far.fileSort, "local", 0L, new Date(), "txt", 0L, null, 0), false, 2);
        tap(drawn().get("设置"));
        tap(drawn().get("实验室"));
        tap(drawn().get("检测引用重复"));
        awaitDrawn("远山.txt");
        // Selects one of the two 远山 rows: drawn() keeps only the first drawn point for a repeated
        // text.
        tap(drawn().get("远山"));
        tap(drawn().get("删除"));
        assertNotNull(drawn().keySet().toString(), drawn().get("删除 1 条引用记录？"));
        tap(drawn().get("确定"));
        awaitDrawn("未发现引用重复的文件");
        assertEquals("删除完成：成功 1，异常 0", toast());
        // The other record still refers to the file, which is kept.
        assertNotNull(stored(db, "远山"));
        // The remaining record still points at this path, so the file must still exist.
        assertTrue(new File(far.filePath).isFile());
    }

    private static String toast() {
        android.widget.Toast last = ShadowToast.getLatestToast();
        assertNotNull("a toast is shown", last);
        // The toast's view is read as a TextView; its text is the message compared by callers.
        return String.valueOf(((android.widget.TextView) last.getView()).getText());
    }

    private static BookRecord stored(BookDatabase db, String name) {
        // Scans all records and returns the first whose display name matches, or null when none
        // does.
        for (Object record : db.getFiles(null)) {
            if (name.equals(((BookRecord) record).displayName)) {
                return (BookRecord) record;
            }
        }
        return null;
    }

    private void awaitDrawn(String text) {
        // Up to 20 seconds of looper time with no real sleep; the assertion's message lists every
        // drawn text.
        for (int i = 0; i < 20 && !drawn().containsKey(text); i++) {
            idle(1);
        }
        assertTrue(text + " in " + drawn().keySet(), drawn().containsKey(text));
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Each text the window draws, with the point it was drawn at, from the top down. */
    private Map<String, float[]> drawn() {
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // Same capture as drawn() in the other tests: trimmed texts mapped to window points, first
        // drawing kept.
        window.draw(new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                getMatrix().mapPoints(point);
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }

    /** The colour the window shows at a point. */
    private int pixel(float[] at) {
        // The window is drawn afresh into a full-size bitmap, and the point's coordinates are cast
        // to int, which truncates them.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        return bitmap.getPixel((int) at[0], (int) at[1]);
    }

    /** A finger tap just inside a drawn text's start. */
    private void tap(float[] at) {
        assertNotNull("the place to tap is drawn", at);
        long t = SystemClock.uptimeMillis();
        // Touches 8 px right of and 6 px above the text's start, with the up 50 ms after the down.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        idle(1);
    }
}
