/*
 * Checks that the reader follows read-aloud. It imports a TXT book, opens it through
 * DateFormats.openBook, and takes the started intent from the shadow application. Progress
 * broadcasts are then sent. The other book's comes first, so the absence of chapter two afterwards
 * shows it was ignored; the matching book's then turns the page. Finally the activity is destroyed
 * and no receiver must match a progress intent.
 */
package com.dalbevex.readerzen.ui.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ArchiveImporter;
import unnamed.BookDatabase;
import unnamed.BookInfoMapper;
import unnamed.BookRecord;
import unnamed.DateFormats;
import unnamed.ImportResult;
import unnamed.ReaderDatabaseHelper;
import unnamed.SettingsStore;

/**
 * The reader follows read-aloud: while a book is open, the listen service's progress broadcast for
 * a later chapter of that book turns the reader to that chapter; a broadcast for another book does
 * not; once the reader is closed its receiver is gone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderFollowsListenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeTheBookDatabase() {
        // Closing alone would leave a closed helper in the static field, so it is also cleared for
        // the next test.
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void theReaderTurnsToTheChapterBeingReadAloud() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = folder.newFile("渡口.txt");
        // Chapter two's text matches the sentence the progress broadcast reports.
        Files.write(file.toPath(), ("第一章 初雪\n\n清晨的雪落在山间小路上。远处传来钟声。\n\n"
                + "第二章 渡口\n\n老船夫笑着招手。河水很静。\n").getBytes(StandardCharsets.UTF_8));
        ImportResult imported = new ArchiveImporter(app, new BookDatabase(app), SettingsStore.Companion.getInstance(app))
                .importFilesSynchronized(Collections.singletonList(file), "local", null, null);
        BookRecord book = (BookRecord) imported.imported.get(0);

        // opened as the shelf opens a book
        DateFormats.openBook(app, BookInfoMapper.toBook(book));
        Intent open = null;
        // The reader starts only after openBook's work finishes. Up to 100 rounds of 100 ms sleep
        // and a looper idle wait for the started intent.
        for (int i = 0; i < 100 && open == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            open = shadowOf(app).getNextStartedActivity();
        }
        // The intent comes from the shelf's opening path, so it carries whatever extras that path
        // sets.
        ActivityController<ReaderActivity> reader = Robolectric.buildActivity(ReaderActivity.class, open).setup();
        View root = reader.get().getWindow().getDecorView();
        assertTrue(drawn(root, "清晨的雪落在山间小路上").contains("清晨的雪落在山间小路上"));

        app.sendBroadcast(progress("another-book", 1));
        // When the text never appears, drawn() runs all its rounds, so this negative check takes
        // the full wait.
        assertFalse(drawn(root, "老船夫笑着招手").contains("老船夫笑着招手"));
        // The book's objectID is the value sent as book_id; chapter_index 1 is the second chapter,
        // 第二章.
        app.sendBroadcast(progress(book.objectID, 1));
        String shown = drawn(root, "老船夫笑着招手");
        assertTrue(shown, shown.contains("第二章 渡口") && shown.contains("老船夫笑着招手"));

        // Destroying the activity runs its teardown, then the idle drains queued work before
        // receivers are counted.
        reader.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Any progress intent will do here, so chapter 0 is used just to match by action and
        // package.
        assertEquals(0, shadowOf(app).getReceiversForIntent(progress(book.objectID, 0)).size());
    }

    /** The service's progress broadcast: the book, the chapter read aloud and the sentence's offsets in it. */
    private static Intent progress(String bookId, int chapter) {
        // The package restricts delivery to this app. Offsets 0 to 8 cover the eight characters of
        // "老船夫笑着招手。" in the chapter.
        return new Intent(ReaderListenForegroundService.ACTION_LISTEN_PROGRESS).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("book_id", bookId).putExtra("chapter_index", chapter).putExtra("start_offset", 0).putExtra("end_offset", 8)
                .putExtra("read_text", "老船夫笑着招手。");
    }

    /** Runs the looper until text is drawn (or about 10 s pass); returns what the window draws. */
    private static String drawn(View root, String text) throws InterruptedException {
        StringBuilder drawn = new StringBuilder();
        // At most 30 rounds, each 250 ms of looper time and 100 ms of real sleep. The loop ends
        // early once the text is drawn.
        for (int i = 0; i < 30 && drawn.indexOf(text) < 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
            drawn.setLength(0);
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(char[] chars, int index, int count, float x, float y, Paint paint) {
                    // The three overrides catch the char-array, CharSequence and text-run paths;
                    // '|' keeps separate strings apart.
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
        return drawn.toString();
    }
}
