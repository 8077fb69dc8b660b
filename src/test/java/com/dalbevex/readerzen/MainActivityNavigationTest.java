/*
 * Checks MainActivity's bottom sections and the shelf's top-bar menu by drawing the window,
 * finding texts by where they are drawn and tapping just inside them. Each test starts a fresh
 * activity after the privacy agreement and lets two seconds pass on the main looper. Every tap and
 * back press is followed by idling, so the UI settles before the next draw.
 */
package com.dalbevex.readerzen;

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** MainActivity's sections and the shelf's top-bar menu: the tab bar, the sort choice, and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityNavigationTest {
    /**
     * Built anew before each test; drawn and tap read its window.
     */
    private MainActivity activity;

    @Before
    public void start() {
        PrivacyAgreement.agree();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two looper seconds let the first composition and any delayed work finish before the
        // first draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void theSettingsTabShowsTheSettingsEntries() {
        // The tab is found by its drawn label 设置 and tapped.
        tap(drawn().get("设置"));
        Map<String, float[]> texts = drawn();
        for (String entry : new String[]{"书架设置", "菜单设置", "数据同步", "备份与还原"}) {
            assertTrue(texts.keySet().toString(), texts.containsKey(entry));
        }
    }

    @Test
    public void aSortChoiceInTheShelfMenuIsSaved() {
        // The shelf's more button, taken to be 38 px from the right edge and 38 px down.
        tap(new float[]{activity.getWindow().getDecorView().getWidth() - 38, 38});
        // The menu's sort row (the current sort) opens the sort choices beside it.
        tap(drawn().get("最近阅读(降序)"));
        tap(drawn().get("书名"));
        // The choice is checked in storage rather than on screen: picking 书名 saves sort_field as
        // Title.
        assertEquals("Title", RuntimeEnvironment.getApplication()
                .getSharedPreferences("reader_zen_shelf_preferences", 0).getString("sort_field", null));
    }

    @Test
    public void backClosesTheOpenMenuThenFinishesOnTheShelf() {
        tap(new float[]{activity.getWindow().getDecorView().getWidth() - 38, 38});
        // The open menu is recognised by its WiFi传书 entry.
        assertTrue(drawn().containsKey("WiFi传书"));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first back only closes the menu; the activity keeps running.
        assertFalse(drawn().containsKey("WiFi传书"));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With no menu open, the second back finishes the activity.
        assertTrue(activity.isFinishing());
    }

    /** Each text the window draws, with the point it was drawn at. */
    private Map<String, float[]> drawn() {
        View root = activity.getWindow().getDecorView();
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // Draws the decor view into a bitmap at least 1×1 and records each text call instead of
        // painting.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // Window coordinates, which dispatchTouchEvent on the decor view uses.
                getMatrix().mapPoints(point);
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }

    /** A finger tap just inside a drawn text's start (or at a given point). */
    private void tap(float[] at) {
        assertNotNull("the place to tap is drawn", at);
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // +8 px right and 6 px up move from the text's baseline start into its first character.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
