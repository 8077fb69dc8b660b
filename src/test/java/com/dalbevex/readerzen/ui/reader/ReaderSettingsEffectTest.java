/*
 * Checks that choices in the reader's more settings and theme screens change what the reader page
 * does. importBook writes a one-chapter TXT and imports it straight through ArchiveImporter, and
 * opening starts ReaderActivity the way the shelf does, with a token from OpeningTokenRegistry.
 * Each test reads the reader page, changes settings by tapping drawn texts in
 * ReaderMoreSettingsActivity or ThemeColorActivity, then opens the book again and checks the page.
 * drawn replays the window onto a recording Canvas to give each text's window point. tap, drag,
 * tapSwitch, pick and tapText turn those points into touch events, and idle moves the main
 * looper's clock on.
 */
package com.dalbevex.readerzen.ui.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.dalbevex.readerzen.ui.settings.ThemeColorActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppTaskSupportKt;
import unnamed.ArchiveImporter;
import unnamed.BookDatabase;
import unnamed.BookInfoMapper;
import unnamed.BookRecord;
import unnamed.ColorPalette;
import unnamed.ColorSwatch;
import unnamed.ImportParser;
import unnamed.ImportResult;
import unnamed.OpeningTokenRegistry;
import unnamed.ReaderDatabaseHelper;
import unnamed.ReaderPreferences2;
import unnamed.SettingsStore;
import unnamed.ZentropyRenderModel;

