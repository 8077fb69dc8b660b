/*
 * Exercises the more-settings activity under Robolectric with native graphics, finding its rows by
 * the text they draw rather than by view ids. open builds and resumes the activity and runs the
 * main looper. drawn replays the window onto a recording canvas that maps each text to the window
 * point it was drawn at. tap and tapSwitch turn those points into a down and up pair, then run the
 * looper so the handlers' writes land. Stored values are always read through a new
 * ReaderPreferences2, so the asserts check what was persisted.
 */
package com.dalbevex.readerzen.ui.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ReaderPreferences2;
import unnamed.ScreenSettings;

/**
 * The reader's more settings: the settings page's rows are shown; tapping 显示状态栏's switch stores
 * the status bar as on, and 显示电池和时间's stores battery and time as off; a picker row (标题自定义)
 * opens its choices, and the pick is shown on the row and kept.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderMoreSettingsActivityTest {
    @Test
    public void tappingTheSwitchesStoresTheirSettings() {
        ReaderPreferences2 prefs = new ReaderPreferences2(RuntimeEnvironment.getApplication());
        // The starting value must be false, so that a true after the tap can only come from the
        // switch.
        assertFalse(prefs.loadSettings().statusBar);
        View root = open();
        Map<String, float[]> drawn = drawn(root);
        for (String toggle : new String[]{"更多设置", "外观", "标题自定义", "显示状态栏", "显示电池和时间", "沉浸阅读"}) {
            assertTrue(drawn.keySet().toString(), drawn.containsKey(toggle));
        }
        tapSwitch(root, drawn.get("显示状态栏"));
        tapSwitch(root, drawn.get("显示电池和时间"));
        // A new preferences object reads back from storage rather than reusing the one loaded
        // above.
        ScreenSettings stored = new ReaderPreferences2(RuntimeEnvironment.getApplication()).loadSettings();
        assertTrue(stored.statusBar);
        assertFalse(stored.batteryAndTime);
    }

    @Test
    public void aPickerRowOffersItsChoicesAndKeepsThePick() {
        View root = open();
        // The touch lands 4 pixels right of the label's start and 6 pixels above its baseline,
        // inside the glyphs.
        tap(root, drawn(root).get("标题自定义"), 4);
        Map<String, float[]> sheet = drawn(root);
        assertTrue(sheet.keySet().toString(), sheet.containsKey("章节名") && sheet.containsKey("不显示"));
        tap(root, sheet.get("文件名"), 4);
        Map<String, float[]> after = drawn(root);
        // The row now draws the pick, and 章节名 is drawn nowhere, which also means the choice sheet
        // has closed.
        assertTrue(after.keySet().toString(), after.containsKey("文件名") && !after.containsKey("章节名"));
        assertEquals("文件名", new ReaderPreferences2(RuntimeEnvironment.getApplication()).loadSettings().topLeftTitle);
        assertTrue(drawn(open()).containsKey("文件名"));
    }

    private static View open() {
        ReaderMoreSettingsActivity activity = Robolectric.buildActivity(ReaderMoreSettingsActivity.class).setup().get();
        // Runs posted and delayed main-thread work up to two seconds ahead, so layout and first
        // drawing have happened before any text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity.getWindow().getDecorView();
    }

    /** Each drawn text with the window point it was drawn at. */
    private static Map<String, float[]> drawn(View root) {
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // Bitmap.createBitmap rejects a zero width or height, which a window not yet laid out
        // would have; the floor of 1 keeps drawing possible.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // The canvas matrix holds the translations applied for each view's position, so
                // mapping turns the view-local point into window coordinates.
                getMatrix().mapPoints(point);
                // Texts are trimmed so padded labels still match, and putIfAbsent keeps the first
                // point for a text drawn more than once.
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }

    /** A tap on the switch at the end of the row whose title was drawn at row. */
    private static void tapSwitch(View root, float[] row) {
        assertNotNull(row);
        // The x is a fixed 58 pixels left of the window's right edge and the y is the title's
        // baseline, so the touch hits the row's far end; with a dx of 0, tap only lifts it 6
        // pixels.
        tap(root, new float[]{root.getWidth() - 58, row[1]}, 0);
    }

    /** A tap dx past the point at (a drawn text's start, just above its baseline). */
    private static void tap(View root, float[] at, float dx) {
        assertNotNull(at);
        float x = at[0] + dx, y = at[1] - 6;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share the down time t and the up comes 50 ms later, short enough to read as
        // a click rather than a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
