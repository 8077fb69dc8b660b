package com.dalbevex.readerzen.ui.reader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalbevex.readerzen.ImportActivity;
import com.dalbevex.readerzen.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ReaderDatabaseHelper;

/**
 * The reader's catalogue sheet in a TXT book opened from the shelf: a swipe in from the left edge
 * lists the chapters and a tap on one goes there; a pull down adds a bookmark, which a swipe in
 * from the right edge lists, and a tap on it goes back to its page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderCatalogTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeTheBookDatabase() {
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void theCatalogueGoesToAChapterAndABookmarkLeadsBack() throws Exception {
        View page = openFromShelf(shareBook()).getWindow().getDecorView();
        assertTrue(paragraphs(page).toString(), paragraphs(page).contains("甲01"));

        swipe(page, 0.02f, 0.6f, 0.5f, 0.5f);
        Map<String, float[]> sheet = drawn(page);
        assertTrue(sheet.keySet().toString(), sheet.containsKey("第一章 晨雾") && sheet.containsKey("第二章 渡口"));
        float[] third = sheet.get("第三章 归途");
        assertNotNull(sheet.keySet().toString(), third);
        tap(page, third[0] + 8, third[1] - 6);
        idle(2);
        assertTrue(paragraphs(page).toString(), paragraphs(page).contains("丙01"));
        assertFalse(drawn(page).containsKey("第一章 晨雾"));

        turnForward(page);
        TreeSet<String> marked = paragraphs(page);
        swipe(page, 0.5f, 0.5f, 0.3f, 0.6f);
        turnForward(page);
        turnForward(page);
        assertFalse(paragraphs(page).equals(marked));

        swipe(page, 0.98f, 0.4f, 0.5f, 0.5f);
        Map<String, float[]> bookmarks = drawn(page);
        String first = marked.first();
        float[] entry = bookmarks.entrySet().stream().filter(e -> e.getKey().startsWith(first) && e.getValue()[1] < page.getHeight())
                .map(Map.Entry::getValue).findFirst().orElse(null);
        assertNotNull(first + " in " + bookmarks.keySet(), entry);
        tap(page, entry[0] + 8, entry[1] - 6);
        idle(2);
        assertTrue(marked + " vs " + paragraphs(page), paragraphs(page).equals(marked));
    }

    private String shareBook() throws Exception {
        StringBuilder text = new StringBuilder();
        String[] marks = {"甲", "乙", "丙"};
        String[] titles = {"第一章 晨雾", "第二章 渡口", "第三章 归途"};
        for (int chapter = 0; chapter < 3; chapter++) {
            text.append(titles[chapter]).append("\n\n");
            for (int i = 1; i <= 60; i++) {
                text.append(String.format("%s%02d", marks[chapter], i)).append("，船行江上。\n\n");
            }
        }
        File book = folder.newFile("river.txt");
        Files.write(book.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), RuntimeEnvironment.getApplication(), ImportActivity.class);
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
        Robolectric.buildActivity(MainActivity.class, next).setup();
        idle(3);
        return "river";
    }

    private Activity openFromShelf(String title) throws Exception {
        Activity shelf = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = shelf.getWindow().getDecorView();
        for (int i = 0; i < 40 && !drawn(root).containsKey(title); i++) {
            idle(1);
        }
        float[] at = drawn(root).get(title);
        assertNotNull(drawn(root).toString(), at);
        tap(root, at[0] + 8, at[1] - 6);
        Intent open = null;
        for (int i = 0; i < 20 && open == null; i++) {
            idle(1);
            open = shadowOf(shelf).getNextStartedActivity();
        }
        assertNotNull("the shelf opens the reader", open);
        Activity reader = Robolectric.buildActivity(ReaderActivity.class, open).setup().windowFocusChanged(true).get();
        for (int i = 0; i < 40 && paragraphs(reader.getWindow().getDecorView()).isEmpty(); i++) {
            idle(1);
        }
        return reader;
    }

    private static void turnForward(View root) {
        tap(root, root.getWidth() * 0.85f, root.getHeight() * 0.5f);
    }

    private static void tap(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(1);
    }

    /** A drag from one point to another, in fractions of the window's width and height. */
    private static void swipe(View root, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        float w = root.getWidth();
        float h = root.getHeight();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, w * fromX, h * fromY, 0));
        for (int step = 1; step <= 4; step++) {
            float f = step / 4f;
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * step, MotionEvent.ACTION_MOVE,
                    w * (fromX + (toX - fromX) * f), h * (fromY + (toY - fromY) * f), 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, w * toX, h * toY, 0));
        idle(2);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        try {
            Thread.sleep(50L * seconds);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The paragraph marks drawn on the page (甲01 ...). */
    private static TreeSet<String> paragraphs(View root) {
        TreeSet<String> marks = new TreeSet<>();
        for (String text : drawn(root).keySet()) {
            if (text.length() >= 3 && "甲乙丙".indexOf(text.charAt(0)) >= 0 && Character.isDigit(text.charAt(1))
                    && Character.isDigit(text.charAt(2))) {
                marks.add(text.substring(0, 3));
            }
        }
        return marks;
    }

    /** Each text the window draws, with the point it is drawn at. */
    private static Map<String, float[]> drawn(View root) {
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
        return drawn;
    }
}
