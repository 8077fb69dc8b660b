/*
 * Drives the reader's search end to end under Robolectric. shareBook writes a three-chapter TXT
 * and passes it through ImportActivity into MainActivity, which puts it on the shelf.
 * openFromShelf taps the shelf entry and builds the ReaderActivity that tap starts. The test then
 * taps the top bar, types queries and reads the results back. Every check and tap position comes
 * from drawn, which replays a draw of the decor view and records each text with its window point.
 * tap, type and waitFor advance the main looper afterwards, so each check sees the UI after it has
 * settled.
 */
package com.dalbevex.readerzen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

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
 * The reader's search in a TXT book opened from the shelf: a word of chapter 3 is found (also
 * with a full-width space typed in it), the list's 清除 empties the search, and a tap on the
 * result shows chapter 3 at the match.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderSearchJumpTest {
    /**
     * Gives each test a fresh directory for the book file, which is deleted when the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeTheBookDatabase() {
        // INSTANCE is static, so clearing it after the close keeps the closed instance from
        // reaching the next test in this JVM.
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void aTappedResultShowsItsChapter() throws Exception {
        // shareBook must run first, because it imports the book; the title it returns is the text
        // openFromShelf waits to see drawn on the shelf.
        Activity reader = openFromShelf(shareBook());
        View page = reader.getWindow().getDecorView();
        // The first paragraph of chapter 1 shows the book opened at its start; the message lists
        // every drawn text, so a failure shows what was on screen.
        assertTrue(drawn(page).keySet().toString(), drawn(page).containsKey("甲01，船行江上。"));
        // A tap in the middle toggles the menu, which is why it is sent only when 目录 is missing:
        // on a screen that already shows the menu, a second tap would hide it.
        if (!drawn(page).containsKey("目录")) {
            tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.4f);
        }
        float dp = page.getResources().getDisplayMetrics().density;
        WindowInsets insets = page.getRootWindowInsets();
        // The bar's centre line is the status bar's top inset plus 22 dp, with 0 used when there
        // are no insets; with a 24 px inset at density 2 this gives 24 + 44 = 68 px.
        float barY = (insets == null ? 0 : insets.getInsets(WindowInsets.Type.statusBars()).top) + 22 * dp;
        // 搜索 is the top bar's second button from the right, left of 书签.
        tap(page, page.getWidth() - (15 + 42 - 4 + 20 + 36) * dp, barY);
        // The drawn 搜索 text gives the position of the search field that the tap opened.
        float[] field = drawn(page).get("搜索");
        assertNotNull("the search panel opens: " + drawn(page).keySet(), field);
        // This lands 4 px right of 搜索's start and 16 dp below its baseline; type finds the editor
        // by walking the views, not by focus.
        tap(page, field[0] + 4, field[1] + 16 * dp);
        type(page, "丙45");
        // waitFor returns without failing on timeout, so the assertion on the next line is the one
        // that reports a count that never appears.
        waitFor(page, "共搜索到 1 个结果");
        assertTrue("the match is counted: " + drawn(page).keySet(), drawn(page).containsKey("共搜索到 1 个结果"));

        float[] clear = drawn(page).get("清除");
        assertNotNull("the list has 清除: " + drawn(page).keySet(), clear);
        // Four px above the baseline puts the touch inside the glyphs of 清除 rather than under
        // them.
        tap(page, clear[0] + 4, clear[1] - 4);
        idle(1);
        // Both halves must hold: the count drops to 0, and the query text is no longer drawn in
        // the field.
        assertTrue("清除 empties the search: " + drawn(page).keySet(), drawn(page).containsKey("共搜索到 0 个结果") && !drawn(page).containsKey("丙45"));

        // A full-width space typed in the query is skipped, as the spaces of the chapter text are.
        type(page, "丙45，船行\u3000江上");
        waitFor(page, "共搜索到 1 个结果");
        assertTrue("a query with a full-width space finds the match: " + drawn(page).keySet(), drawn(page).containsKey("共搜索到 1 个结果"));
        // Clearing again is needed because commitText appends to the field: without it the next
        // query would become the previous one followed by 丙45, which matches nothing.
        clear = drawn(page).get("清除");
        tap(page, clear[0] + 4, clear[1] - 4);
        idle(1);

        type(page, "丙45");
        waitFor(page, "共搜索到 1 个结果");
        // The result row is located by its chapter title; drawn keeps only the first place a text
        // is drawn, so this is the first 第三章 归途 in draw order.
        float[] result = drawn(page).get("第三章 归途");
        assertNotNull("the result row names its chapter: " + drawn(page).keySet(), result);
        tap(page, result[0] + 4, result[1] - 4);
        // Two seconds of looper time let the jump, the panel closing and the new layout all run
        // before the checks.
        idle(2);
        assertFalse("the search panel closes: " + drawn(page).keySet(), drawn(page).containsKey("共搜索到 1 个结果"));
        assertTrue("chapter 3 is shown at the match: " + drawn(page).keySet(), drawn(page).containsKey("丙45，船行江上。"));
    }

    /**
     * Commits the whole text at once, with the cursor placed after it (newCursorPosition 1), into
     * the first text editor in the tree; if none exists, textEditor returns null and this call
     * throws NullPointerException.
     */
    private static void type(View page, String text) {
        InputConnection input = textEditor(page).onCreateInputConnection(new EditorInfo());
        input.commitText(text, 1);
        idle(1);
    }

    /**
     * Walks depth first in child order and returns the first view that reports itself as a text
     * editor; for a view that is not a ViewGroup the loop condition fails at once and the method
     * returns null.
     */
    private static View textEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textEditor(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Shares a three-chapter TXT with the app, which puts it on the shelf; returns its shelf title. */
    private String shareBook() throws Exception {
        StringBuilder text = new StringBuilder();
        String[] marks = {"甲", "乙", "丙"};
        String[] titles = {"第一章 晨雾", "第二章 渡口", "第三章 归途"};
        for (int chapter = 0; chapter < 3; chapter++) {
            // Each chapter is its title, a blank line, then 60 paragraphs; chapter index 2 with i
            // = 45 gives "丙45，船行江上。". Every mark is unique, so 丙45 matches exactly once, while
            // 船行江上 alone would match all 180 paragraphs.
            text.append(titles[chapter]).append("\n\n");
            for (int i = 1; i <= 60; i++) {
                text.append(String.format("%s%02d", marks[chapter], i)).append("，船行江上。\n\n");
            }
        }
        File book = folder.newFile("river.txt");
        Files.write(book.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        // An ACTION_VIEW intent with a file Uri, aimed at ImportActivity, stands in for another
        // app sharing the file.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), RuntimeEnvironment.getApplication(), ImportActivity.class);
        // The intent ImportActivity starts is handed on to MainActivity, which finishes the
        // import.
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
        PrivacyAgreement.agree();
        Robolectric.buildActivity(MainActivity.class, next).setup();
        idle(3);
        // The shelf title is the file name without its .txt extension.
        return "river";
    }

    /** Starts the launcher, taps the book on the shelf and starts the reader it opens. */
    private Activity openFromShelf(String title) {
        PrivacyAgreement.agree();
        Activity shelf = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = shelf.getWindow().getDecorView();
        // Polls for up to 40 seconds of looper time until the title is drawn.
        for (int i = 0; i < 40 && !drawn(root).containsKey(title); i++) {
            idle(1);
        }
        float[] at = drawn(root).get(title);
        assertNotNull(drawn(root).toString(), at);
        // Aims 8 px right of and 6 px above the title's baseline start, inside its first glyph.
        tap(root, at[0] + 8, at[1] - 6);
        Intent open = null;
        for (int i = 0; i < 20 && open == null; i++) {
            idle(1);
            open = shadowOf(shelf).getNextStartedActivity();
        }
        assertNotNull("the shelf opens the reader", open);
        // windowFocusChanged(true) gives the reader window focus, which Robolectric does not do on
        // its own.
        Activity reader = Robolectric.buildActivity(ReaderActivity.class, open).setup().windowFocusChanged(true).get();
        // Returns after 40 rounds even if the first paragraph never shows; the test's first
        // assertion then reports it.
        for (int i = 0; i < 40 && !drawn(reader.getWindow().getDecorView()).containsKey("甲01，船行江上。"); i++) {
            idle(1);
        }
        return reader;
    }

    private static void tap(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 50 ms apart and with no meta state, which views take
        // as a click.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // One second of looper time lets click handlers, animations and redraws run before the
        // caller reads the screen.
        idle(1);
    }

    /** The search runs off the main thread: waits (up to 20 s) until its answer is drawn. */
    private static void waitFor(View page, String text) {
        // Each round gives 1 s of looper time plus 500 ms of real sleep, so the search thread gets
        // wall time; 40 rounds cap the wait at about 20 s.
        for (int i = 0; i < 40 && !drawn(page).containsKey(text); i++) {
            idle(1);
            try {
                Thread.sleep(450L);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it; the loop then goes on.
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void idle(int seconds) {
        // Advances the main looper's fake clock and runs every task that falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        try {
            // Real time as well, 50 ms per second asked for, so background threads can make
            // progress.
            Thread.sleep(50L * seconds);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Each text the window draws, with the point it is drawn at. */
    private static Map<String, float[]> drawn(View root) {
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // The bitmap is at least 1×1, because createBitmap rejects a zero size and a view that has
        // not been laid out is 0 wide. Overriding every drawText and drawTextRun overload catches
        // text whichever way a view draws it.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // Views translate the canvas to their own position, so mapping the point through
                // the current matrix turns view coordinates into window coordinates that tap can
                // use.
                getMatrix().mapPoints(point);
                // Trimmed, and keyed by first draw only: a text drawn twice keeps the point of its
                // first draw.
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }
}
