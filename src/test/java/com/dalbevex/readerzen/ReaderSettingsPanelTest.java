/*
 * Drives the reader's settings panel under Robolectric, using the same share-then-open flow as the
 * search test. shareBook imports a one-chapter TXT whose 40 paragraphs use only a small fixed set
 * of characters. openFromShelf opens the book and waits until paragraph marks are drawn. The three
 * tests then tap through the menu and the panel, and read stored settings through
 * ReaderPreferences and the screen through drawn, lines, paragraphs and shot. lines counts only
 * drawn strings made entirely of the book's characters, so comparing its count before and after a
 * font change measures the page text alone. snapshot writes PNGs under target/ for inspection.
 */
package com.dalbevex.readerzen;

import static org.junit.Assert.assertEquals;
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

import com.dalbevex.readerzen.ui.reader.ReaderActivity;

import java.io.File;
import java.io.FileOutputStream;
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
import unnamed.ReaderPreferences;
import unnamed.ResultData;

/**
 * The reading settings panel in a TXT book opened from the shelf: a tap in the middle shows the
 * menu, its 设置 opens the panel, and the font size made larger there is stored and lays the page
 * out again with fewer lines on it; its brightness slider dragged to the left dims the window; its
 * 字体 → 导入字体 → 文件导入 lists the font file picked by the file's name, and its row's 更多 → 确认删除 takes it off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderSettingsPanelTest {
    /**
     * Gives each test a fresh directory for the book and font files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The app keeps one book database per process, which Robolectric would carry into the next test. */
    @After
    public void closeTheBookDatabase() {
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void aLargerFontPutsFewerLinesOnThePage() throws Exception {
        Activity reader = openFromShelf(shareBook());
        View page = reader.getWindow().getDecorView();
        // The stored size before any change, taken as the baseline for the later comparison.
        float before = new ReaderPreferences(reader).readConfig().fontSizeSp;
        // The lines must be counted with nothing over the page, so an open menu is tapped away
        // first; the menu is then shown again by the tap below.
        if (drawn(page).containsKey("目录")) {
            tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.4f);
        }
        int linesBefore = lines(page);
        // More than three lines makes sure the page has room to lose some.
        assertTrue(drawn(page).keySet().toString(), linesBefore > 3);
        tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.4f);
        float[] settings = drawn(page).get("设置");
        assertNotNull("the menu shows: " + drawn(page).keySet(), settings);
        tap(page, settings[0] + 4, settings[1] - 4);
        snapshot(page, "open");
        // The brightness slider, the row above the font size's: dragged a third of the screen to the left, the window dims as far.
        float dp = page.getResources().getDisplayMetrics().density, row = drawn(page).get("+")[1] - 4 - 44 * dp;
        // From the middle, a third of the width to the left: on a 1080 px screen, from 540 to 180.
        drag(page, page.getWidth() * 0.5f, page.getWidth() * 0.5f - page.getWidth() / 3f, row);
        float dimmed = reader.getWindow().getAttributes().screenBrightness;
        // A negative screenBrightness means the window follows the system setting, so the >= 0
        // check requires that a value was actually set.
        assertTrue("the window takes the dragged brightness: " + dimmed, dimmed >= 0 && dimmed < 0.3f);
        for (int i = 0; i < 4; i++) {
            // Looked up again on each pass, so every tap uses where "+" was last drawn.
            float[] larger = drawn(page).get("+");
            assertNotNull("the settings panel shows: " + drawn(page).keySet(), larger);
            tap(page, larger[0] + 2, larger[1] - 4);
        }
        snapshot(page, "larger");
        float after = new ReaderPreferences(reader).readConfig().fontSizeSp;
        // Accepts any total rise of at least 3.5 sp across the four taps: 18 → 22 passes, 18 → 21
        // fails.
        assertTrue("the larger size is stored: " + before + " -> " + after, after >= before + 3.5f);
        // A tap above the panel closes it; the page shows fewer of the chapter's paragraphs.
        tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.15f);
        // 阅读排版 is drawn only while the panel is open.
        assertFalse("the panel closes: " + drawn(page).keySet(), drawn(page).containsKey("阅读排版"));
        int linesAfter = lines(page);
        // Strictly fewer; an equal count fails.
        assertTrue("fewer lines: " + linesBefore + " -> " + linesAfter, linesAfter < linesBefore);
    }

    @Test
    public void aPlainPageStyleColoursThePage() throws Exception {
        Activity reader = openFromShelf(shareBook());
        View page = reader.getWindow().getDecorView();
        // The reverse of the check in the font-size test: here the menu must be showing, so a tap
        // shows it only when it is hidden.
        if (!drawn(page).containsKey("目录")) {
            tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.4f);
        }
        float[] settings = drawn(page).get("设置");
        assertNotNull("the menu shows: " + drawn(page).keySet(), settings);
        tap(page, settings[0] + 4, settings[1] - 4);
        // The swatch of a plain style (no texture): its page colour, light green, as the panel draws it.
        int green = 0xFFD1E4D1;
        Bitmap panel = shot(page);
        // Averages the positions of every pixel that exactly matches the swatch colour; a swatch
        // covering x 100..139 gives a centre x of 119.5. The sums are longs because, on a tall
        // screen, adding up the coordinates of many pixels can overflow an int.
        long x = 0, y = 0, n = 0;
        for (int j = 0; j < panel.getHeight(); j++) {
            for (int i = 0; i < panel.getWidth(); i++) {
                if (panel.getPixel(i, j) == green) {
                    x += i;
                    y += j;
                    n++;
                }
            }
        }
        // Checked before the division below, where n = 0 would make the tap point NaN.
        assertTrue("the panel shows the style's swatch", n > 0);
        tap(page, (float) x / n, (float) y / n);
        // The value that picking this swatch is expected to store.
        assertEquals(ResultData.Theme3, new ReaderPreferences(reader).readConfig().themeStyle);
        // A tap high on the page closes the panel, so the colour is read from the page itself.
        tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.15f);
        snapshot(page, "style");
        // Reads one pixel 30 px in from the right edge, a third of the way down, which lies on the
        // page rather than on text. Comparing hex strings makes a failure show both colours in
        // readable form.
        assertEquals(Integer.toHexString(green), Integer.toHexString(shot(page).getPixel(page.getWidth() - 30, page.getHeight() / 3)));
    }

    @Test
    public void aFontImportedFromAFileIsListedByItsName() throws Exception {
        Activity reader = openFromShelf(shareBook());
        View page = reader.getWindow().getDecorView();
        // The menu is shown only when its 设置 entry is not already drawn.
        if (!drawn(page).containsKey("设置")) {
            tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.4f);
        }
        // Each step is looked up after the previous tap has redrawn the screen, and a missing step
        // fails with the texts that are drawn.
        for (String step : new String[] {"设置", "字体", "导入字体", "文件导入"}) {
            float[] at = drawn(page).get(step);
            assertNotNull(step + " in " + drawn(page).keySet(), at);
            tap(page, at[0] + 4, at[1] - 6);
        }
        // The font should be listed under this name without the .ttf extension.
        File font = folder.newFile("晨风体.ttf");
        Files.write(font.toPath(), new byte[] {0, 1, 0, 0, 0, 4});
        // Answers the last started activity, which is the picker opened by 文件导入, with RESULT_OK
        // and the font's Uri, as a file picker would.
        shadowOf(reader).receiveResult(shadowOf(reader).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(font)));
        // Waits up to 5 s for the list heading; the assertion below checks the font's name whether
        // or not the heading appeared.
        for (int i = 0; i < 5 && !drawn(page).containsKey("自定义字体"); i++) {
            idle(1);
        }
        assertTrue(drawn(page).keySet().toString(), drawn(page).containsKey("晨风体"));
        // A tap on the row picks the font: without Pro, the Pro guide opens.
        float[] row = drawn(page).get("晨风体");
        tap(page, row[0] + 4, row[1] - 6);
        Intent guide = shadowOf(reader).getNextStartedActivity();
        // A null guide is compared as null, so a missing start fails the assertion instead of
        // throwing.
        assertEquals("com.dalbevex.readerzen.ui.settings.GuideProPurchaseActivity", guide == null ? null : guide.getComponent().getClassName());
        // The row's 更多 button, at its end, asks to delete the font; 确认删除 takes it off the list.
        tap(page, page.getWidth() - 56 * page.getResources().getDisplayMetrics().density, row[1] - 6);
        float[] confirm = drawn(page).get("确认删除");
        assertNotNull("the delete sheet shows: " + drawn(page).keySet(), confirm);
        tap(page, confirm[0] + 4, confirm[1] - 6);
        // The name must no longer be drawn anywhere once the delete is confirmed.
        assertFalse(drawn(page).keySet().toString(), drawn(page).containsKey("晨风体"));
    }

    /**
     * Renders the whole decor view into a new bitmap so that single pixels can be read.
     */
    private static Bitmap shot(View root) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void snapshot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target/ is missing there,
        // FileOutputStream throws and the test fails.
        try (FileOutputStream stream = new FileOutputStream(new File("target/settings-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** Shares a one-chapter TXT with the app (as another app would), which puts it on the shelf; returns its shelf title. */
    private String shareBook() throws Exception {
        StringBuilder text = new StringBuilder("第一章 晨雾\n\n");
        for (int i = 1; i <= 40; i++) {
            // Each paragraph is a mark followed by a long fixed sentence, for example
            // "甲07，船行江上，…"; the length makes paragraphs wrap over several lines, so a change in
            // font size changes the line count.
            text.append(String.format("甲%02d", i)).append("，船行江上，水流云动，山青月白，风清船行，江上水流，云动山青。\n\n");
        }
        File book = folder.newFile("river.txt");
        Files.write(book.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), RuntimeEnvironment.getApplication(), ImportActivity.class);
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
        PrivacyAgreement.agree();
        Robolectric.buildActivity(MainActivity.class, next).setup();
        idle(3);
        return "river";
    }

    /** Starts the launcher, taps the book on the shelf and starts the reader it opens. */
    private Activity openFromShelf(String title) throws Exception {
        PrivacyAgreement.agree();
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
        // Waits up to 40 seconds of looper time until at least one paragraph mark is drawn, then
        // returns even if none appeared.
        for (int i = 0; i < 40 && paragraphs(reader.getWindow().getDecorView()).isEmpty(); i++) {
            idle(1);
        }
        return reader;
    }

    private static void tap(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(1);
    }

    /**
     * Simulates a horizontal swipe from x0 to x1 along one line, slow enough that each step is
     * handled.
     */
    private static void drag(View root, float x0, float x1, float y) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 16 ms apart, each a tenth of the way; from 540 to 180, move 1 is at 504
            // and move 5 at 360.
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 16, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y, 0));
            // The looper advances between moves, so the slider handles each step before the next
            // one arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // The UP at 200 ms ends the drag exactly at x1.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x1, y, 0));
        idle(1);
    }

    private static void idle(int seconds) {
        // Advances the main looper's fake clock; the real sleep gives background threads 50 ms per
        // second asked for.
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
            // Keeps the first three characters of any text that starts with 甲 and two digits, so
            // "甲07，船行…" becomes "甲07". The TreeSet sorts the marks and removes duplicates.
            if (text.length() >= 3 && text.charAt(0) == '甲' && Character.isDigit(text.charAt(1)) && Character.isDigit(text.charAt(2))) {
                marks.add(text.substring(0, 3));
            }
        }
        return marks;
    }

    /** How many lines of the book's text the page draws. */
    private static int lines(View root) {
        // A one-element array, because the anonymous Canvas cannot assign to a captured local.
        int[] count = {0};
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e)); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n)); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString()); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n)); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString()); }

            private void keep(String text) {
                String line = text.trim();
                // Only non-empty strings made wholly of the book's characters count, so "甲07，船行江上"
                // counts while 设置 and the chapter title do not. Every such draw call adds one, so
                // a paragraph that wraps onto three drawn lines adds three.
                if (!line.isEmpty() && line.chars().allMatch(c -> "甲0123456789，。船行江上水流云动山青月白风清".indexOf(c) >= 0)) {
                    count[0]++;
                }
            }
        });
        return count[0];
    }

    /** Each text the window draws, with the point it is drawn at. */
    private static Map<String, float[]> drawn(View root) {
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // The same recording canvas as in lines, except that it keeps each text with the window
        // point of its first draw.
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
