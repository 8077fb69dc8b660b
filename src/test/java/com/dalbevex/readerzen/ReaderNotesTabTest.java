/*
 * Imports a three-chapter TXT through ImportActivity, opens it from MainActivity's shelf in
 * ReaderActivity, and tests the reader's notes by drawing the page and tapping drawn texts. Every
 * line of the book is unique (甲02 is chapter one's second line), so a drawn text pins down one
 * place on a page. The test writes a note on the first page, turns the page, opens the 笔记 tab from
 * the menu, exports and copies the notes, jumps back to the note, and finally deletes it. All
 * helpers work on the reader's decor view with points taken from drawn, and idle advances the main
 * looper and also sleeps so background work gets time. The book database singleton is closed after
 * the test.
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
import android.view.inputmethod.EditorInfo;

import com.dalbevex.readerzen.ui.reader.ReaderActivity;

import java.io.File;
import java.io.FileOutputStream;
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
 * The reader menu's bottom bar 笔记 in a TXT book opened from the shelf: a note written on a line
 * of the first page is listed under its chapter's name in the catalogue's 笔记 tab that 笔记 opens (its 导出笔记 → CSV文件导出
 * shares the notes as a CSV file), a tap on it shows its page again, and its card's 删除 deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderNotesTabTest {
    /**
     * The TXT is written into this folder, which JUnit deletes after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeTheBookDatabase() {
        // INSTANCE is a static that outlives the test under Robolectric; closing it and clearing
        // it means no later test reuses a database opened for this test's Application.
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void theBottomBarNotesListTheBooksNotesAndJumpToThem() throws Exception {
        // shareBook must run first: it imports the book that openFromShelf looks for on the shelf.
        Activity reader = openFromShelf(shareBook());
        View page = reader.getWindow().getDecorView();
        // The menu may show on entering (the 进入展示上下菜单 setting): a tap in the middle hides it.
        if (drawn(page).containsKey("目录")) {
            tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.4f);
        }
        // A note on the second line of the first page.
        longPress(page, drawn(page).get("甲02，船行江上。"));
        // This is the long-press menu's 笔记 item; the menu bar's 笔记 is looked up again later.
        float[] note = drawn(page).get("笔记");
        assertNotNull("the long-press menu shows: " + drawn(page).keySet(), note);
        // Same offsets as a text tap: 8 right of the start, 6 above the baseline.
        tap(page, note[0] + 8, note[1] - 6);
        float[] hint = drawn(page).get("笔记：");
        assertNotNull("the note editor opens: " + drawn(page).keySet(), hint);
        // The hint 笔记： marks the note box; a point 48 right of and 36 above its baseline is tapped
        // to focus the box.
        tap(page, hint[0] + 48, hint[1] - 36);
        // textEditor returns the first view in tree order that accepts text, and the note is typed
        // through its input connection as a keyboard would; if none is found this throws
        // NullPointerException.
        textEditor(page).onCreateInputConnection(new EditorInfo()).commitText("江上好风", 1);
        idle(1);
        float[] save = drawn(page).get("保存");
        // 保存 stores the note and closes the editor.
        tap(page, save[0] + 8, save[1] - 6);

        // On the next page the line is gone; the menu's 笔记 lists the note and brings it back.
        tap(page, page.getWidth() * 0.85f, page.getHeight() * 0.5f);
        idle(1);
        // The noted line is not drawn, which proves the page changed.
        assertFalse(drawn(page).keySet().toString(), drawn(page).containsKey("甲02，船行江上。"));
        // A tap in the middle, at 40% of the height, shows the menu again.
        tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.4f);
        float[] notes = drawn(page).get("笔记");
        assertNotNull("the menu shows 笔记: " + drawn(page).keySet(), notes);
        // The bar's 笔记 is tapped 4 right of and 4 above its start.
        tap(page, notes[0] + 4, notes[1] - 4);
        idle(1);
        // Writes the window to target/more-menu-notes.png; without a target folder in the working
        // directory, FileOutputStream throws and the test fails.
        snapshot(page, "notes");
        assertTrue("the 笔记 tab is open: " + drawn(page).keySet(), drawn(page).containsKey("共 1 条笔记"));
        // The notes stand under their chapter's name (GroupByChapter): 第一章 晨雾 just above the note's card.
        Map<String, float[]> tab = drawn(page);
        float[] caption = tab.get("第一章 晨雾");
        // Drawn y grows downward, so the caption's baseline must lie between the count line and
        // the note's text.
        assertTrue("the chapter heads its notes: " + tab.keySet(), caption != null && caption[1] > tab.get("共 1 条笔记")[1]
                && caption[1] < tab.get("江上好风")[1]);
        // 导出笔记 → CSV文件导出 writes the notes to the cache's reader_note_exports and offers the file to share
        // (FileProvider caches its roots statically: none of another test's data directory may be left there).
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        float[] export = drawn(page).get("导出笔记");
        tap(page, export[0] + 8, export[1] - 6);
        float[] csv = drawn(page).get("CSV文件导出");
        assertNotNull("the export menu shows: " + drawn(page).keySet(), csv);
        tap(page, csv[0] + 8, csv[1] - 6);
        idle(2);
        // The export is offered as a chooser Intent, which Robolectric records instead of
        // starting.
        assertTrue(Intent.ACTION_CHOOSER.equals(shadowOf(reader).getNextStartedActivity().getAction()));
        // The CSV is named after the book; its second row must begin with the quoted chapter,
        // noted line and note, in that order.
        assertTrue(Files.readAllLines(new File(reader.getCacheDir(), "reader_note_exports/river.csv").toPath()).get(1)
                .startsWith("\"第一章 晨雾\",\"甲02，船行江上。\",\"江上好风\","));
        ((Map<?, ?>) roots.get(null)).clear(); // nor any of this one's for the tests after it
        // 导出笔记's 复制到剪贴板 copies the book's notes.
        tap(page, drawn(page).get("导出笔记")[0] + 4, drawn(page).get("导出笔记")[1] - 4);
        tap(page, drawn(page).get("复制到剪贴板")[0] + 4, drawn(page).get("复制到剪贴板")[1] - 4);
        // Robolectric's clipboard keeps what the app put there, so the primary clip can be read
        // back; printed as the failure message.
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) reader.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertTrue(String.valueOf(clipboard.getPrimaryClip()), clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("江上好风"));
        float[] listed = drawn(page).get("江上好风");
        assertNotNull("the note is listed: " + drawn(page).keySet(), listed);
        // A tap on the listed note's text jumps to its page.
        tap(page, listed[0] + 4, listed[1] - 4);
        idle(2);
        snapshot(page, "note-page");
        // The count line is gone and the noted line is drawn again, so the jump went back to the
        // first page.
        assertFalse("the sheet closes: " + drawn(page).keySet(), drawn(page).containsKey("共 1 条笔记"));
        assertTrue("the note's page shows: " + drawn(page).keySet(), drawn(page).containsKey("甲02，船行江上。"));
        // The card's last button, 删除, deletes the note (its 分享 has no sheet here and does nothing).
        tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.4f);
        // The menu's 笔记 opens the tab again, now with the card's buttons in view.
        tap(page, drawn(page).get("笔记")[0] + 4, drawn(page).get("笔记")[1] - 4);
        // The card's date is the only drawn text that starts with four digits and a dash; its
        // baseline gives the row that holds the card's buttons.
        float[] date = drawn(page).get(drawn(page).keySet().stream().filter(k -> k.matches("\\d{4}-.*")).findFirst().get());
        // Example: with the date drawn at y=600 on a 320-pixel-wide window, the tap lands near
        // (282, 595), on the row's last button, 删除.
        tap(page, page.getWidth() * 0.88f, date[1] - 5);
        // After the delete, the tab's count line must read zero.
        assertTrue("the note is deleted: " + drawn(page).keySet(), drawn(page).containsKey("共 0 条笔记"));
    }

    /** Shares a three-chapter TXT with the app (as another app would), which puts it on the shelf; returns its shelf title. */
    private String shareBook() throws Exception {
        // Example: chapter one is 第一章 晨雾 followed by lines 甲01 to 甲60, each followed by a blank
        // line, so every drawn text is unique and 甲02 falls on the first page.
        StringBuilder text = new StringBuilder();
        String[] marks = {"甲", "乙", "丙"};
        String[] titles = {"第一章 晨雾", "第二章 渡口", "第三章 归途"};
        for (int chapter = 0; chapter < 3; chapter++) {
            text.append(titles[chapter]).append("\n\n");
            for (int i = 1; i <= 60; i++) {
                // %02d pads to two digits: mark 甲 and i=2 give 甲02.
                text.append(String.format("%s%02d", marks[chapter], i)).append("，船行江上。\n\n");
            }
        }
        File book = folder.newFile("river.txt");
        Files.write(book.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        // ACTION_VIEW on a file Uri, addressed explicitly to ImportActivity, the way another app's
        // share would arrive.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), RuntimeEnvironment.getApplication(), ImportActivity.class);
        // ImportActivity starts MainActivity; that Intent is taken from the shadow and run below,
        // which completes the import.
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
        // Agreeing before this MainActivity start keeps the agreement dialog from covering the
        // shelf.
        PrivacyAgreement.agree();
        Robolectric.buildActivity(MainActivity.class, next).setup();
        // Three idle seconds, with sleeps, let the import finish.
        idle(3);
        // openFromShelf fails unless the shelf draws exactly this text.
        return "river";
    }

    /** Starts the launcher, taps the book on the shelf and starts the reader it opens. */
    private Activity openFromShelf(String title) throws Exception {
        PrivacyAgreement.agree();
        Activity shelf = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = shelf.getWindow().getDecorView();
        // This file's drawn does not idle by itself, so each of up to 40 rounds idles one second
        // until the title is drawn.
        for (int i = 0; i < 40 && !drawn(root).containsKey(title); i++) {
            idle(1);
        }
        float[] at = drawn(root).get(title);
        assertNotNull(drawn(root).toString(), at);
        tap(root, at[0] + 8, at[1] - 6);
        Intent open = null;
        // The shelf may start the reader after a delay, so each of up to 20 rounds idles before
        // asking for the next started Intent.
        for (int i = 0; i < 20 && open == null; i++) {
            idle(1);
            open = shadowOf(shelf).getNextStartedActivity();
        }
        assertNotNull("the shelf opens the reader", open);
        // windowFocusChanged(true) gives the reader the window focus a front activity would have.
        Activity reader = Robolectric.buildActivity(ReaderActivity.class, open).setup().windowFocusChanged(true).get();
        // Waits up to 40 rounds for the first page's second line, which the tests below tap and
        // check.
        for (int i = 0; i < 40 && !drawn(reader.getWindow().getDecorView()).containsKey("甲02，船行江上。"); i++) {
            idle(1);
        }
        return reader;
    }

    /** A finger held on a drawn text for a second, then lifted. */
    private static void longPress(View root, float[] at) {
        // The key set is printed when the text to press was not drawn.
        assertNotNull(drawn(root).keySet().toString(), at);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        // The finger stays down for an idle second, longer than the system's long-press timeout,
        // so the long press fires before UP.
        idle(1);
        // UP carries an event time 1000 ms after DOWN.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        idle(1);
    }

    /**
     * A tap at an exact point with DOWN and UP 50 ms apart; callers add any offset from a text
     * themselves.
     */
    private static void tap(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(1);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        try {
            // Also sleeps 50 ms per second idled, for example 150 ms for idle(3), so background
            // threads get real time; idle(0) runs only due tasks and does not sleep.
            Thread.sleep(50L * seconds);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of losing it.
            Thread.currentThread().interrupt();
        }
    }

    private static void snapshot(View root, String name) throws Exception {
        // The bitmap takes the window's size, at least 1 by 1 so createBitmap accepts it.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named more-menu- plus the given name, inside target.
        try (FileOutputStream stream = new FileOutputStream(new File("target/more-menu-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /**
     * Depth-first search in child order, checking the view itself first; the loop condition skips
     * views that are not groups, and null means nothing in the tree accepts text.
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

    /** Each text the window draws, with the point it is drawn at. */
    private static Map<String, float[]> drawn(View root) {
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // Unlike the other tests' version this does not idle first, so callers idle before asking.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // The canvas matrix holds the offset of the view being drawn, so the point is in
                // decor-view coordinates.
                getMatrix().mapPoints(point);
                // Trimmed so padded labels match; the first drawing of a repeated text keeps its
                // point.
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }
}