/**
 * What the reader's settings and theme do on the reader page: volume-down turns the page while
 * 音量键翻页 is on and the time is drawn while 显示电池和时间 is on, neither once both are turned
 * off in the more settings; the menu shows on entering, with its 笔记 button, until 进入展示上下菜单
 * and 菜单's 笔记 are turned off there; picking 标题自定义 文件名, 标题位置 居中, 简/繁体 繁体 and 屏幕锁定 横向
 * and turning on 阅读时禁止熄屏 there shows the file's name centred over the page, the page in
 * traditional script (its search finding traditional words), turns the screen to landscape and
 * keeps it on; 简/繁体 繁体 and 屏幕锁定 横向 picked from the open reader (更多 → 更多自定义) apply on
 * coming back to it, without reopening the book; a dark theme made, saved and applied in the theme screen colours the page's
 * background.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderSettingsEffectTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The app keeps one book database per process, which Robolectric would carry into the next test. */
    @After
    public void closeTheBookDatabase() {
        // Closing alone would leave the closed instance in the static field, so the field is also
        // cleared.
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void volumeKeysAndTheClockFollowTheMoreSettings() throws Exception {
        BookRecord book = importBook();
        Activity reader = open(book);
        View page = reader.getWindow().getDecorView();
        // The first page starts at 甲01 and, by default, also draws a clock time.
        assertTrue(drawn(page).keySet().toString(), paragraphs(page).contains("甲01") && hasClock(page));
        volumeDown(page);
        // After volume-down some 甲 paragraphs still show, but 甲01 no longer does, so the page
        // turned.
        assertTrue(drawn(page).keySet().toString(), !paragraphs(page).isEmpty() && !paragraphs(page).contains("甲01"));
        // The reader finishes before the settings screen opens, so reopening later builds a new
        // reader that reads the changed settings.
        reader.finish();
        idle(1);

        Activity settings = Robolectric.buildActivity(ReaderMoreSettingsActivity.class).setup().get();
        idle(2);
        View root = settings.getWindow().getDecorView();
        // Turns off 显示电池和时间 by tapping the switch on the row where its title is drawn.
        tapSwitch(root, drawn(root).get("显示电池和时间"));
        // 音量键翻页 lies below the fold of a phone screen: the list is dragged up until it shows.
        for (int i = 0; i < 6 && !shown(root, drawn(root).get("音量键翻页")); i++) {
            drag(root, root.getWidth() / 3f, root.getHeight() * 0.8f, root.getHeight() * 0.3f);
        }
        tapSwitch(root, drawn(root).get("音量键翻页"));
        // Reads the stored settings to confirm that the switch tap took effect before the book is
        // reopened.
        assertFalse(new ReaderPreferences2(RuntimeEnvironment.getApplication()).readSettings().volumeKeyPageTurn);
        settings.finish();

        page = open(book).getWindow().getDecorView();
        TreeSet<String> shown = paragraphs(page);
        volumeDown(page);
        // The same paragraph set after volume-down means the key no longer turns the page.
        assertEquals(shown, paragraphs(page));
        assertFalse(drawn(page).keySet().toString(), hasClock(page));
    }

    @Test
    public void theMenuOnEnteringAndItsNotesButtonFollowTheMoreSettings() throws Exception {
        BookRecord book = importBook();
        Activity reader = open(book);
        View page = reader.getWindow().getDecorView();
        // By default the menu shows on entering, and its 笔记 button shows with it.
        assertTrue("the menu shows on entering: " + drawn(page).keySet(), drawn(page).containsKey("目录") && drawn(page).containsKey("笔记"));
        reader.finish();
        idle(1);

        Activity settings = Robolectric.buildActivity(ReaderMoreSettingsActivity.class).setup().get();
        idle(2);
        View root = settings.getWindow().getDecorView();
        tapSwitch(root, drawn(root).get("进入展示上下菜单"));
        // 菜单's 笔记 row lies below the fold of a phone screen (ahead of the 笔记 section's title).
        for (int i = 0; i < 6 && !shown(root, drawn(root).get("听书按钮")); i++) {
            drag(root, root.getWidth() / 3f, root.getHeight() * 0.8f, root.getHeight() * 0.5f);
        }
        tapSwitch(root, drawn(root).get("笔记"));
        settings.finish();

        page = open(book).getWindow().getDecorView();
        assertFalse("no menu on entering: " + drawn(page).keySet(), drawn(page).containsKey("目录"));
        // With no menu on entering, a tap in the middle at 40% of the height is what opens it.
        tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.4f);
        assertTrue("the middle tap shows the menu: " + drawn(page).keySet(), drawn(page).containsKey("目录") && drawn(page).containsKey("设置"));
        assertFalse("without its 笔记 button: " + drawn(page).keySet(), drawn(page).containsKey("笔记"));
    }

    @Test
    public void theTitleTheScriptAndTheScreenLockFollowTheMoreSettings() throws Exception {
        BookRecord book = importBook();
        // The controller is kept so that the reader can be paused, stopped and restarted around
        // the settings screen.
        ActivityController<ReaderActivity> reading = opening(book);
        Activity reader = reading.get();
        Map<String, float[]> before = drawn(reader.getWindow().getDecorView());
        // By default the chapter title is drawn over the page, not the file name.
        assertTrue(before.keySet().toString(), before.containsKey("第一章 晨雾") && !before.containsKey("river"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, reader.getRequestedOrientation());
        assertFalse(keepsScreenOn(reader.getWindow().getDecorView()));

        // From the open reader: 更多 → 更多自定义, 繁体 and 横向 picked there, back to the reader.
        View page = reader.getWindow().getDecorView();
        // Opens the menu unless it is already showing on entering.
        if (!drawn(page).containsKey("目录")) {
            tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.4f);
        }
        float dp = page.getResources().getDisplayMetrics().density;
        WindowInsets insets = page.getRootWindowInsets();
        // barY is the status bar's top inset plus 22 dp, the height at which the top bar's buttons
        // are tapped. With a density of 2 and an inset of 48 px, barY is 92.
        float barY = (insets == null ? 0 : insets.getInsets(WindowInsets.Type.statusBars()).top) + 22 * dp;
        // 36 dp in from the right edge, on the bar's line, is where the tap that leads to 更多自定义
        // lands.
        tap(page, page.getWidth() - 36 * dp, barY);
        tapText(page, "更多自定义");
        Intent asked = shadowOf(reader).getNextStartedActivity();
        assertNotNull("更多自定义 opens the more settings", asked);
        // Pausing and stopping the reader, and later restarting and resuming it, copies leaving it
        // for the settings page and coming back without it being rebuilt.
        reading.pause().stop();
        Activity settings = Robolectric.buildActivity(ReaderMoreSettingsActivity.class, asked).setup().get();
        idle(2);
        View root = settings.getWindow().getDecorView();
        pick(root, "简/繁体", "繁体");
        pick(root, "屏幕锁定（iPhone）", "横向");
        settings.finish();
        reading.restart().resume();
        idle(1);
        // The same decor view is read again: the reader was never rebuilt, so the traditional
        // script had to apply on resuming.
        assertTrue("back in the reader, its page in traditional script: " + drawn(page).keySet(), drawn(page).containsKey("第一章 晨霧"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, reader.getRequestedOrientation());
        reader.finish();
        idle(1);

        // A fresh settings screen, with the reader finished, for the choices that are checked on
        // reopening.
        settings = Robolectric.buildActivity(ReaderMoreSettingsActivity.class).setup().get();
        idle(2);
        root = settings.getWindow().getDecorView();
        tapSwitch(root, drawn(root).get("显示状态栏"));
        pick(root, "标题自定义", "文件名");
        pick(root, "标题位置", "居中");
        // 简/繁体 繁体 and 屏幕锁定 横向 stay as picked above.
        for (int i = 0; i < 8 && !shown(root, drawn(root).get("屏幕锁定（iPhone）")); i++) {
            drag(root, root.getWidth() / 3f, root.getHeight() * 0.8f, root.getHeight() * 0.5f);
        }
        for (int i = 0; i < 6 && !shown(root, drawn(root).get("阅读时禁止熄屏")); i++) {
            drag(root, root.getWidth() / 3f, root.getHeight() * 0.8f, root.getHeight() * 0.5f);
        }
        tapSwitch(root, drawn(root).get("阅读时禁止熄屏"));
        settings.finish();

        reader = open(book);
        page = reader.getWindow().getDecorView();
        Map<String, float[]> shown = drawn(page);
        // The chapter title must show only in traditional form: 霧 in place of 雾.
        assertTrue("the page in traditional script: " + shown.keySet(), shown.containsKey("第一章 晨霧") && !shown.containsKey("第一章 晨雾"));
        float[] title = shown.get("river");
        assertNotNull("the file's name above the page: " + shown.keySet(), title);
        // A title placed at the left would begin near x = 0. Centred, its first glyph lies past
        // 30% of the width, above 324 px on a 1080 px window.
        assertTrue("centred: " + title[0] + " of " + page.getWidth(), title[0] > page.getWidth() * 0.3f);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, reader.getRequestedOrientation());
        assertTrue("阅读时禁止熄屏 keeps the screen on", keepsScreenOn(page));

        // The reader's search looks through the book as the page shows it: the last paragraph's
        // 雾散 is found as 霧散.
        if (!drawn(page).containsKey("目录")) {
            tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.4f);
        }
        // The search button is 109 dp in from the right edge, the sum of the dp terms in the
        // expression. With a density of 2, that is 218 px.
        tap(page, page.getWidth() - (15 + 42 - 4 + 20 + 36) * dp, barY);
        float[] field = drawn(page).get("搜索");
        assertNotNull("the search panel opens: " + drawn(page).keySet(), field);
        // The tap lands 16 dp below where 搜索 is drawn, to focus the search's text field.
        tap(page, field[0] + 4, field[1] + 16 * dp);
        // Types 霧散 through the editor's InputConnection, as a soft keyboard would. Only the book's
        // last line holds 雾散, so exactly one result is expected.
        textEditor(page).onCreateInputConnection(new EditorInfo()).commitText("霧散", 1);
        // The loop both runs the looper and sleeps in real time, up to 40 rounds, until the result
        // count is drawn.
        for (int i = 0; i < 40 && !drawn(page).containsKey("共搜索到 1 个结果"); i++) {
            idle(1);
            Thread.sleep(450L);
        }
        assertTrue("found in traditional script: " + drawn(page).keySet(), drawn(page).containsKey("共搜索到 1 个结果"));
    }

    /** Whether a view of the window asks to keep the screen on (what sets the window's FLAG_KEEP_SCREEN_ON). */
    private static boolean keepsScreenOn(View view) {
        // ORs getKeepScreenOn over the whole view tree, so any view that sets it counts.
        boolean on = view.getKeepScreenOn();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            on |= keepsScreenOn(((ViewGroup) view).getChildAt(i));
        }
        return on;
    }

    /** Opens a selector row's choices (dragging the list up until the row shows) and picks one. */
    private static void pick(View root, String row, String choice) {
        // Drags the list up by a third of the window's height, at most eight times, until the
        // row's title lies inside the window.
        for (int i = 0; i < 8 && !shown(root, drawn(root).get(row)); i++) {
            drag(root, root.getWidth() / 3f, root.getHeight() * 0.8f, root.getHeight() * 0.5f);
        }
        // Tapping the row opens its choices; the choice is then found and tapped by its drawn
        // text.
        tapText(root, row);
        tapText(root, choice);
    }

    @Test
    public void anAppliedDarkThemeColoursTheReaderPage() throws Exception {
        BookRecord book = importBook();
        Activity themes = Robolectric.buildActivity(ThemeColorActivity.class).setup().windowFocusChanged(true).get();
        idle(2);
        View root = themes.getWindow().getDecorView();
        int width = root.getWidth();
        // The title bar's add menu: 手动增加 opens a new theme's page; it is named 暮色 and made dark.
        tap(root, width - 20, 30);
        tapText(root, "手动增加");
        // The tap lands 100 px right of where 新主题 is drawn, on the name field.
        tap(root, drawn(root).get("新主题")[0] + 100, drawn(root).get("新主题")[1] - 6);
        InputConnection input = textEditor(root).onCreateInputConnection(new EditorInfo());
        // One delete key, pressed and released, for each character of 新主题, which clears the field
        // before 暮色 is typed.
        for (int i = 0; i < "新主题".length(); i++) {
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        input.commitText("暮色", 1);
        idle(1);
        tapText(root, "仅暗夜");
        // Saved from the title bar, then applied on its page.
        tap(root, width - 36, 30);
        tapText(root, "应用");
        // Reads back the theme the app now holds as selected; its name shows that 应用 picked the
        // new theme.
        ZentropyRenderModel applied = new ImportParser(themes).selectedTheme();
        assertEquals("暮色", applied.name);
        themes.finish();

        View page = open(book).getWindow().getDecorView();
        ColorPalette dark = applied.dark;
        // The expected colour follows the dark palette: the global page background when the
        // palette's spec follows it, otherwise the spec's own background.
        ColorSwatch background = dark.spec.followsGlobalBackground ? dark.global.pageBackground : dark.spec.background;
        int expected = Color.parseColor(background.color);
        // A real bitmap this time, not the recording canvas, so the page's pixels are painted and
        // can be read.
        Bitmap shot = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(shot));
        // A point of the page right of its short lines of text.
        assertEquals(Integer.toHexString(expected), Integer.toHexString(shot.getPixel(page.getWidth() - 30, page.getHeight() / 3)));
        // A luminance below 0.5 confirms that the theme is dark.
        assertTrue(Color.luminance(expected) < 0.5f);
    }

    /** A three-part TXT imported as a picked file is, and the record it gets. */
    private BookRecord importBook() throws Exception {
        // One chapter title, 60 paragraphs 甲01 to 甲60, and a last line holding 雾散, the only text
        // the search test looks for.
        StringBuilder text = new StringBuilder("第一章 晨雾\n\n");
        for (int i = 1; i <= 60; i++) {
            text.append(String.format("甲%02d", i)).append("，船行江上。\n\n");
        }
        text.append("雾散，船到了。\n");
        File book = folder.newFile("river.txt");
        Files.write(book.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        Application app = RuntimeEnvironment.getApplication();
        ImportResult imported = new ArchiveImporter(app, new BookDatabase(app), SettingsStore.Companion.getInstance(app))
                .importFilesSynchronized(Collections.singletonList(book), "local", null, null);
        // Only one file is imported, so the first imported record is the book.
        return (BookRecord) imported.imported.get(0);
    }

    /** Opens the reader as the shelf does (the quick load handed over by token) and waits for the first page. */
    private static Activity open(BookRecord record) {
        return opening(record).get();
    }

    /** The same, with the reader's lifecycle at hand (to leave it for another page and come back). */
    private static ActivityController<ReaderActivity> opening(BookRecord record) {
        Application app = RuntimeEnvironment.getApplication();
        // The loaded book is stored in OpeningTokenRegistry. The reader receives the token that
        // stands for it together with the record's id.
        String token = OpeningTokenRegistry.INSTANCE.saveToken(AppTaskSupportKt.loadCachedBook(app, BookInfoMapper.toBook(record)));
        Intent open = new Intent(app, ReaderActivity.class).putExtra("reader_book_id", record.id).putExtra("reader_opening_token", token);
        ActivityController<ReaderActivity> reader = Robolectric.buildActivity(ReaderActivity.class, open).setup().windowFocusChanged(true);
        // Polls up to 20 simulated seconds until the first 甲 paragraph is drawn.
        for (int i = 0; i < 20 && paragraphs(reader.get().getWindow().getDecorView()).isEmpty(); i++) {
            idle(1);
        }
        return reader;
    }

    /** A press and release of the volume-down key, as the window hands keys to the activity. */
    private static void volumeDown(View root) {
        // Sent to the decor view, from which the window hands keys to the activity.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        idle(1);
    }

    /** The paragraph marks drawn (甲01 ...). */
    private static TreeSet<String> paragraphs(View root) {
        TreeSet<String> marks = new TreeSet<>();
        for (String text : drawn(root).keySet()) {
            // Only chapter one's 甲 marks count here, because the book has no other chapter.
            if (text.length() >= 3 && text.charAt(0) == '甲' && Character.isDigit(text.charAt(1)) && Character.isDigit(text.charAt(2))) {
                marks.add(text.substring(0, 3));
            }
        }
        return marks;
    }

    /** Whether a clock time (HH:mm) is drawn. */
    private static boolean hasClock(View root) {
        // matches needs the whole text to be two digits, a colon and two digits, so "09:41" counts
        // but "09:41 80%" does not.
        return drawn(root).keySet().stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d"));
    }

    /** A tap on the switch at the end of the settings row whose title was drawn at row. */
    private static void tapSwitch(View root, float[] row) {
        assertNotNull(drawn(root).keySet().toString(), row);
        // The switch is taken to sit 58 px in from the right edge. It is tapped 6 px above the
        // title's baseline, on the row's line.
        tap(root, root.getWidth() - 58, row[1] - 6);
    }

    private static void tapText(View root, String text) {
        float[] at = drawn(root).get(text);
        assertNotNull(text + " in " + drawn(root).keySet(), at);
        tap(root, at[0] + 8, at[1] - 6);
    }

    private static void tap(View root, float x, float y) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(1);
    }

    /** Whether a text drawn at the point lies inside the window. */
    private static boolean shown(View root, float[] at) {
        // A text that was not drawn gives null, hence false. A baseline above the top of the
        // window, or within 20 px of its bottom, counts as not shown, since scrolled views still
        // issue draw calls for text outside the window.
        return at != null && at[1] > 0 && at[1] < root.getHeight() - 20;
    }

    /** A finger that goes down, moves up or down in steps and lifts. */
    private static void drag(View root, float x, float y0, float y1) {
        // Ten moves 10 ms apart, then the lift at 120 ms. From 1600 to 600 px, each move goes up
        // 100 px.
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y1, 0));
        idle(1);
    }

    /**
     * Depth-first search for the first view that reports being a text editor; null when the tree
     * has none.
     */
    private static View textEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textEditor(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle(int seconds) {
        // Runs the looper's due tasks while moving its clock on, then sleeps 50 ms per second for
        // other threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        try {
            Thread.sleep(50L * seconds);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Each text the window draws, with the point it is drawn at. */
    private static Map<String, float[]> drawn(View root) {
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // At least 1×1 because createBitmap rejects a zero size. The overrides record texts
        // without painting them.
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
                // Text is trimmed, and the first point is kept for a text drawn twice; the canvas
                // matrix has already mapped the point into window coordinates.
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }
}
