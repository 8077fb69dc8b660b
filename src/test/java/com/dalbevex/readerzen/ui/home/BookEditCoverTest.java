/*
 * Imports a text file through ArchiveImporter, opens BookEditActivity on the imported book and
 * drives its cover controls by tapping drawn labels. The picker's result is fed back by hand, and
 * the stored cover path plus the number of green pixels in a window snapshot show that the cover
 * took effect. The download tap must start CoverDownloadActivity with the book id, and the clear
 * tap must delete the cover file and take the green off screen. tap and seaGreenPixels both read
 * the window field, so it must be set once the activity is built, and every step idles the main
 * looper so queued work completes first.
 */
package com.dalbevex.readerzen.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.annotation.Config;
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
 * The cover on the book edit screen: 相册 opens the image picker and the picked image becomes the
 * book's cover, shown on the screen and stored; 网页下载 opens the cover download screen for the
 * book; 清除封面 takes the cover away again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
public class BookEditCoverTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The activity's decor view, set right after the activity is built. tap, drawnTexts and
     * seaGreenPixels all draw or touch it.
     */
    private View window;

    @After
    public void closeTheBookDatabase() {
        // Closing and clearing the shared helper lets the next test open a database for its own
        // application.
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void aPickedImageBecomesTheCoverOnTheEditScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File txt = folder.newFile("ferry.txt");
        Files.write(txt.toPath(), "第一章 渡口\n\n老船夫笑着招手。\n".getBytes(StandardCharsets.UTF_8));
        BookDatabase database = new BookDatabase(app);
        ImportResult imported = new ArchiveImporter(app, database, SettingsStore.Companion.getInstance(app))
                .importFilesSynchronized(Collections.singletonList(txt), "local", null, null);
        // The first imported record is the book. Its objectID is the key used by the editor's
        // intent and by the database lookups below.
        BookRecord book = (BookRecord) imported.imported.get(0);
        File image = folder.newFile("green.png");
        Bitmap green = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        // The image is filled with SEA_GREEN, so after the pick any pixels of that colour on
        // screen come from this cover; before the pick the count must be 0.
        green.eraseColor(SEA_GREEN);
        try (FileOutputStream out = new FileOutputStream(image)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        BookEditActivity activity = Robolectric.buildActivity(BookEditActivity.class,
                new Intent(app, BookEditActivity.class).putExtra("book_id", book.objectID)).setup().get();
        window = activity.getWindow().getDecorView();
        idle(1000);
        assertEquals(0, seaGreenPixels());

        // the cover is below the form (a tall screen shows both)
        tap("相册");
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(pick);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Each round sleeps on the real clock as well as idling the looper, so work not driven by
        // the main looper also gets time. The loop stops at the first toast or after 50 rounds,
        // about 5 s of real sleep.
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            idle(100);
        }
        assertEquals("替换成功", String.valueOf(((TextView) ShadowToast.getLatestToast().getView()).getText()));
        idle(1000);
        // After the pick, netCover of the stored record must name an existing file. The same path
        // is checked for deletion after 清除封面.
        String cover = database.findFile(book.objectID).netCover;
        assertTrue(cover, cover != null && new File(cover).isFile());
        // More than 1000 matching pixels means the image is shown at a visible size, not as a few
        // stray pixels.
        assertTrue(String.valueOf(seaGreenPixels()), seaGreenPixels() > 1000);

        tap("网页下载");
        // The started intent must name CoverDownloadActivity and carry the same book id under
        // book_id.
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(CoverDownloadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals(book.objectID, download.getStringExtra("book_id"));

        tap("清除封面");
        assertFalse(new File(cover).exists());
        assertEquals(0, seaGreenPixels());
    }

    /**
     * The components 17, 200 and 93 are repeated in seaGreenPixels, which accepts each channel
     * within 9 of them.
     */
    private static final int SEA_GREEN = Color.rgb(17, 200, 93);

    private int seaGreenPixels() {
        // The snapshot takes the window's laid-out size, so this only works after layout. A pixel
        // counts when all three channels are within 9 of SEA_GREEN, which absorbs small colour
        // changes from blending; for example (20, 195, 90) counts and (27, 200, 93) does not.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        int count = 0;
        for (int y = 0; y < shot.getHeight(); y++) {
            for (int x = 0; x < shot.getWidth(); x++) {
                int p = shot.getPixel(x, y);
                if (Math.abs(Color.red(p) - 17) < 10 && Math.abs(Color.green(p) - 200) < 10 && Math.abs(Color.blue(p) - 93) < 10) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Taps the drawn text. */
    private void tap(String text) {
        // The recorded point is the text's drawing origin, the left end of its baseline, in window
        // coordinates. The failure message lists every drawn text.
        float[] at = drawnTexts().get(text);
        assertNotNull(text + " in " + drawnTexts().keySet(), at);
        long t = SystemClock.uptimeMillis();
        // Touching 4 px right of and 6 px above the origin lands inside the first glyph rather
        // than below the baseline. DOWN and UP at one point, 80 ms apart, read as a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 4, at[1] - 6, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, at[0] + 4, at[1] - 6, 0));
        // One second of looper time lets the click, and whatever it posts, run before the next
        // step looks at the screen.
        idle(1000);
    }

    /** Each text the window draws, with the point it was drawn at. */
    private Map<String, float[]> drawnTexts() {
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // Only the text calls are overridden, and they record instead of draw. Because put is
        // used, a text drawn more than once keeps its last point.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String shown, float x, float y) {
                float[] point = {x, y};
                // The canvas matrix holds the offsets of the views being drawn, so mapping the
                // point turns a view-local origin into window coordinates that dispatchTouchEvent
                // can use.
                getMatrix().mapPoints(point);
                // Trimmed so that a label drawn with surrounding spaces still matches by its bare
                // text.
                drawn.put(shown.trim(), point);
            }
        });
        return drawn;
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs whatever falls due, with no real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
