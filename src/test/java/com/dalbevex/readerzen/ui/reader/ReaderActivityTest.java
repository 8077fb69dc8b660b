/*
 * Imports a two-chapter UTF-8 TXT book and opens the reader the way the shelf does. The quick load
 * from loadCachedBook is registered for a token, and the token goes in the intent with the book
 * id. waitFor() records every string the window draws, each followed by '|', so the assertions are
 * substring checks on one frame. The end-of-book message is checked by reading the latest toast's
 * TextView from ShadowToast.
 */
package com.dalbevex.readerzen.ui.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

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
import unnamed.ReaderDatabaseHelper;
import unnamed.OpeningTokenRegistry;
import unnamed.SettingsStore;

/**
 * Reading a TXT book: opened as the shelf opens it, the reader draws the first chapter, a tap turns the
 * page, and a tap past the last chapter's last page says 已经是最后一页.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The app keeps one book database per process, which Robolectric would carry into the next test. */
    @After
    public void closeTheBookDatabase() {
        // Closing alone would leave a closed helper in the static field, so it is also cleared for
        // the next test.
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void anImportedTxtBookOpensAtItsFirstChapterAndTurnsToTheNext() throws Exception {
        File book = folder.newFile("ferry.txt");
        // Each chapter opens with a "第N章" heading line followed by one short paragraph, so the
        // first chapter fits on one page.
        Files.write(book.toPath(), "第一章 初雪\n\n清晨的雪落在山间小路上。\n\n第二章 渡口\n\n老船夫笑着招手。\n".getBytes(StandardCharsets.UTF_8));
        Application app = RuntimeEnvironment.getApplication();
        ImportResult imported = new ArchiveImporter(app, new BookDatabase(app), SettingsStore.Companion.getInstance(app))
                .importFilesSynchronized(Collections.singletonList(book), "local", null, null);
        // The message prints the whole import result, so a rejected file shows why.
        assertEquals(imported.toString(), 1, imported.imported.size());
        BookRecord record = (BookRecord) imported.imported.get(0);
        // as the shelf opens a book: the quick load, handed over by token
        String token = OpeningTokenRegistry.INSTANCE.saveToken(AppTaskSupportKt.loadCachedBook(app, BookInfoMapper.toBook(record)));
        // The extras carry the record id and the token, under the keys the reader reads.
        Intent open = new Intent(app, ReaderActivity.class).putExtra("reader_book_id", record.id).putExtra("reader_opening_token", token);
        // setup() runs create, start and resume, so the reader lays out and begins loading.
        View root = Robolectric.buildActivity(ReaderActivity.class, open).setup().get().getWindow().getDecorView();

        String drawn = waitFor(root, "清晨的雪落在山间小路上");
        assertTrue(drawn, drawn.contains("第一章 初雪") && drawn.contains("清晨的雪落在山间小路上"));

        // A tap on the right third turns the page: past the first chapter's last page, the next chapter.
        long now = SystemClock.uptimeMillis();
        // 0.85 of the width lies in the right third, which turns forward.
        float x = root.getWidth() * 0.85f, y = root.getHeight() * 0.5f;
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        drawn = waitFor(root, "老船夫笑着招手");
        assertTrue(drawn, drawn.contains("第二章 渡口") && drawn.contains("老船夫笑着招手"));

        // Past the last chapter's last page the reader says so.
        now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Up to 20 idles of 250 ms, about 5 s of looper time, stopping as soon as any toast
        // exists.
        for (int i = 0; i < 20 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        // The toast's view is cast to TextView, so its text can be compared directly.
        assertEquals("已经是最后一页", String.valueOf(((TextView) ShadowToast.getLatestToast().getView()).getText()));
    }

    /** Runs the looper until text is drawn (or about 20 s pass); returns what the window draws. */
    private static String waitFor(View root, String text) throws InterruptedException {
        StringBuilder drawn = new StringBuilder();
        // At most 60 rounds, each 250 ms of looper time and 100 ms of real sleep. The loop stops
        // as soon as the text appears.
        for (int i = 0; i < 60 && drawn.indexOf(text) < 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
            // Reset each round so the result reflects only the latest frame.
            drawn.setLength(0);
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(char[] chars, int index, int count, float x, float y, Paint paint) {
                    // The three overrides cover the char-array, CharSequence and text-run paths,
                    // so text is captured whichever one the views call.
                    drawn.append(chars, index, count).append('|');
                }

                @Override
                public void drawText(CharSequence chars, int start, int end, float x, float y, Paint paint) {
                    drawn.append(chars, start, end).append('|');
                }

                @Override
                public void drawTextRun(CharSequence chars, int start, int end, int contextStart, int contextEnd,
                        float x, float y, boolean isRtl, Paint paint) {
                    drawn.append(chars, start, end).append('|');
                }
            });
        }
        // Returns the last frame even when the text never appeared; the caller's assertion reports
        // it.
        return drawn.toString();
    }
}
