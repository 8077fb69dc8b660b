package com.dalbevex.readerzen.ui.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import unnamed.AppTaskSupportKt;
import unnamed.ArchiveImporter;
import unnamed.BookDatabase;
import unnamed.BookInfoMapper;
import unnamed.BookRecord;
import unnamed.ImportResult;
import unnamed.OpeningTokenRegistry;
import unnamed.ReaderDatabaseHelper;
import unnamed.SettingsStore;

/**
 * The chapter editor, opened with the intent the reader's 编辑本章 builds: text typed into the
 * chapter and 保存 write the chapter cache (本章缓存已保存), and the reader then shows the new
 * text; a chapter index the book does not have is refused with 当前章节不存在.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChapterEditTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeTheBookDatabase() {
        if (ReaderDatabaseHelper.INSTANCE != null) {
            ReaderDatabaseHelper.INSTANCE.close();
        }
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void anEditedChapterIsSavedToTheCacheAndAMissingOneIsRefused() throws Exception {
        File txt = folder.newFile("ferry.txt");
        Files.write(txt.toPath(), "第一章 初雪\n\n清晨的雪落在山间小路上。\n\n第二章 渡口\n\n老船夫笑着招手。\n".getBytes(StandardCharsets.UTF_8));
        Application app = RuntimeEnvironment.getApplication();
        ImportResult imported = new ArchiveImporter(app, new BookDatabase(app), SettingsStore.Companion.getInstance(app))
                .importFilesSynchronized(Collections.singletonList(txt), "local", null, null);
        BookRecord record = (BookRecord) imported.imported.get(0);

        Activity editor = Robolectric.buildActivity(ReaderChapterEditActivity.class, editIntent(app, record.id, 0))
                .setup().windowFocusChanged(true).get();
        float[] line = waitFor(editor, "清晨的雪落在山间小路上。");
        tap(editor, line);
        View field = textEditor(editor.getWindow().getDecorView());
        assertNotNull("a view takes text input after the tap", field);
        InputConnection input = field.onCreateInputConnection(new EditorInfo());
        input.commitText("渡口边", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(editor, waitFor(editor, "保存"));
        for (int i = 0; i < 40 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        assertEquals("本章缓存已保存", toastText());
        assertTrue(editor.isFinishing());

        String token = OpeningTokenRegistry.INSTANCE.saveToken(AppTaskSupportKt.loadCachedBook(app, BookInfoMapper.toBook(record)));
        Intent open = new Intent(app, ReaderActivity.class).putExtra("reader_book_id", record.id).putExtra("reader_opening_token", token);
        Activity reader = Robolectric.buildActivity(ReaderActivity.class, open).setup().get();
        String page = String.join("|", drawnAfter(reader, "渡口边").keySet());
        assertTrue(page, page.contains("渡口边"));

        ShadowToast.reset();
        Activity missing = Robolectric.buildActivity(ReaderChapterEditActivity.class, editIntent(app, record.id, 9))
                .setup().get();
        for (int i = 0; i < 40 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        assertEquals("当前章节不存在", toastText());
        assertTrue(missing.isFinishing());
    }

    /** The app's toasts carry their text in a view of their own. */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** The intent the reader's more menu (编辑本章) starts the editor with. */
    private static Intent editIntent(Application app, String bookId, int chapterIndex) {
        return new Intent(app, ReaderChapterEditActivity.class).putExtra("book_id", bookId)
                .putExtra("chapter_index", chapterIndex).putExtra("dark_reader", false);
    }

    /** Runs the looper until a drawn text holds text (about 20 s at most); gives where it is drawn. */
    private static float[] waitFor(Activity activity, String text) throws InterruptedException {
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

    /** A finger tap just inside a drawn text's start. */
    private static void tap(Activity activity, float[] at) {
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 4, at[1] - 6, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 4, at[1] - 6, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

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
