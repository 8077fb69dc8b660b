/*
 * Checks the whole import path under Robolectric. A VIEW intent for a UTF-8 .txt file goes to
 * ImportActivity, whose next started activity must be MainActivity. That intent then starts
 * MainActivity, and the test polls the drawn shelf until the file's base name appears. Last, it
 * checks that the database holds a txt record with that display name. drawnTexts learns what is on
 * screen by drawing the decor view into an off-screen canvas that records every string sent to its
 * text calls.
 */
package com.dalbevex.readerzen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
import unnamed.ReaderDatabaseHelper;

/** Opening a .txt file with the app: ImportActivity hands it to MainActivity, which stores it and puts it on the shelf. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookImportTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The app keeps one book database per process, which Robolectric would carry into the next test. */
    @After
    public void closeTheBookDatabase() {
        // The helper is both closed and cleared from the static field, so a later test in the same
        // JVM does not find this closed instance there.
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    private static List<String> drawnTexts(View root) {
        List<String> drawn = new ArrayList<>();
        // Draws the view tree into a bitmap the size of the view. Only the overridden text calls
        // record anything, so shapes and images are ignored, and strings are kept in drawing
        // order, duplicates included.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
                drawn.add(new String(text, index, count));
            }

            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                drawn.add(text.subSequence(start, end).toString());
            }

            // Text can also arrive as a run; start..end is the part drawn, while the context
            // bounds only shape it, so only start..end is kept.
            @Override
            public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd,
                    float x, float y, boolean isRtl, Paint paint) {
                drawn.add(text.subSequence(start, end).toString());
            }
        });
        return drawn;
    }

    @Test
    public void anOpenedTxtBookIsStoredAndShownOnTheShelf() throws Exception {
        File book = folder.newFile("snowfall.txt");
        Files.write(book.toPath(), "第一章 初雪\n\n清晨的雪落在山间小路上。\n\n第二章 渡口\n\n老船夫笑着招手。\n".getBytes(StandardCharsets.UTF_8));
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), RuntimeEnvironment.getApplication(), ImportActivity.class);
        // setup() takes the activity through create, start and resume; the assertion below holds
        // only if ImportActivity passes the file on by starting MainActivity.
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        PrivacyAgreement.agree();
        View shelf = Robolectric.buildActivity(MainActivity.class, next).setup().get().getWindow().getDecorView();
        // Up to 80 rounds, each of 250 ms of main-looper time plus 100 ms of real sleep; the real
        // sleep gives any work off the main thread time to finish.
        for (int i = 0; i < 80 && !drawnTexts(shelf).contains("snowfall"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        // The failure message joins every drawn text with | so a failing run shows what was on
        // screen.
        assertTrue(String.join("|", drawnTexts(shelf)), drawnTexts(shelf).contains("snowfall"));
        // getFiles(null) yields plain objects, hence the per-element cast to BookRecord before the
        // fields are compared.
        List<?> stored = new BookDatabase(RuntimeEnvironment.getApplication()).getFiles(null);
        assertTrue(stored.toString(), stored.stream().map(BookRecord.class::cast)
                .anyMatch(r -> "snowfall".equals(r.displayName) && "txt".equals(r.fileType)));
    }
}
