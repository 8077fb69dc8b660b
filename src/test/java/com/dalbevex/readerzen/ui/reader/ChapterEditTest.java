/*
 * Drives the reader's chapter editor end to end under Robolectric by finding on-screen text
 * instead of view ids. drawn() records every string the window paints and the point it is painted
 * at, drawnAfter() and waitFor() run the main looper until a string shows up, and tap() sends a
 * down/up pair just inside that point. editChapter() and save() work as a pair: editChapter()
 * keeps the intent the reader started in the static lastAsked, and save() hands the editor's
 * result back under that same intent. So each save() must follow the editChapter() that opened its
 * editor. The second test builds the editor directly for a chapter index that the imported
 * one-chapter book does not have.
 */
package com.dalbevex.readerzen.ui.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.dalbevex.readerzen.ImportActivity;
import com.dalbevex.readerzen.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.ArchiveImporter;
import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.ImportResult;
import unnamed.ReaderDatabaseHelper;
import unnamed.SettingsStore;

/**
 * The chapter editor from a TXT book opened on the shelf: 更多 → 编辑本章, text typed where the
 * chapter was tapped and 保存 write the chapter cache (本章缓存已保存), and the reader the editor returns to
 * shows the new text; a chapter emptied (the editor notes 当前章节内容为空) is refused the next time, and a
 * chapter index the book does not have with 当前章节不存在.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChapterEditTest {
    /**
     * Each test gets a fresh folder, so both tests can write a file named ferry.txt without
     * clashing.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * ReaderDatabaseHelper.INSTANCE is static and outlives a test in the same process; closing it
     * and setting it to null makes the next test open its own database.
     */
    @After
    public void closeTheBookDatabase() {
        // The check skips the close when nothing in the test opened the database.
        if (ReaderDatabaseHelper.INSTANCE != null) {
            ReaderDatabaseHelper.INSTANCE.close();
        }
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void anEditedChapterIsShownByTheReaderAndAnEmptiedOneIsRefused() throws Exception {
        // 编辑本章 is a Pro feature: a signed-in member.
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so both flags are stored before any activity is built.
        app.getSharedPreferences("readerzen_account_session", 0).edit().putBoolean("logged_in", true).commit();
        app.getSharedPreferences("reader_zen_pro_entitlement", 0).edit().putBoolean("is_pro", true).commit();
        // shareBook() puts the book on the shelf, and openFromShelf() taps it and returns the
        // reader it starts.
        Activity reader = openFromShelf(shareBook());
        // The first chapter's paragraph must be on screen so that 编辑本章 opens chapter one.
        waitFor(reader, "清晨的雪落在山间小路上。");

        // 更多 → 编辑本章, text typed where the line was tapped (its start), 保存.
        Activity editor = editChapter(reader);
        // The tap lands just inside the line's drawn start, which puts the cursor before its first
        // character; that is why the page must later read 渡口边清晨的雪落.
        tap(editor, waitFor(editor, "清晨的雪落在山间小路上。"));
        // The input connection comes from the first text-editor view in the editor's window, so
        // text goes in without a soft keyboard; commitText with 1 leaves the cursor after the
        // inserted text.
        InputConnection input = textEditor(editor.getWindow().getDecorView()).onCreateInputConnection(new EditorInfo());
        input.commitText("渡口边", 1);
        save(reader, editor);
        // The drawn strings are joined with | so that one contains() checks the whole page, and
        // the assertion message lists everything drawn when it fails.
        String page = String.join("|", drawnAfter(reader, "渡口边").keySet());
        assertTrue(page, page.contains("渡口边清晨的雪落"));

        // The chapter emptied and saved: 编辑本章 then finds nothing to edit.
        editor = editChapter(reader);
        tap(editor, waitFor(editor, "渡口边"));
        input = textEditor(editor.getWindow().getDecorView()).onCreateInputConnection(new EditorInfo());
        // Each of the 40 rounds sends one backspace and one forward delete, each as a down then an
        // up event, so up to 80 characters go on both sides of the cursor; that is more than this
        // short chapter holds.
        for (int i = 0; i < 40; i++) {
            for (int code : new int[]{KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_FORWARD_DEL}) {
                input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            }
        }
        // Waiting for the editor's empty notice confirms that the deletes took effect before 保存 is
        // tapped.
        waitFor(editor, "当前章节内容为空");
        save(reader, editor);
        // Only the toast raised by the next tap must be read, so the save's toast is cleared
        // first.
        ShadowToast.reset();
        openMore(reader);
        tap(reader, waitFor(reader, "编辑本章"));
        // The refusal is read from the latest toast.
        assertEquals("当前章节内容为空", toastText());
    }

    @Test
    public void aChapterTheBookDoesNotHaveIsRefused() throws Exception {
        // The book has one chapter only, so chapter index 9 lies past its end.
        File txt = folder.newFile("ferry.txt");
        Files.write(txt.toPath(), "第一章 初雪\n\n清晨的雪落在山间小路上。\n".getBytes(StandardCharsets.UTF_8));
        Application app = RuntimeEnvironment.getApplication();
        // The result is read straight after the call; its first imported entry is this TXT's
        // record.
        ImportResult imported = new ArchiveImporter(app, new BookDatabase(app), SettingsStore.Companion.getInstance(app))
                .importFilesSynchronized(Collections.singletonList(txt), "local", null, null);
        BookRecord record = (BookRecord) imported.imported.get(0);
        // The editor is built straight from the book_id, chapter_index and dark_reader extras,
        // without going through the reader.
        Activity missing = Robolectric.buildActivity(ReaderChapterEditActivity.class, new Intent(app, ReaderChapterEditActivity.class)
                .putExtra("book_id", record.id).putExtra("chapter_index", 9).putExtra("dark_reader", false)).setup().get();
        // The loop polls at most 40 times, each time advancing the looper 250 ms and sleeping 100
        // ms of real time, and stops at the first toast.
        for (int i = 0; i < 40 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        assertEquals("当前章节不存在", toastText());
        // After the refusal the editor has finished itself.
        assertTrue(missing.isFinishing());
    }

    /** The top bar's 更多 (the menu shows on entering, else after a tap in the middle). */
    private static void openMore(Activity reader) throws InterruptedException {
        // Unlike the other taps in this file, 更多 is found by its position and not by drawn text.
        View page = reader.getWindow().getDecorView();
        // When 目录 is not drawn the menu is hidden, so a tap just off the middle of the page brings
        // it up.
        if (!drawn(reader).containsKey("目录")) {
            tap(reader, new float[]{page.getWidth() * 0.5f - 4, page.getHeight() * 0.4f + 6});
        }
        // The button sits 36 dp in from the right edge and 22 dp below the status-bar inset. tap()
        // then adds +4 to x and -6 to y, so the -4 and +6 here cancel that shift. For example, at
        // density 2 and 1080 px width the touch lands at x = 1080 - 72 = 1008.
        float dp = page.getResources().getDisplayMetrics().density;
        WindowInsets insets = page.getRootWindowInsets();
        // With no window insets, the status-bar height is taken as 0.
        int top = insets == null ? 0 : insets.getInsets(WindowInsets.Type.statusBars()).top;
        tap(reader, new float[]{page.getWidth() - 36 * dp - 4, top + 22 * dp + 6});
    }

    /** 更多 → 编辑本章: starts the editor the reader asks for, as Android would. */
    private static Activity editChapter(Activity reader) throws InterruptedException {
        openMore(reader);
        tap(reader, waitFor(reader, "编辑本章"));
        // Robolectric records an activity started for a result instead of running it; taking that
        // record yields the exact intent the reader built.
        ShadowActivity.IntentForResult asked = shadowOf(reader).getNextStartedActivityForResult();
        assertNotNull("编辑本章 opens the chapter editor", asked);
        // The intent is kept so that save() can return the result under the same request.
        lastAsked = asked.intent;
        // windowFocusChanged(true) gives the editor window focus, as a foreground activity would
        // have.
        return Robolectric.buildActivity(ReaderChapterEditActivity.class, asked.intent).setup().windowFocusChanged(true).get();
    }

    /**
     * Holds the intent from the most recent editChapter(); it is static and each call overwrites
     * it.
     */
    private static Intent lastAsked;

    /** 保存 (本章缓存已保存), then the editor's result goes back to the reader, as Android hands it on return. */
    private static void save(Activity reader, Activity editor) throws InterruptedException {
        // The toast is cleared so that the assertion below reads the toast from this save.
        ShadowToast.reset();
        // One second of looper time lets the editor settle before 保存 is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(editor, waitFor(editor, "保存"));
        for (int i = 0; i < 40 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        assertEquals("本章缓存已保存", toastText());
        // A finishing editor shows that saving ended the editor and did not just raise the toast.
        assertTrue(editor.isFinishing());
        // receiveResult passes the editor's result code and data to the reader's result handling,
        // matched by the original request intent.
        shadowOf(reader).receiveResult(lastAsked, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // The reader gets a second of looper time to reload the chapter before its page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Shares a two-chapter TXT with the app (as another app would), which puts it on the shelf; returns its shelf title. */
    private String shareBook() throws Exception {
        File book = folder.newFile("ferry.txt");
        // The book has two chapters, so chapter one can be edited and emptied while the book still
        // has another.
        Files.write(book.toPath(), "第一章 初雪\n\n清晨的雪落在山间小路上。\n\n第二章 渡口\n\n老船夫笑着招手。\n".getBytes(StandardCharsets.UTF_8));
        // An ACTION_VIEW intent with a file Uri, aimed at ImportActivity, is what another app
        // sharing the file would send.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), RuntimeEnvironment.getApplication(), ImportActivity.class);
        // ImportActivity starts the next activity, and that intent is then handed to MainActivity,
        // which completes the import.
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
        com.dalbevex.readerzen.PrivacyAgreement.agree();
        Robolectric.buildActivity(MainActivity.class, next).setup();
        // Three one-second looper runs with short real sleeps give the import time to land on the
        // shelf.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        // The shelf title is the file name without its extension.
        return "ferry";
    }

    /** Starts the launcher, taps the book on the shelf and starts the reader it opens. */
    private static Activity openFromShelf(String title) throws Exception {
        com.dalbevex.readerzen.PrivacyAgreement.agree();
        Activity shelf = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(shelf, waitFor(shelf, title));
        Intent open = null;
        // The shelf starts the reader only after some loading, so this polls up to 20 one-second
        // looper runs for the started intent.
        for (int i = 0; i < 20 && open == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
            open = shadowOf(shelf).getNextStartedActivity();
        }
        assertNotNull("the shelf opens the reader", open);
        return Robolectric.buildActivity(ReaderActivity.class, open).setup().windowFocusChanged(true).get();
    }

    /** The app's toasts carry their text in a view of their own. */
    private static String toastText() {
        // The latest toast's view is cast to TextView; this throws if no toast was shown.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Runs the looper until a drawn text holds text (about 20 s at most); gives where it is drawn. */
    private static float[] waitFor(Activity activity, String text) throws InterruptedException {
        // Entries are checked in drawing order, and the first string that contains text wins. If
        // none does, the AssertionError lists every string that was drawn.
        Map<String, float[]> drawn = drawnAfter(activity, text);
        for (Map.Entry<String, float[]> e : drawn.entrySet()) {
            if (e.getKey().contains(text)) {
                return e.getValue();
            }
        }
        throw new AssertionError(text + " not drawn: " + drawn.keySet());
    }

    private static Map<String, float[]> drawnAfter(Activity activity, String text) throws InterruptedException {
        Map<String, float[]> drawn = drawn(activity);
        // Each of up to 60 rounds advances the looper 250 ms and sleeps 100 ms, which caps the
        // wait at about 20 s of real time. The joined string is tested, so the loop ends as soon
        // as any drawn run contains text.
        for (int i = 0; i < 60 && !String.join("|", drawn.keySet()).contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
            drawn = drawn(activity);
        }
        return drawn;
    }

    /** Each text the window draws, with the point it was drawn at. */
    private static Map<String, float[]> drawn(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // The Canvas overrides every drawText and drawTextRun form to record the text instead of
        // painting it. The bitmap is at least 1×1, so a view that has not been laid out still
        // draws.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // getMatrix() holds the canvas's current transform, so the mapped point is in
                // window coordinates even for text inside nested views.
                getMatrix().mapPoints(point);
                // Strings are trimmed, and for a repeated string only the first point is kept.
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }

    /** A finger tap just inside a drawn text's start. */
    private static void tap(Activity activity, float[] at) {
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // The touch goes 4 px right of the text's start and 6 px above its baseline, which lands
        // inside the first glyph. Both events share one down time, and the up comes 50 ms later,
        // so it reads as a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 4, at[1] - 6, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 4, at[1] - 6, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Searches the view tree depth first and returns the first view that reports itself as a text
     * editor, or null when there is none.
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
}
