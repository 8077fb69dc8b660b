/*
 * Imports two books, then switches the shelf from its grid to each list layout through the … menu.
 * For each layout it checks, from the drawn text positions, that the two titles start at the same
 * x and lie on separate rows, and that a long press on a row draws the book menu. The screen is
 * read, as in ShelfBookMenuTest, by recording where texts are drawn, and touches are dispatched at
 * those points; here touch is a plain tap with no moves.
 */
package com.dalbevex.readerzen;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ReaderDatabaseHelper;

/**
 * The shelf in its 列表 and 极简 layouts (… → 网格 → the layout): one row per book, one under the
 * other (the first commit's ListItemsLambda rows), and a long press on a row opens the book menu.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShelfListLayoutTest {
    /**
     * Holds the .txt books that are imported; JUnit deletes it after the test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The decor view that every touch is dispatched to and that drawn() renders.
     */
    private View window;

    @After
    public void closeTheBookDatabase() {
        // Closing and nulling the static helper leaves no open instance for the next test in the
        // same JVM.
        if (ReaderDatabaseHelper.INSTANCE != null) {
            ReaderDatabaseHelper.INSTANCE.close();
        }
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void listLayoutsShowOneRowPerBook() throws Exception {
        // Null until the first import; later imports reach the same activity through newIntent.
        ActivityController<MainActivity> main = null;
        for (String name : new String[]{"bravo", "alpha"}) {
            File book = folder.newFile(name + ".txt");
            Files.write(book.toPath(), ("第一章 " + name + "\n\n正文。\n").getBytes(StandardCharsets.UTF_8));
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), RuntimeEnvironment.getApplication(), ImportActivity.class);
            Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
            if (main == null) {
                // Agreed once, before the first MainActivity is built.
                PrivacyAgreement.agree();
                main = Robolectric.buildActivity(MainActivity.class, next).setup().windowFocusChanged(true);
                window = main.get().getWindow().getDecorView();
            } else {
                main.newIntent(next);
            }
            // The next book is imported only once this one is drawn on the shelf.
            waitFor(name);
        }
        // The layout row is found by the name of the current layout, so this starts at 网格 and
        // follows each pick.
        String current = "网格";
        for (String layout : new String[]{"列表", "极简"}) {
            // … at the top bar's end, then the layout row, then the layout.
            touch(window.getWidth() - 30, 32);
            tap(drawn().get(current));
            tap(drawn().get(layout));
            idle(500);
            current = layout;
            float[] alpha = drawn().get("alpha");
            float[] bravo = drawn().get("bravo");
            assertNotNull(layout + " " + drawn().keySet(), alpha);
            assertNotNull(layout + " " + drawn().keySet(), bravo);
            // Equal x within 1 px means both titles start in one column.
            assertEquals(layout, alpha[0], bravo[0], 1.0F);
            // More than 40 px apart in y, so the rows sit one above the other.
            assertTrue(layout + ": the rows stack", Math.abs(alpha[1] - bravo[1]) > 40);

            // Pressed on alpha's title, inside its row.
            longPress(alpha);
            assertTrue(drawn().keySet().toString(), drawn().containsKey("编辑") && drawn().containsKey("移除书架"));
            // Back is pressed so the next round starts from the shelf.
            main.get().onBackPressed();
            idle(1000);
        }
    }

    private void waitFor(String text) throws InterruptedException {
        // Up to 80 rounds of 250 ms looper time and 50 ms real sleep, because the books are read
        // off the main thread.
        for (int i = 0; i < 80 && !drawn().containsKey(text); i++) {
            idle(250);
            Thread.sleep(50);
        }
        assertTrue(drawn().keySet().toString(), drawn().containsKey(text));
    }

    /** Each text the window draws, with the point it was drawn at. */
    private Map<String, float[]> drawn() {
        // Texts keep their first-drawn order.
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // The overrides record text instead of painting it. The bitmap is at least 1x1 because
        // createBitmap throws on a zero size.
        window.draw(new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // Maps through the canvas matrix, so the point is in window coordinates, ready for
                // dispatchTouchEvent.
                getMatrix().mapPoints(point);
                // A text drawn twice keeps only its last point.
                drawn.put(text.trim(), point);
            }
        });
        return drawn;
    }

    private void tap(float[] at) {
        // The message lists every drawn text when the target is absent.
        assertNotNull("the place to tap is drawn: " + drawn().keySet(), at);
        // Aims 4 px right of the text's start and 6 px above its baseline, inside the glyphs.
        touch(at[0] + 4, at[1] - 6);
    }

    /** A finger held on a drawn text past the long-press time. */
    private void longPress(float[] at) {
        // Unlike tap, this does not check at for null.
        long t = SystemClock.uptimeMillis();
        // Held for 1 s of looper time before the up event, which keeps down time t so both events
        // form one gesture.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 4, at[1] - 6, 0));
        idle(1000);
        window.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + 4, at[1] - 6, 0));
        idle(1000);
    }

    private void touch(float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A down followed by an up at the same point 120 ms later is a tap; there are no moves in
        // between.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y, 0));
        idle(1000);
    }

    private static void idle(long millis) {
        // Moves only the main looper's clock, which is why waitFor also sleeps in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
