/*
 * Runs the notes flow end to end on Robolectric with native graphics. shareBook writes a
 * two-chapter UTF-8 TXT into a temporary folder and hands it to ImportActivity as a VIEW intent,
 * then passes the intent that activity starts on to MainActivity. openFromShelf starts the shelf
 * again, taps the book and builds ReaderActivity from the intent the shelf started. Every target
 * is found by drawn text: drawn and menuEntry replay the window onto recording canvases, and tap
 * and longPress turn those points into touch events followed by idle. Outcomes are checked through
 * toasts, through rows read back from BookDatabase, and through what is drawn afterwards.
 */
package com.dalbevex.readerzen.ui.reader;

import static org.junit.Assert.assertEquals;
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
import android.widget.TextView;

import com.dalbevex.readerzen.ImportActivity;
import com.dalbevex.readerzen.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.NoteEntity;
import unnamed.ReaderDatabaseHelper;

/**
 * Notes from the TXT reader's page: a long press on a line selects it and shows the long-press
 * menu; 笔记 with a text saves a note, 笔记 with an empty text saves a highlight; both are stored for
 * the book and listed under it in the 笔记 tab, whose colour filter offers the note colours. A tapped
 * note's menu copies its text (已复制到剪贴板) and deletes it (已删除).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderNotesTest {
    /**
     * TemporaryFolder gives every test a new directory, and newFile fails on a name that already
     * exists, so river.txt is created once per test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeTheBookDatabase() {
        // The book database helper is a static singleton: closing it and setting it to null makes
        // the next test open a new one instead of reusing this test's handle.
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void aLongPressedLineBecomesANoteListedForTheBook() throws Exception {
        // openFromShelf polls until 甲02 is drawn, which the long press below needs as its target.
        Activity reader = openFromShelf(shareBook());
        View page = reader.getWindow().getDecorView();

        longPress(page, drawn(page).get("甲02，船行江上。"));
        assertTrue(drawn(page).keySet().toString(), drawn(page).containsKey("划线") && drawn(page).containsKey("复制"));
        // menuEntry picks the 笔记 on 划线's row, because drawn's first match for 笔记 could be a
        // different entry.
        tap(page, menuEntry(page, "笔记"));
        // The note field, just above its hint.
        float[] hint = drawn(page).get("笔记：");
        // After tap's own offset, the touch lands 48 pixels right of the hint's start and 36
        // pixels above its baseline.
        tap(page, new float[]{hint[0] + 40, hint[1] - 30});
        // There is no keyboard in the test, so the text goes straight into the first text-editing
        // view through its input connection; a newCursorPosition of 1 leaves the cursor after the
        // text.
        textEditor(page).onCreateInputConnection(new EditorInfo()).commitText("江上好风", 1);
        idle(1);
        tap(page, drawn(page).get("保存"));
        // The toast is read through its view, which the cast requires to be a TextView.
        assertEquals("笔记已保存", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // An empty note text saves the line as a highlight.
        longPress(page, drawn(page).get("甲03，船行江上。"));
        tap(page, menuEntry(page, "笔记"));
        tap(page, drawn(page).get("保存"));
        assertEquals("划线已保存", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // A tap on the highlight opens its option dialog; its second colour (绿色, three swatches left of +) recolours it.
        tap(page, drawn(page).get("甲03，船行江上。"));
        float[] custom = drawn(page).get("+");
        assertTrue(drawn(page).keySet().toString(), custom != null && drawn(page).containsKey("删除") && drawn(page).containsKey("关闭"));
        // The offset is in dp scaled by density, so it holds on any screen: at density 2 the touch
        // lands 236 pixels left of + and then 8 pixels right, from tap's offset.
        tap(page, new float[]{custom[0] - 118 * page.getResources().getDisplayMetrics().density, custom[1]});
        assertTrue(drawn(page).keySet().toString(), !drawn(page).containsKey("关闭"));

        BookDatabase database = new BookDatabase(RuntimeEnvironment.getApplication());
        // The first listed book is taken to be river, the one this test imported.
        String bookId = ((BookRecord) database.getFiles(null).get(0)).id;
        List notes = database.getNotesForFile(bookId);
        assertEquals(2, notes.size());
        Map<String, String> byText = new LinkedHashMap<>();
        for (Object note : notes) {
            byText.put(((NoteEntity) note).selectStr, ((NoteEntity) note).note);
        }
        assertEquals("江上好风", byText.get("甲02，船行江上。"));
        // A highlight is stored as a note whose text is the empty string.
        assertEquals("", byText.get("甲03，船行江上。"));

        // The 笔记 tab lists the book with its 2 notes; its row shows them.
        reader.onBackPressed();
        idle(2);
        com.dalbevex.readerzen.PrivacyAgreement.agree();
        Activity shelf = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = shelf.getWindow().getDecorView();
        idle(2);
        tap(root, drawn(root).get("笔记"));
        // The tab's list is polled for up to 20 rounds; if river never shows, the asserts below
        // fail and print what was drawn.
        for (int i = 0; i < 20 && !drawn(root).containsKey("river"); i++) {
            idle(1);
        }
        // The count may be drawn alone or followed by more text, so both 2 and a 2 with a space
        // after it are accepted.
        assertTrue(drawn(root).keySet().toString(), drawn(root).keySet().stream().anyMatch(t -> t.equals("2") || t.startsWith("2 ")));
        tap(root, drawn(root).get("river"));
        for (int i = 0; i < 20 && !drawn(root).containsKey("江上好风"); i++) {
            idle(1);
        }
        assertTrue(drawn(root).keySet().toString(), drawn(root).containsKey("江上好风") && drawn(root).containsKey("甲03，船行江上。"));

        // The colour swatch (left of the export icon) offers the note colours; 蓝色, the reader's line colour, keeps the note only.
        float dp = root.getResources().getDisplayMetrics().density;
        // After tap's +8 the touch lands exactly 59 dp from the right edge, at the height of the
        // book row's count 2.
        tap(root, new float[]{root.getWidth() - 59 * dp - 8, drawn(root).get("2")[1]});
        assertTrue(drawn(root).keySet().toString(), drawn(root).keySet().containsAll(List.of("蓝色", "绿色", "粉色", "橙色"))
                && !drawn(root).containsKey("黄色"));
        tap(root, drawn(root).get("蓝色"));
        assertTrue(drawn(root).keySet().toString(), drawn(root).containsKey("江上好风") && !drawn(root).containsKey("蓝色")
                && !drawn(root).containsKey("甲03，船行江上。"));
    }

    @Test
    public void aTappedNotesMenuCopiesAndDeletesIt() throws Exception {
        Activity reader = openFromShelf(shareBook());
        View page = reader.getWindow().getDecorView();
        // No text is typed before 保存, so this line is saved as a highlight.
        longPress(page, drawn(page).get("甲04，船行江上。"));
        tap(page, menuEntry(page, "笔记"));
        tap(page, drawn(page).get("保存"));

        // The note's menu: 复制 puts its text on the clipboard and closes the menu.
        tap(page, drawn(page).get("甲04，船行江上。"));
        tap(page, drawn(page).get("复制"));
        assertEquals("已复制到剪贴板", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals("甲04，船行江上。", reader.getSystemService(android.content.ClipboardManager.class).getPrimaryClip()
                .getItemAt(0).getText().toString());
        assertTrue(drawn(page).keySet().toString(), !drawn(page).containsKey("关闭"));

        // 删除 removes the note: a tap on its line opens no menu.
        tap(page, drawn(page).get("甲04，船行江上。"));
        tap(page, drawn(page).get("删除"));
        assertEquals("已删除", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        BookDatabase database = new BookDatabase(RuntimeEnvironment.getApplication());
        // A new BookDatabase reads the stored rows, so an empty list shows the delete was
        // persisted.
        assertTrue(database.getNotesForFile(((BookRecord) database.getFiles(null).get(0)).id).isEmpty());
        tap(page, drawn(page).get("甲04，船行江上。"));
        assertTrue(drawn(page).keySet().toString(), !drawn(page).containsKey("删除"));
    }

    /** Shares a two-chapter TXT with the app, which puts it on the shelf; returns its shelf title. */
    private String shareBook() throws Exception {
        // Each chapter is its title followed by eight paragraphs, all separated by blank lines:
        // 第一章 晨雾, then 甲01，船行江上。 through 甲08, then the same for 乙.
        StringBuilder text = new StringBuilder();
        String[] marks = {"甲", "乙"};
        String[] titles = {"第一章 晨雾", "第二章 渡口"};
        for (int chapter = 0; chapter < 2; chapter++) {
            text.append(titles[chapter]).append("\n\n");
            for (int i = 1; i <= 8; i++) {
                text.append(String.format("%s%02d", marks[chapter], i)).append("，船行江上。\n\n");
            }
        }
        File book = folder.newFile("river.txt");
        Files.write(book.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), RuntimeEnvironment.getApplication(), ImportActivity.class);
        // Robolectric records the activity that ImportActivity starts instead of launching it;
        // that recorded intent is then handed to MainActivity.
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
        com.dalbevex.readerzen.PrivacyAgreement.agree();
        Robolectric.buildActivity(MainActivity.class, next).setup();
        idle(3);
        return "river";
    }

    /** Starts the launcher, taps the book on the shelf and starts the reader it opens. */
    private Activity openFromShelf(String title) throws Exception {
        com.dalbevex.readerzen.PrivacyAgreement.agree();
        Activity shelf = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = shelf.getWindow().getDecorView();
        // Polls up to 40 one-second idles for the title to be drawn; tap's assert fails with the
        // drawn texts if it never is.
        for (int i = 0; i < 40 && !drawn(root).containsKey(title); i++) {
            idle(1);
        }
        tap(root, drawn(root).get(title));
        Intent open = null;
        // The shelf may start the reader only after posted work has run, so the started intent is
        // polled once per idle, up to 20 times.
        for (int i = 0; i < 20 && open == null; i++) {
            idle(1);
            open = shadowOf(shelf).getNextStartedActivity();
        }
        assertNotNull("the shelf opens the reader", open);
        // The reader is built from the captured intent and given window focus, as a shown window
        // would receive.
        Activity reader = Robolectric.buildActivity(ReaderActivity.class, open).setup().windowFocusChanged(true).get();
        for (int i = 0; i < 40 && !drawn(reader.getWindow().getDecorView()).containsKey("甲02，船行江上。"); i++) {
            idle(1);
        }
        return reader;
    }

    /** The long-press menu's entry of that label (the reader's own menu may show one too): the one on 划线's row. */
    private static float[] menuEntry(View root, String label) {
        float[] row = drawn(root).get("划线");
        assertNotNull(drawn(root).keySet().toString(), row);
        // A one-element array lets the anonymous canvas store its match, since a captured local
        // must be effectively final.
        float[][] found = new float[1][];
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                getMatrix().mapPoints(point);
                // Matches the label only within 4 pixels of 划线's baseline; a later match on that
                // row replaces an earlier one.
                if (text.trim().equals(label) && Math.abs(point[1] - row[1]) < 4) {
                    found[0] = point;
                }
            }
        });
        // Null when no such entry was drawn; the caller's tap then fails its assert and lists the
        // drawn texts.
        return found[0];
    }

    /** A finger held on a drawn text for a second, then lifted. */
    private static void longPress(View root, float[] at) {
        assertNotNull(drawn(root).keySet().toString(), at);
        long now = SystemClock.uptimeMillis();
        // Touches 8 pixels right of the text's start and 6 pixels above its baseline, inside the
        // first glyphs; tap uses the same offsets.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        // The finger stays down through a second of looper time, so the long-press timeout fires
        // before the up event arrives.
        idle(1);
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        idle(1);
    }

    private static void tap(View root, float[] at) {
        assertNotNull(drawn(root).keySet().toString(), at);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        idle(1);
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock and runs whatever falls due; the short real sleep then
        // gives background threads time of their own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        try {
            Thread.sleep(50L * seconds);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static View textEditor(View view) {
        View found = findEditor(view);
        assertNotNull("a view takes text input", found);
        return found;
    }

    private static View findEditor(View view) {
        // Searches depth first in child order, so the first text-editing view found is the one
        // returned.
        if (view.onCheckIsTextEditor()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findEditor(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Each text the window draws, with the point it is drawn at. */
    private static Map<String, float[]> drawn(View root) {
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // Keeps drawing order and, for each trimmed text, only the first window point it was drawn
        // at; the canvas matrix carries each view's offset into window coordinates.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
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
}
