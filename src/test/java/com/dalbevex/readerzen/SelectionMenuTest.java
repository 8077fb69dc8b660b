/*
 * Drives the reader end to end with simulated touches and finds every target by its drawn text. A
 * TXT is written to a temporary folder and handed to ImportActivity, and the intent that activity
 * starts is used to build MainActivity. A second MainActivity then taps the book's title on the
 * shelf, and the intent it starts builds ReaderActivity. Every lookup goes through drawn, which
 * redraws the decor view onto a canvas that records each text and its window point, so taps land
 * where the current layout paints. tap, longPress and idle all advance the main looper, and the
 * after-method drops the static database helper so the next test starts without it.
 */
package com.dalbevex.readerzen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalbevex.readerzen.ui.reader.ReaderActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ReaderDatabaseHelper;

/**
 * The reader's selection menus in a TXT book opened from the shelf: a highlighted line tapped
 * shows the note menu next to it, whose 复制 puts the line on the clipboard; 搜索 in the
 * long-press menu opens the book's search with the selected line, which is found.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectionMenuTest {
    /**
     * Holds river.txt for the length of one test; JUnit deletes the folder afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeTheBookDatabase() {
        // Closing alone would leave a closed helper in the static field, and Robolectric keeps
        // statics across tests in the process, so the field is also set to null.
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void aNoteMenuCopiesAndALongPressSearches() throws Exception {
        View page = openFromShelf(shareBook()).getWindow().getDecorView();
        // Pixels per dp, used to scale the menu-distance tolerance to the emulated screen.
        float dp = page.getResources().getDisplayMetrics().density;

        // 甲03 becomes a highlight (笔记 with an empty text, 保存); a tap on it shows its menu by it.
        float[] line = drawn(page).get("甲03，船行江上。");
        longPress(page, line);
        // 笔记 is taken from the long-press menu's row rather than by plain lookup, so the same
        // label drawn elsewhere cannot be hit.
        tap(page, onMenuRow(page, "笔记"));
        tap(page, drawn(page).get("保存"));
        tap(page, line);
        float[] copy = drawn(page).get("复制");
        assertTrue("the note menu: " + drawn(page).keySet(), copy != null && drawn(page).containsKey("删除"));
        // The tolerance scales with density: at density 2 the 复制 baseline must lie within 220
        // pixels of the highlighted line's baseline, above or below.
        assertTrue("the menu is by the note: " + copy[1] + " / " + line[1], Math.abs(copy[1] - line[1]) < 110 * dp);
        tap(page, copy);
        // The clipboard is read from the application context, which is the same service the reader
        // writes to in Robolectric.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("甲03，船行江上。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // 搜索 on a long-pressed line searches the book for it.
        longPress(page, drawn(page).get("甲02，船行江上。"));
        tap(page, onMenuRow(page, "搜索"));
        // Polls at most 40 times, each advancing the looper one second and sleeping about half a
        // second of real time, so work not driven by the main looper can finish; it stops as soon
        // as the count is drawn.
        for (int i = 0; i < 40 && !drawn(page).containsKey("共搜索到 1 个结果"); i++) {
            idle(1);
            Thread.sleep(450L);
        }
        assertTrue("the search finds the line: " + drawn(page).keySet(), drawn(page).containsKey("共搜索到 1 个结果"));
    }

    /** Shares a two-chapter TXT with the app, which puts it on the shelf; returns its shelf title. */
    private String shareBook() throws Exception {
        // Builds two chapters of eight lines each, with a blank line after every heading and line;
        // for example, chapter 0 with i = 3 gives 甲03，船行江上。.
        StringBuilder text = new StringBuilder();
        for (int chapter = 0; chapter < 2; chapter++) {
            text.append(chapter == 0 ? "第一章 晨雾" : "第二章 渡口").append("\n\n");
            for (int i = 1; i <= 8; i++) {
                text.append(String.format("%s%02d", chapter == 0 ? "甲" : "乙", i)).append("，船行江上。\n\n");
            }
        }
        // The file name without its extension is the shelf title, which is returned as a literal
        // at the end.
        File book = folder.newFile("river.txt");
        Files.write(book.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        // An explicit component with ACTION_VIEW and a file URI stands in for another app sharing
        // the file.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), RuntimeEnvironment.getApplication(), ImportActivity.class);
        // ImportActivity does not show the book itself; the intent it starts next is what builds
        // MainActivity.
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
        PrivacyAgreement.agree();
        Robolectric.buildActivity(MainActivity.class, next).setup();
        // Three simulated seconds for the import to settle before the caller builds a fresh shelf.
        idle(3);
        return "river";
    }

    /** Starts the launcher, taps the book on the shelf and starts the reader it opens. */
    private Activity openFromShelf(String title) {
        PrivacyAgreement.agree();
        Activity shelf = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = shelf.getWindow().getDecorView();
        // Waits up to 40 looper seconds for the title to be drawn; tap fails with the drawn texts
        // if it never is.
        for (int i = 0; i < 40 && !drawn(root).containsKey(title); i++) {
            idle(1);
        }
        tap(root, drawn(root).get(title));
        Intent open = null;
        // The reader intent may be started after a posted step, so the looper is advanced before
        // each check.
        for (int i = 0; i < 20 && open == null; i++) {
            idle(1);
            open = shadowOf(shelf).getNextStartedActivity();
        }
        assertNotNull("the shelf opens the reader", open);
        // The reader gets window focus as well as setup before its text is polled for.
        Activity reader = Robolectric.buildActivity(ReaderActivity.class, open).setup().windowFocusChanged(true).get();
        // 甲02 being drawn is taken as the sign that the first chapter is laid out.
        for (int i = 0; i < 40 && !drawn(reader.getWindow().getDecorView()).containsKey("甲02，船行江上。"); i++) {
            idle(1);
        }
        return reader;
    }

    /** The long-press menu's entry of that label: the one on 划线's row. */
    private static float[] onMenuRow(View root, String label) {
        // 划线 marks the long-press menu's row; every entry looked up here must share its baseline.
        float[] row = drawn(root).get("划线");
        assertNotNull(drawn(root).keySet().toString(), row);
        // A one-element array lets the lambda write its result.
        float[][] found = new float[1][];
        draw(root, (text, point) -> {
            // A 4-pixel band on y; unlike drawn, which keeps the first point of a text, this keeps
            // the last match on the row and returns null if none, which then fails in tap.
            if (text.equals(label) && Math.abs(point[1] - row[1]) < 4) {
                found[0] = point;
            }
        });
        return found[0];
    }

    /**
     * DOWN, then one looper second so the long-press timeout fires, then UP stamped 1000 ms later.
     */
    private static void longPress(View root, float[] at) {
        assertNotNull(drawn(root).keySet().toString(), at);
        long now = SystemClock.uptimeMillis();
        // The recorded point is the text's start on its baseline, so +8 and −6 move the touch just
        // inside the first glyph.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        idle(1);
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        idle(1);
    }

    /**
     * DOWN and UP 50 ms apart with no idling between, well short of a long press.
     */
    private static void tap(View root, float[] at) {
        assertNotNull(drawn(root).keySet().toString(), at);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        idle(1);
    }

    private static void idle(int seconds) {
        // Advances the simulated clock first, then sleeps 50 ms of real time per second for work
        // outside the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        try {
            Thread.sleep(50L * seconds);
        } catch (InterruptedException e) {
            // Restores the interrupt flag rather than swallowing it.
            Thread.currentThread().interrupt();
        }
    }

    /** Each text the window draws, with the point it is drawn at (the first one of each). */
    private static Map<String, float[]> drawn(View root) {
        // Keeps drawing order; putIfAbsent keeps only the first point of a text drawn more than
        // once.
        Map<String, float[]> drawn = new LinkedHashMap<>();
        draw(root, drawn::putIfAbsent);
        return drawn;
    }

    private static void draw(View root, java.util.function.BiConsumer<String, float[]> keep) {
        // Bitmap.createBitmap rejects a zero width or height, which an unlaid-out view would give,
        // so each side is at least 1.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            // Every text overload is overridden and reduced to a string and a point, so the
            // recording does not depend on which one a view uses.
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // The canvas matrix holds the parents' translations at this moment, so mapping the
                // local point gives window coordinates that touch events can use.
                getMatrix().mapPoints(point);
                // Trimmed so that labels drawn with padding spaces match the plain keys used in
                // lookups.
                keep.accept(text.trim(), point);
            }
        });
    }
}
