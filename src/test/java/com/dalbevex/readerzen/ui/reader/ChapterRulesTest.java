/*
 * Exercises the catalogue's chapter tools on a TXT whose chapters and paragraph counts are chosen
 * per test. Text is found by painting the decor view into a recording canvas, tapping taps those
 * recorded points, and idle() advances the main looper with a short real sleep. shareBook() builds
 * and shares the book, openFromShelf() waits for the shelf title and then for the reader's first
 * paragraph, and each test opens 目录 before using 重新分章 or 过滤章节. The helpers take the decor view,
 * and tap() fails with the list of drawn texts when a wanted text was never drawn.
 */
package com.dalbevex.readerzen.ui.reader;

import static org.junit.Assert.assertEquals;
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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.dalbevex.readerzen.ImportActivity;
import com.dalbevex.readerzen.MainActivity;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.ReaderDatabaseHelper;

/**
 * TXT chapter rules from the reader's catalogue: 重新分章 opens the rule sheet; a rule the book's
 * headings do not match re-splits it into plain sections (第1段), one they match brings the
 * chapters back; 过滤章节 with a word count removes the chapters shorter than that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChapterRulesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Both tests open the book through the shelf, so INSTANCE is set by the time this runs. It is
     * closed and reset so the next test starts with a new database.
     */
    @After
    public void closeTheBookDatabase() {
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void aChosenChapterRuleReSplitsTheChapterList() throws Exception {
        // The book has two chapters of eight paragraphs each.
        Activity reader = openFromShelf(shareBook(8, 8));
        View page = reader.getWindow().getDecorView();
        // The reader's menu (shown on entering, else after a tap in the middle), then its 目录.
        if (!drawn(page).containsKey("目录")) {
            // This tap is just off the page centre and brings up the hidden menu.
            tap(page, new float[]{page.getWidth() * 0.5f - 8, page.getHeight() * 0.5f + 6});
        }
        // get() gives null when 目录 is missing, and tap() then fails with the drawn texts.
        tap(page, drawn(page).get("目录"));
        assertTrue(drawn(page).keySet().toString(), drawn(page).containsKey("第二章 渡口"));

        // Headings need a space on both sides of an Arabic number here: none of the book's match.
        chooseRule(page, "第 5 章 (数字左右有空格)");
        assertEquals("已重新分章", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // Without matching headings the list shows numbered sections such as 第1段, and the chapter
        // headings are gone.
        assertTrue(drawn(page).keySet().toString(), drawn(page).containsKey("第1段") && !drawn(page).containsKey("第二章 渡口"));

        // This rule matches the book's 第一章 and 第二章 headings, so the original chapters return.
        chooseRule(page, "第**章(、.:：空格) / 番外");
        assertTrue(drawn(page).keySet().toString(), drawn(page).containsKey("第一章 晨雾") && drawn(page).containsKey("第二章 渡口")
                && !drawn(page).containsKey("第1段"));
    }

    @Test
    public void filteringChaptersRemovesTheShortOnes() throws Exception {
        // Chapter two has a single paragraph, 乙01，船行江上。, which is 9 characters (15 with its
        // heading), while chapters one and three have eight such paragraphs, 72 characters each. A
        // count of 20 therefore removes only chapter two.
        Activity reader = openFromShelf(shareBook(8, 1, 8));
        View page = reader.getWindow().getDecorView();
        if (!drawn(page).containsKey("目录")) {
            tap(page, new float[]{page.getWidth() * 0.5f - 8, page.getHeight() * 0.5f + 6});
        }
        tap(page, drawn(page).get("目录"));
        assertTrue(drawn(page).keySet().toString(), drawn(page).containsKey("第二章 渡口"));

        // 过滤章节 asks for a word count: chapters with fewer characters are removed.
        tap(page, drawn(page).get("过滤章节"));
        // The hint's text starts with 字数少于 and may go on; its recorded point is taken from the
        // first drawn string that starts that way, or null when there is none.
        float[] hint = drawn(page).keySet().stream().filter(t -> t.startsWith("字数少于")).findFirst().map(t -> drawn(page).get(t)).orElse(null);
        assertNotNull(drawn(page).keySet().toString(), hint);
        // The count's field lies under the hint's three lines.
        tap(page, new float[]{hint[0], hint[1] + 90 * page.getResources().getDisplayMetrics().density});
        // The first text editor found depth first in the window receives the count.
        InputConnection input = textEditor(page).onCreateInputConnection(new EditorInfo());
        input.commitText("20", 1);
        // The looper runs once more so that the typed count is applied before 确定 is tapped.
        idle(1);
        tap(page, drawn(page).get("确定"));
        // The new chapter list may take a few seconds to redraw, so this waits up to ten
        // one-second runs for chapter two to disappear.
        for (int i = 0; i < 10 && drawn(page).containsKey("第二章 渡口"); i++) {
            idle(1);
        }
        assertEquals("已删除1章节", ShadowToast.getTextOfLatestToast());
        assertTrue(drawn(page).keySet().toString(), drawn(page).containsKey("第一章 晨雾") && drawn(page).containsKey("第三章 归途")
                && !drawn(page).containsKey("第二章 渡口"));
    }

    /**
     * Returns the first view, depth first, that reports itself as a text editor, or null. The
     * instanceof test in the loop condition skips views that are not groups.
     */
    private static View textEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textEditor(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** 重新分章 in the catalogue's chapter menu, then the rule of that name; waits for the new split. */
    private static void chooseRule(View page, String rule) {
        // The first tap opens the chapter menu and the second picks the rule from the sheet, both
        // by their drawn text.
        tap(page, drawn(page).get("重新分章"));
        tap(page, drawn(page).get(rule));
        // The sheet is taken to be closed once the rule's name is no longer drawn; the wait is up
        // to ten one-second runs.
        for (int i = 0; i < 10 && drawn(page).containsKey(rule); i++) {
            idle(1);
        }
    }

    /** Shares a TXT with the app, which puts it on the shelf (chapters of so many paragraphs); returns its shelf title. */
    private String shareBook(int... paragraphs) throws Exception {
        StringBuilder text = new StringBuilder();
        // Each chapter has its own mark, so its paragraphs read 甲01 to 甲08, 乙01 and so on, and
        // stay distinct between chapters. There are only three marks and three titles, so at most
        // three chapters can be built.
        String[] marks = {"甲", "乙", "丙"};
        String[] titles = {"第一章 晨雾", "第二章 渡口", "第三章 归途"};
        for (int chapter = 0; chapter < paragraphs.length; chapter++) {
            text.append(titles[chapter]).append("\n\n");
            for (int i = 1; i <= paragraphs[chapter]; i++) {
                // Headings and paragraphs are each followed by a blank line.
                text.append(String.format("%s%02d", marks[chapter], i)).append("，船行江上。\n\n");
            }
        }
        File book = folder.newFile("river.txt");
        Files.write(book.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        // The file is shared by an ACTION_VIEW intent, as another app would send it, and the
        // activity ImportActivity starts is then run as MainActivity to finish the import.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), RuntimeEnvironment.getApplication(), ImportActivity.class);
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
        com.dalbevex.readerzen.PrivacyAgreement.agree();
        Robolectric.buildActivity(MainActivity.class, next).setup();
        idle(3);
        return "river";
    }

    /** Starts the launcher, taps the book on the shelf and starts the reader it opens. */
    private Activity openFromShelf(String title) throws Exception {
        com.dalbevex.readerzen.PrivacyAgreement.agree();
        Activity shelf = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = shelf.getWindow().getDecorView();
        // The shelf lists the imported book only after loading, so this waits up to 40 one-second
        // looper runs for its title.
        for (int i = 0; i < 40 && !drawn(root).containsKey(title); i++) {
            idle(1);
        }
        tap(root, drawn(root).get(title));
        Intent open = null;
        for (int i = 0; i < 20 && open == null; i++) {
            idle(1);
            open = shadowOf(shelf).getNextStartedActivity();
        }
        assertNotNull("the shelf opens the reader", open);
        Activity reader = Robolectric.buildActivity(ReaderActivity.class, open).setup().windowFocusChanged(true).get();
        // shareBook() always writes 甲01，船行江上。 as chapter one's first paragraph, so its being drawn
        // shows the reader has laid out the book.
        for (int i = 0; i < 40 && !drawn(reader.getWindow().getDecorView()).containsKey("甲01，船行江上。"); i++) {
            idle(1);
        }
        return reader;
    }

    private static void tap(View root, float[] at) {
        // A missing point fails here, and the message lists what was drawn.
        assertNotNull(drawn(root).keySet().toString(), at);
        long now = SystemClock.uptimeMillis();
        // The touch lands 8 px right of the text's start and 6 px above its baseline; the up event
        // follows 50 ms after the down.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        idle(1);
    }

    /**
     * Advances the looper by the given seconds, then sleeps 50 ms of real time per second.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        try {
            Thread.sleep(50L * seconds);
        } catch (InterruptedException e) {
            // The interrupt flag is set again rather than thrown, so callers need no throws
            // clause.
            Thread.currentThread().interrupt();
        }
    }

    /** Each text the window draws, with the point it is drawn at. */
    private static Map<String, float[]> drawn(View root) {
        // As in the reader's other tests, every drawText form is recorded with its point in window
        // coordinates. Strings are trimmed, the first point wins, and the bitmap is at least 1×1.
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
