/*
 * Stores one text book in the app's database and opens BookEditActivity on its id. It then lets
 * the main looper run and draws the whole window onto a Canvas that records every string handed to
 * its text calls instead of drawing it. The test passes when the stored title and author are among
 * the recorded strings. The @After step and the null reset at the start of the test make each test
 * build its own database helper, so none reuses one opened for an earlier test's application.
 */
package com.dalbevex.readerzen.ui.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.After;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.ReaderDatabaseHelper;

/** Editing a stored book: BookEditActivity opened with its id shows the book's title and author in the fields. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookEditActivityTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** The shared database helper is closed and forgotten, so the next test starts on an empty database. */
    @After
    public void closeDatabase() {
        if (ReaderDatabaseHelper.INSTANCE != null) {
            ReaderDatabaseHelper.INSTANCE.close();
        }
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void theEditorShowsTheStoredTitleAndAuthor() throws Exception {
        ReaderDatabaseHelper.INSTANCE = null; // a fresh database for this test's application
        File txt = folder.newFile("book.txt");
        Files.write(txt.toPath(), "第1章 开始\n第一行。\n".getBytes(StandardCharsets.UTF_8));
        Date now = new Date();
        // The id given here must match the book_id extra put in the intent below, because that
        // extra is what the activity looks the book up by.
        BookRecord book = new BookRecord("book-1", "AuthorX", null, now, "TitleY", txt.getAbsolutePath(),
                String.valueOf(txt.length()), String.valueOf(now.getTime()), "txt", "default", now, null, 0);
        BookDatabase.saveFile$default(new BookDatabase(RuntimeEnvironment.getApplication()), book, false, 6);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookEditActivity.class).putExtra("book_id", "book-1");
        BookEditActivity activity = Robolectric.buildActivity(BookEditActivity.class, intent).setup().get();
        // idleFor runs the main-looper tasks that fall due within two seconds of looper time, so
        // work the activity posts after setup has filled the fields before the window is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        List<String> drawn = new ArrayList<>();
        // Math.max keeps the bitmap at least 1×1, since createBitmap rejects a zero width or
        // height. Only the three text calls are overridden, and they record their string instead
        // of drawing it.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { drawn.add(new String(t, i, n)); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { drawn.add(t.subSequence(s, e).toString()); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { drawn.add(t.subSequence(s, e).toString()); }
        });
        // The joined list is used as the assertion message, so a failure shows everything that was
        // drawn.
        String texts = String.join("|", drawn);
        // The activity must still be open after loading the book.
        assertFalse(activity.isFinishing());
        assertTrue(texts, drawn.contains("TitleY"));
        assertTrue(texts, drawn.contains("AuthorX"));
    }
}
