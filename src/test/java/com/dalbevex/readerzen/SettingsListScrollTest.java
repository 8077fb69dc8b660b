/*
 * Checks that a drag starting on a row of the 设置 list scrolls the list instead of being taken by
 * the row, and that a tap then still opens a row. Every lookup draws the decor view onto a
 * recording canvas and reads each text's window point. touch dispatches a DOWN, up to ten MOVE
 * steps and an UP, then advances the main looper one second. shown counts a text as visible when
 * its baseline lies strictly between 0 and the window's height.
 */
package com.dalbevex.readerzen;

import static org.junit.Assert.assertFalse;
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
import org.robolectric.annotation.GraphicsMode;

/** The 设置 list scrolls under a drag that starts on one of its rows, and a tap still opens a row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsListScrollTest {
    /**
     * Set by the test; drawn, touch and shown all read this activity's window.
     */
    private MainActivity activity;

    @Test
    public void aDragOnARowScrollsTheSettingsListAndATapOpensAbout() {
        PrivacyAgreement.agree();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        float[] tab = drawn().get("设置");
        // Start and end points are equal, so touch sends no MOVE and this is a tap on the tab.
        touch(tab[0] + 8, tab[1] - 6, tab[0] + 8, tab[1] - 6);
        Map<String, float[]> before = drawn();
        // 关于 must start out undrawn or outside the window, or the scroll proves nothing.
        assertFalse(before.keySet().toString(), shown(before.get("关于")));

        float[] row = before.get("书架设置");
        // Six drags from 书架设置 up to y = 60; for a row at y = 500 the finger starts at 494 and
        // moves up in steps of 43.4 pixels.
        for (int i = 0; i < 6; i++) {
            touch(row[0] + 8, row[1] - 6, row[0] + 8, 60);
        }
        Map<String, float[]> after = drawn();
        assertTrue(after.keySet().toString(), shown(after.get("关于")));

        float[] about = after.get("关于");
        touch(about[0] + 8, about[1] - 6, about[0] + 8, about[1] - 6);
        // Joined key set, used both as the failure message and for the contains checks.
        String opened = drawn().keySet().toString();
        assertTrue(opened, opened.contains("用户协议") && opened.contains("隐私政策"));
    }

    /** Whether a drawn text lies inside the window. */
    private boolean shown(float[] at) {
        // A null point counts as not shown; only the y coordinate is compared.
        return at != null && at[1] > 0 && at[1] < activity.getWindow().getDecorView().getHeight();
    }

    /** Each text the window draws, with the point it was drawn at. */
    private Map<String, float[]> drawn() {
        View root = activity.getWindow().getDecorView();
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // Each side is at least 1, since Bitmap.createBitmap rejects a zero size.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // Maps through the canvas's current transform to get window coordinates.
                getMatrix().mapPoints(point);
                // The first point of a repeated text wins.
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }

    /** A finger that goes down at one point, moves in steps to another and lifts there. */
    private void touch(float x0, float y0, float x1, float y1) {
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Skipped for a tap; otherwise step i moves i tenths of the way, so the tenth MOVE lands
        // on the end point.
        for (int i = 1; i <= 10 && (x0 != x1 || y0 != y1); i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        // The UP comes 120 ms after DOWN, after the MOVEs at 10 to 100 ms.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
