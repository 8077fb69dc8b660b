package com.dalbevex.readerzen.ui.reader;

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
 * the status bar as on, and 显示电池和时间's stores battery and time as off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderMoreSettingsActivityTest {
    @Test
    public void tappingTheSwitchesStoresTheirSettings() {
        ReaderPreferences2 prefs = new ReaderPreferences2(RuntimeEnvironment.getApplication());
        assertFalse(prefs.loadSettings().statusBar);
        ReaderMoreSettingsActivity activity = Robolectric.buildActivity(ReaderMoreSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        // Each drawn text with the window point it was drawn at.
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
        for (String toggle : new String[]{"更多设置", "外观", "标题自定义", "显示状态栏", "显示电池和时间", "沉浸阅读"}) {
            assertTrue(drawn.keySet().toString(), drawn.containsKey(toggle));
        }
        tapSwitch(root, drawn.get("显示状态栏"));
        tapSwitch(root, drawn.get("显示电池和时间"));
        ScreenSettings stored = new ReaderPreferences2(RuntimeEnvironment.getApplication()).loadSettings();
        assertTrue(stored.statusBar);
        assertFalse(stored.batteryAndTime);
    }

    /** A tap on the switch at the end of the row whose title was drawn at row. */
    private static void tapSwitch(View root, float[] row) {
        assertNotNull(row);
        float x = root.getWidth() - 58, y = row[1] - 6;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
