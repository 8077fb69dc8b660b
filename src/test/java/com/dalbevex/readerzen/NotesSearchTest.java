/*
 * Puts two books on the shelf by sharing two TXT files to ImportActivity at once, stores four
 * notes straight into BookDatabase, then drives the 笔记 tab by touch and by text sent through the
 * search field's InputConnection. It checks which notes each query shows, that 取消 returns to the
 * books, and that on one book's notes page the out-of-view card is reached by dragging and removed
 * with its delete icon. Positions come from a recording Canvas that keeps only text inside the
 * current clip, so text clipped out of view counts as not shown. settle polls a condition while
 * moving the looper on and sleeping in real time, so work off the main thread can finish.
 */
package com.dalbevex.readerzen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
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

import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.NoteEntity;
import unnamed.ReaderDatabaseHelper;

/**
 * The 笔记 tab's search: a typed word shows only the notes, of any book, that hold it, a word none holds
 * 未找到, and the list follows each new word; 取消 ends the search. One book's notes page keeps its cards
 * above the bottom bar: the last one, scrolled to, is deleted with its icon.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotesSearchTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set once the test builds MainActivity; drawn and tap read its window.
     */
    private MainActivity activity;

    @After
    public void closeTheBookDatabase() {
        // Closes the static database and clears it, so the next test opens a new one.
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void aTypedWordShowsOnlyTheNotesHoldingIt() throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String name : new String[]{"snowfall.txt", "ferry.txt"}) {
            File book = folder.newFile(name);
            // Both files hold the same two-chapter text and differ only by name, so the shelf
            // shows snowfall and ferry.
            Files.write(book.toPath(), "第一章 初雪\n\n清晨的雪落在山间小路上。\n\n第二章 渡口\n\n老船夫笑着招手。\n".getBytes(StandardCharsets.UTF_8));
            uris.add(Uri.fromFile(book));
        }
        // A single ACTION_SEND_MULTIPLE carries both files' Uris as EXTRA_STREAM.
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).setClass(RuntimeEnvironment.getApplication(), ImportActivity.class)
                .setType("text/plain").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, send).setup().get()).getNextStartedActivity();
        PrivacyAgreement.agree();
        activity = Robolectric.buildActivity(MainActivity.class, next).setup().windowFocusChanged(true).get();
        // The shelf loads off the main thread, so the test waits until both titles are drawn.
        settle(() -> drawn().containsKey("snowfall") && drawn().containsKey("ferry"));
        BookDatabase database = new BookDatabase(RuntimeEnvironment.getApplication());
        // One note in each book, as the reader stores them (a selection's text, its chapter, colour and note text).
        database.saveNote(new NoteEntity("note-1", 0, "第一章 初雪", "#F5C24C", new Date(), null, 0L, null, "雪落无声",
                0L, null, "清晨的雪落在山间小路上。", 0, bookId(database, "snowfall"), 0), false);
        database.saveNote(new NoteEntity("note-2", 1, "第二章 渡口", "#6FADF4", new Date(), null, 0L, null, "船夫很和善",
                0L, null, "老船夫笑着招手。", 0, bookId(database, "ferry"), 0), false);
        // Two more snowfall notes, 山路1 and 山路2, give that book three cards; the test expects 雪落无声
        // to be out of view until the page scrolls.
        for (int i = 1; i <= 2; i++) {
            database.saveNote(new NoteEntity("note-s" + i, 0, "第一章 初雪", "#F5C24C", new Date(), null, 0L, null, "山路" + i,
                    0L, null, "清晨的雪落在山间小路上。", 0, bookId(database, "snowfall"), 0), false);
        }

        tap(drawn().get("笔记"));
        settle(() -> drawn().containsKey("snowfall") && drawn().containsKey("ferry"));
        View root = activity.getWindow().getDecorView();
        // Converts the dp sizes used for the taps below into pixels.
        float dp = root.getResources().getDisplayMetrics().density;
        WindowInsets insets = root.getRootWindowInsets();
        // The status bar inset, 0 when insets are unavailable, plus 28dp: a 24 px inset at density
        // 2 gives 24 + 56 = 80 px, and tap then lands 6 px higher.
        float barY = (insets == null ? 0 : insets.getInsets(WindowInsets.Type.statusBars()).top) + 28 * dp;
        // The search icon is the notes top bar's last button, at its right end.
        tap(new float[]{root.getWidth() - 40 * dp, barY + 6});
        // The 取消 point is kept now and tapped later, so the search bar must stay in place in
        // between.
        float[] cancel = drawn().get("取消");
        assertNotNull("the search field shows: " + drawn().keySet(), cancel);
        // With nothing typed yet, no note is listed.
        assertFalse(drawn().keySet().toString(), drawn().containsKey("雪落无声") || drawn().containsKey("船夫很和善"));

        // The field's drawn 搜索 text is tapped so the field takes the input that follows.
        tap(drawn().get("搜索"));
        type(root, "船夫");
        // Waits for the matching note, since the list follows the query after a delay.
        settle(() -> drawn().containsKey("船夫很和善"));
        Map<String, float[]> found = drawn();
        assertTrue(found.keySet().toString(), found.containsKey("船夫很和善"));
        assertFalse(found.keySet().toString(), found.containsKey("雪落无声"));

        // A word no note holds (未找到), then another that one does: the list follows the query.
        retype(root, "月亮");
        // A query no note holds draws 未找到 - followed by the query.
        settle(() -> drawn().containsKey("未找到 - 月亮"));
        assertFalse(drawn().keySet().toString(), drawn().containsKey("船夫很和善"));
        retype(root, "无声");
        settle(() -> drawn().containsKey("雪落无声"));
        found = drawn();
        assertTrue(found.keySet().toString(), found.containsKey("雪落无声") && !found.containsKey("船夫很和善"));

        // 取消 ends the search: the books with notes again.
        tap(cancel);
        settle(() -> drawn().containsKey("snowfall"));
        Map<String, float[]> books = drawn();
        assertTrue(books.keySet().toString(), books.containsKey("snowfall") && books.containsKey("ferry") && !books.containsKey("船夫很和善"));

        // One book's notes page: its last card, under the bottom bar, is not shown there; scrolled up, its delete removes it.
        tap(books.get("snowfall"));
        // The book's notes page is open once its card 山路1 is drawn.
        settle(() -> drawn().containsKey("山路1"));
        assertFalse(drawn().keySet().toString(), drawn().containsKey("雪落无声"));
        // A card's text starts inside the list's content padding (16dp) and the card's own (14dp).
        assertEquals(30 * dp, drawn().get("山路1")[0], 1);
        // Drags from 70% to 20% of the window height, scrolling the list up by half a window.
        drag(root, root.getWidth() / 2f, root.getHeight() * 0.7f, root.getHeight() * 0.2f);
        float[] last = drawn().get("雪落无声");
        assertNotNull(drawn().keySet().toString(), last);
        // The delete icon, the row's last (32dp), ends 30dp (list and card padding) from the right edge.
        tap(new float[]{root.getWidth() - 54 * dp, last[1] + 28 * dp});
        settle(() -> !drawn().containsKey("雪落无声"));
        // Only the deleted card goes: 山路1 and the drawn text 2 are still shown.
        assertTrue(drawn().keySet().toString(), !drawn().containsKey("雪落无声") && drawn().containsKey("山路1") && drawn().containsKey("2"));
    }

    private static String bookId(BookDatabase database, String name) {
        for (Object file : database.getFiles(null)) {
            // Matches on the start of the display name, so a stored name with more after it still
            // matches; a book not found fails the test.
            if (String.valueOf(((BookRecord) file).displayName).startsWith(name)) {
                return ((BookRecord) file).id;
            }
        }
        throw new AssertionError(name + " is not stored");
    }

    private static void type(View root, String text) {
        // commitText inserts the text as a keyboard would; 1 puts the cursor after it.
        textEditor(root).onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A finger that goes down, moves up or down in steps and lifts. */
    private static void drag(View root, float x, float y0, float y1) {
        // Ten MOVE events 10 ms apart, then UP at 120 ms: from y0 800 to y1 200 each step moves 60
        // px.
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Clears the search field (backspace, as a keyboard sends it) and types text in its place. */
    private static void retype(View root, String text) {
        InputConnection input = textEditor(root).onCreateInputConnection(new EditorInfo());
        // Four backspaces empty the field; the queries typed here are two characters long, so this
        // is enough for them.
        for (int i = 0; i < 4; i++) {
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        input.commitText(text, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View textEditor(View view) {
        // Depth-first search for the first view that reports being a text editor; returns null if
        // there is none.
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

    private void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 80 rounds of 250 ms looper time and 50 ms real time, at most 20 looper seconds; it
        // never fails by itself, and the assertion after it does.
        for (int i = 0; i < 80 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
    }

    /** Each text the window draws inside its clip, with the point it was drawn at. */
    private Map<String, float[]> drawn() {
        View root = activity.getWindow().getDecorView();
        Map<String, float[]> drawn = new LinkedHashMap<>();
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                // Skips text whose point, 1 px above the baseline, lies outside the current clip;
                // Rect.contains excludes the bottom edge, so the 1 px keeps a baseline lying
                // exactly on it.
                if (!getClipBounds().contains((int) x, (int) y - 1)) {
                    return;
                }
                float[] point = {x, y};
                // Window coordinates, which dispatchTouchEvent on the decor view uses.
                getMatrix().mapPoints(point);
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }

    /** A finger tap just inside a drawn text's start (or at a given point). */
    private void tap(float[] at) {
        assertNotNull("the place to tap is drawn", at);
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // +8 px right and 6 px up move from the text's baseline start into its first character; a
        // given point is shifted the same way.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
