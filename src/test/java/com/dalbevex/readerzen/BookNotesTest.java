/*
 * Walks the notes tab the way a finger would. It imports one .txt book and stores two notes for it
 * directly through BookDatabase. It then taps, by drawn text position, into the notes list, one
 * book's notes, a card's delete icon, the export menu and the clipboard copy, checking screen and
 * database after each step. drawn() records each string with its window point, tap() sends a
 * down/up pair near that point, and settle() polls the main looper until a condition holds.
 * Because every tap reads the current layout, the steps must run in this order.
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
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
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

/** The 笔记 tab: a book with two stored notes is listed with 2; a tap shows its notes; a note deleted there is gone; the notes export as CSV and copy to the clipboard. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookNotesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set once the import has started MainActivity; drawn() and tap() both read this activity's
     * window.
     */
    private MainActivity activity;

    @After
    public void closeTheBookDatabase() {
        // Closes the process-wide helper and clears the static, so the next test does not inherit
        // this test's open database.
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void aNotesRowShowsThatBooksNotesAndOneCanBeDeleted() throws Exception {
        File book = folder.newFile("snowfall.txt");
        Files.write(book.toPath(), "第一章 初雪\n\n清晨的雪落在山间小路上。\n\n第二章 渡口\n\n老船夫笑着招手。\n".getBytes(StandardCharsets.UTF_8));
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), RuntimeEnvironment.getApplication(), ImportActivity.class);
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
        PrivacyAgreement.agree();
        activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int i = 0; i < 80 && !drawn().containsKey("snowfall"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        BookDatabase database = new BookDatabase(RuntimeEnvironment.getApplication());
        // Index 0 is taken because this test imported just one book; the notes below need its id.
        String bookId = ((BookRecord) database.getFiles(null).get(0)).id;
        // Two notes as the reader stores them (a selection's text, its chapter, colour and note text).
        database.saveNote(new NoteEntity("note-1", 0, "第一章 初雪", "#F5C24C", new Date(), null, 0L, null, "雪落无声",
                0L, null, "清晨的雪落在山间小路上。", 0, bookId, 0), false);
        // Both notes carry the same bookId, which is what makes the book's row count 2.
        database.saveNote(new NoteEntity("note-2", 1, "第二章 渡口", "#6FADF4", new Date(), null, 0L, null, "船夫很和善",
                0L, null, "老船夫笑着招手。", 0, bookId, 0), false);

        // The 笔记 label's point comes from the shelf as drawn right now, so the tab is found by its
        // text, not by a fixed position.
        tap(drawn().get("笔记"));
        // The row's count line starts with the number of notes (then progress, reading time).
        settle(() -> drawn().keySet().stream().anyMatch(t -> t.equals("2") || t.startsWith("2 ")));
        Map<String, float[]> notesTab = drawn();
        // The count may be drawn alone ("2") or at the start of a longer line ("2 …"), so both
        // forms are accepted.
        assertTrue(notesTab.keySet().toString(), notesTab.containsKey("snowfall")
                && notesTab.keySet().stream().anyMatch(t -> t.equals("2") || t.startsWith("2 ")));

        tap(notesTab.get("snowfall"));
        settle(() -> drawn().containsKey("船夫很和善"));
        Map<String, float[]> notes = drawn();
        // Both note texts and note-1's source passage must be drawn, showing that each card
        // renders the selection as well as the note.
        assertTrue(notes.keySet().toString(), notes.containsKey("雪落无声") && notes.containsKey("船夫很和善")
                && notes.containsKey("老船夫笑着招手。"));

        // The card's delete icon: the last of its share, edit and delete icons, under the note text at the right
        // (inside the list's 16 and the card's 14 of padding).
        float[] second = notes.get("船夫很和善");
        // The icon has no text, so it is found by offset: 55 px in from the right edge and 28 px
        // below the second note's baseline. tap() then adds +8/−6, so the touch lands at width −
        // 47, y + 22.
        tap(new float[]{activity.getWindow().getDecorView().getWidth() - 55, second[1] + 28});
        Map<String, float[]> left = drawn();
        assertFalse(left.keySet().toString(), left.containsKey("船夫很和善"));
        assertTrue(left.keySet().toString(), left.containsKey("雪落无声"));
        // The database must agree with the screen: one note left, and it is note-1.
        assertEquals(1, database.getNotesForFile(bookId).size());
        assertEquals("note-1", ((NoteEntity) database.getNotesForFile(bookId).get(0)).objectId);

        // The bar's export icon (right of the count) → CSV文件导出 writes the notes to the cache's
        // reader_note_exports and offers the file to share. (FileProvider caches its roots statically:
        // a test before this one in the same JVM filled them with its own data directory.)
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so it is opened by reflection and read with a null
        // receiver before its map is cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The export icon sits 35 px in from the right on the line where the count "1" is drawn
        // after the deletion.
        tap(new float[]{activity.getWindow().getDecorView().getWidth() - 35, left.get("1")[1]});
        tap(drawn().get("CSV文件导出"));
        // The share is sent as a chooser, so the test waits until some activity has been started.
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        // The exported file is named after the book's display name plus .csv.
        java.util.List<String> csv = Files.readAllLines(new File(activity.getCacheDir(), "reader_note_exports/snowfall.csv").toPath());
        assertEquals("\"章节\",\"原文\",\"笔记\",\"颜色\",\"线型\",\"创建时间\"", csv.get(0));
        // Row 1 is checked only up to the line-style column, because the creation time comes from
        // new Date() and changes on every run.
        assertTrue(csv.get(1), csv.get(1).startsWith("\"第一章 初雪\",\"清晨的雪落在山间小路上。\",\"雪落无声\",\"#F5C24C\",\"0\","));
        // 复制到剪贴板 puts the numbered notes on the clipboard (the composition's clipboard local).
        tap(new float[]{activity.getWindow().getDecorView().getWidth() - 35, left.get("1")[1]});
        // The export icon is tapped again first so that the menu shows 复制到剪贴板.
        tap(drawn().get("复制到剪贴板"));
        // Expected text: the title, a blank line, then each note numbered with its chapter, its
        // source inside 「」 and its note text. Only note-1 remains, so there is one entry.
        assertEquals("snowfall\n\n1. 第一章 初雪\n「清晨的雪落在山间小路上。」\n雪落无声\n", activity.getSystemService(android.content.ClipboardManager.class)
                .getPrimaryClip().getItemAt(0).getText().toString());

        // Back goes to the books with notes, where the book now counts 1.
        activity.onBackPressed();
        // The vanished note text shows that the list of books with notes is back.
        settle(() -> !drawn().containsKey("雪落无声"));
        Map<String, float[]> books = drawn();
        assertFalse(books.keySet().toString(), books.containsKey("雪落无声"));
        assertTrue(books.keySet().toString(), books.containsKey("snowfall")
                && books.keySet().stream().anyMatch(t -> t.equals("1") || t.startsWith("1 ")));
    }

    private void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 40 rounds of 250 ms of looper time and 50 ms of real sleep. settle() never fails by
        // itself; the caller's assertions do.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
    }

    /** Each text the window draws, with the point it was drawn at. */
    private Map<String, float[]> drawn() {
        View root = activity.getWindow().getDecorView();
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // Math.max(1, …) keeps the bitmap at least 1×1, because a bitmap cannot be zero-sized and
        // a view not yet laid out has zero width and height.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            // Every text and text-run overload is overridden, so no string is missed whichever one
            // the drawing uses.
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // The canvas matrix holds the translations of the parent views, so mapping the
                // point gives window coordinates instead of the child's own.
                getMatrix().mapPoints(point);
                // The trimmed text is the key, and putIfAbsent keeps the point where a repeated
                // text was first drawn.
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
        // The offset moves from the text's start on its baseline into its glyphs: text drawn at
        // (100, 400) is tapped at (108, 394).
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        // A second of looper time lets the work posted by the click run before the next drawn()
        // call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
