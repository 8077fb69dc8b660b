/*
 * Drives the reader's menu, panels, search and more-menu through a three-chapter TXT, imported and
 * opened the way a user would, from share intent to shelf tap. Targets are found by drawn text
 * where a label exists, and otherwise by fixed dp offsets scaled by display density; topBarX and
 * topBarY give the top bar's button centres. paragraphs reduces the drawn texts to paragraph marks
 * such as 丙01, which is how each step tells which chapter is on screen. Search results arrive off
 * the main thread, so waitFor polls for them, and snapshot saves PNGs of key steps under target/.
 */
package com.dalbevex.readerzen.ui.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.dalbevex.readerzen.ImportActivity;
import com.dalbevex.readerzen.MainActivity;
import com.dalbevex.readerzen.ui.home.BookEditActivity;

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
import org.robolectric.shadows.ShadowToast;

import unnamed.BookDatabase;
import unnamed.ReaderDatabaseHelper;

/**
 * The reader's menu and panels in a TXT book opened from the shelf: a tap in the middle of the
 * page shows the menu, its arrows show the next and previous chapters, its 目录 lists the chapters
 * and a chapter tapped there is shown, its 书签 marks the page, which the catalogue's 书签 tab
 * then lists (closed with its ✕, one tap on the page shows the menu again; a tap on 自动翻页's greyed
 * slower button turns no page); the top bar's 更多
 * opens the chapter editor, the book's details (文件详情, so titled; a tap on its 文件路径 copies the
 * book's path) and the more settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderPanelsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The app keeps one book database per process, which Robolectric would carry into the next test. */
    @After
    public void closeTheBookDatabase() {
        // The helper is closed before it is set to null, so the open database handle is released
        // rather than just dropped.
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void theMenuReachesTheCatalogueAndTheBookmarks() throws Exception {
        Activity reader = openFromShelf(shareBook());
        View page = reader.getWindow().getDecorView();
        // The book opens at its first chapter, so 甲01 must be among the drawn paragraph marks.
        assertTrue(drawn(page).keySet().toString(), paragraphs(page, "甲").contains("甲01"));
        // The menu may show on entering (the 进入展示上下菜单 setting); a tap in the middle hides or shows it.
        if (drawn(page).containsKey("目录")) {
            // Hides the menu first, so the tap below is known to show it.
            tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.4f);
            assertFalse(drawn(page).keySet().toString(), drawn(page).containsKey("目录"));
        }
        tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.4f);
        snapshot(page, "menu");
        float[] catalogue = drawn(page).get("目录");
        assertNotNull("the menu shows: " + drawn(page).keySet(), catalogue);
        // The progress panel's arrows (75 dp over the bar's labels) show the next and previous chapters, each time.
        float dp = page.getResources().getDisplayMetrics().density;
        // 24 dp from the right edge is the next-chapter arrow; two taps from chapter one must
        // reach chapter three.
        tap(page, page.getWidth() - 24 * dp, catalogue[1] - 75 * dp);
        tap(page, page.getWidth() - 24 * dp, catalogue[1] - 75 * dp);
        assertTrue(drawn(page).keySet().toString(), paragraphs(page, "丙").contains("丙01"));
        // The previous arrow mirrors it, 24 dp from the left edge; two taps lead back to the first
        // chapter.
        tap(page, 24 * dp, catalogue[1] - 75 * dp);
        tap(page, 24 * dp, catalogue[1] - 75 * dp);
        assertTrue(drawn(page).keySet().toString(), paragraphs(page, "甲").contains("甲01"));
        // Taps 4 pixels into the 目录 label, right of its start and above its baseline.
        tap(page, catalogue[0] + 4, catalogue[1] - 4);
        snapshot(page, "catalogue");
        float[] third = drawn(page).get("第三章 归途");
        assertNotNull("the catalogue lists the chapters: " + drawn(page).keySet(), third);
        tap(page, third[0] + 4, third[1] - 4);
        // Two more seconds let the chapter jump finish before the page is read.
        idle(2);
        snapshot(page, "chapter3");
        assertTrue(drawn(page).keySet().toString(), paragraphs(page, "丙").contains("丙01"));

        // The top bar's 书签 marks the page shown; the catalogue's 书签 tab lists it.
        tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.4f);
        tap(page, topBarX(page, 0), topBarY(page));
        catalogue = drawn(page).get("目录");
        assertNotNull("the menu stays: " + drawn(page).keySet(), catalogue);
        tap(page, catalogue[0] + 4, catalogue[1] - 4);
        float[] bookmarks = drawn(page).get("书签");
        assertNotNull("the catalogue has a bookmark tab: " + drawn(page).keySet(), bookmarks);
        tap(page, bookmarks[0] + 4, bookmarks[1] - 4);
        idle(1);
        snapshot(page, "bookmarks");
        // Any drawn text containing 丙01 counts, since the bookmark was made on chapter three's
        // first page.
        assertTrue("the bookmark is listed: " + drawn(page).keySet(), drawn(page).keySet().stream().anyMatch(t -> t.contains("丙01")));
        // The sheet's close mark sits left of its 目录 tab.
        float[] tab = drawn(page).get("目录");
        // At density 2 the touch is 70 pixels left of the tab's start and 5 pixels above its
        // baseline.
        tap(page, tab[0] - 35 * page.getResources().getDisplayMetrics().density, tab[1] - 5);
        idle(2);
        // 共 1 个书签 is the bookmark tab's count line; its absence shows that the sheet is gone.
        assertFalse("the catalogue closes: " + drawn(page).keySet(), drawn(page).containsKey("共 1 个书签"));
        tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.4f);
        assertTrue("one tap shows the menu again: " + drawn(page).keySet(), drawn(page).containsKey("目录"));

        // 自动翻页's panel: at its slowest (30 秒) its slower button is greyed, and a tap on it turns no page back.
        tap(page, topBarX(page, 2), topBarY(page));
        float[] seconds = drawn(page).get("30 秒");
        assertNotNull("the auto page panel shows: " + drawn(page).keySet(), seconds);
        // The slower button is reached 36 dp from the left edge and 32 dp below the 30 秒 label's
        // baseline.
        tap(page, 36 * dp, seconds[1] + 32 * dp);
        // 丙01 still drawn with no 乙 mark drawn is how a missing page turn is detected.
        assertTrue(drawn(page).keySet().toString(), paragraphs(page, "丙").contains("丙01") && paragraphs(page, "乙").isEmpty());
    }

    @Test
    public void theSearchListsMatchesAndSaysWhenNothingIsFound() throws Exception {
        Activity reader = openFromShelf(shareBook());
        View page = reader.getWindow().getDecorView();
        // The menu may or may not show on entering, so it is shown only if 目录 is absent.
        if (!drawn(page).containsKey("目录")) {
            tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.4f);
        }
        // topBarX(page, 1) is the 搜索 button, one step left of 书签.
        tap(page, topBarX(page, 1), topBarY(page));
        float[] field = drawn(page).get("搜索");
        assertNotNull("the search panel opens: " + drawn(page).keySet(), field);
        // The field lies under its 搜索 hint.
        tap(page, field[0] + 4, field[1] + 16 * page.getResources().getDisplayMetrics().density);
        snapshot(page, "search-open");
        InputConnection input = textEditor(page).onCreateInputConnection(new EditorInfo());
        // 甲30 occurs once in the book, as chapter one's thirtieth paragraph mark, so exactly one
        // result is expected.
        input.commitText("甲30", 1);
        waitFor(page, "共搜索到 1 个结果");
        snapshot(page, "search");
        assertTrue("the match is counted: " + drawn(page).keySet(), drawn(page).containsKey("共搜索到 1 个结果"));
        // Three delete presses, each a down and an up, erase the three characters of 甲30 before
        // the next word.
        for (int i = 0; i < 3; i++) {
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        // No chapter uses the mark 丁, so this word cannot be found.
        input.commitText("丁99", 1);
        waitFor(page, "未找到 - 丁99");
        assertTrue("an absent word is not found: " + drawn(page).keySet(), drawn(page).containsKey("未找到 - 丁99"));
    }

    @Test
    public void theMoreMenuOpensTheChapterEditorTheFileDetailsAndTheMoreSettings() throws Exception {
        // 编辑本章 is a Pro feature: a signed-in member.
        RuntimeEnvironment.getApplication().getSharedPreferences("readerzen_account_session", 0).edit().putBoolean("logged_in", true).commit();
        // commit writes both flags synchronously, so they are stored before the reader is opened.
        RuntimeEnvironment.getApplication().getSharedPreferences("reader_zen_pro_entitlement", 0).edit().putBoolean("is_pro", true).commit();
        Activity reader = openFromShelf(shareBook());
        View page = reader.getWindow().getDecorView();
        if (!drawn(page).containsKey("目录")) {
            tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.4f);
        }
        float dp = page.getResources().getDisplayMetrics().density;
        // 36 dp from the right edge is the middle of the 42 dp 更多 box that ends 15 dp in: 15 + 21
        // = 36.
        tap(page, page.getWidth() - 36 * dp, topBarY(page));
        snapshot(page, "more");
        float[] edit = drawn(page).get("编辑本章");
        assertNotNull("the more menu lists 编辑本章: " + drawn(page).keySet(), edit);
        tap(page, edit[0] + 4, edit[1] - 4);
        // getNextStartedActivity returns the recorded intent and removes it, so each menu entry's
        // intent is checked on its own.
        Intent opened = shadowOf(reader).getNextStartedActivity();
        assertNotNull("编辑本章 opens the chapter editor", opened);
        assertTrue(opened.toString(), opened.getComponent().getClassName().endsWith("ReaderChapterEditActivity"));
        // The chapter index is 0 because the reader still shows the first chapter.
        assertTrue(opened.toString(), opened.getIntExtra("chapter_index", -1) == 0 && opened.getStringExtra("book_id") != null);

        tap(page, page.getWidth() - 36 * dp, topBarY(page));
        float[] details = drawn(page).get("文件详情");
        assertNotNull("the more menu lists 文件详情: " + drawn(page).keySet(), details);
        tap(page, details[0] + 4, details[1] - 4);
        opened = shadowOf(reader).getNextStartedActivity();
        assertNotNull("文件详情 opens the book's details", opened);
        assertTrue(opened.toString(), opened.getComponent().getClassName().endsWith("BookEditActivity") && opened.getStringExtra("book_id") != null);
        // The details screen is built from the captured intent, so it opens the same book id.
        Activity detailsActivity = Robolectric.buildActivity(BookEditActivity.class, opened).setup().get();
        View detailsPage = detailsActivity.getWindow().getDecorView();
        idle(1);
        assertTrue("the book's details are titled 文件详情: " + drawn(detailsPage).keySet(), drawn(detailsPage).containsKey("文件详情"));
        // A tap on its 文件路径 (under the form: dragged up from 标签) copies the book's file path.
        float[] tags = drawn(detailsPage).get("标签");
        assertNotNull(drawn(detailsPage).keySet().toString(), tags);
        long t = SystemClock.uptimeMillis();
        detailsPage.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, tags[0] + 4, tags[1] - 6, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten move events, 10 ms apart, step the y from tags[1] - 6 up to 54 in equal parts:
            // with 标签 at y 800 each step is 74 pixels, and the tenth lands at 800 - 6 - 740 = 54.
            detailsPage.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, tags[0] + 4, tags[1] - 6 - (tags[1] - 60) * i / 10, 0));
        }
        // The up event at y 54 and 120 ms ends the drag where the last move left it.
        detailsPage.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, tags[0] + 4, 54, 0));
        idle(1);
        float[] path = drawn(detailsPage).get("文件路径");
        assertNotNull("the details show 文件路径: " + drawn(detailsPage).keySet(), path);
        tap(detailsPage, path[0] + 4, path[1] - 4);
        // The copied path must match the one stored for this book id.
        String stored = new BookDatabase(detailsActivity).findFile(opened.getStringExtra("book_id")).filePath;
        ClipData clip = ((ClipboardManager) detailsActivity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertNotNull("文件路径 copies the path", clip);
        assertEquals(stored, String.valueOf(clip.getItemAt(0).getText()));
        assertEquals("路径已复制到粘贴板", String.valueOf(((TextView) ShadowToast.getLatestToast().getView()).getText()));

        // Back on the reader's window, whose more menu is opened a third time.
        tap(page, page.getWidth() - 36 * dp, topBarY(page));
        float[] more = drawn(page).get("更多自定义");
        assertNotNull("the more menu lists 更多自定义: " + drawn(page).keySet(), more);
        tap(page, more[0] + 4, more[1] - 4);
        opened = shadowOf(reader).getNextStartedActivity();
        assertNotNull("更多自定义 opens the more settings", opened);
        assertTrue(opened.toString(), opened.getComponent().getClassName().endsWith("ReaderMoreSettingsActivity"));
    }

    private static View textEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return view;
        }
        // Searches depth first, child by child, and returns the first view that reports itself a
        // text editor, or null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textEditor(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The centre of a top bar action, counted from the 书签 button (0) leftwards (1 搜索, 2 自动翻页). */
    private static float topBarX(View root, int fromBookmark) {
        float dp = root.getResources().getDisplayMetrics().density;
        // The row ends 15 dp in, after the 42 dp 更多 box; the 40 dp buttons overlap by 4 dp.
        return root.getWidth() - (15 + 42 - 4 + 20 + 36 * fromBookmark) * dp;
    }

    /** The middle of the top bar's 44 dp row, under the status bar. */
    private static float topBarY(View root) {
        float dp = root.getResources().getDisplayMetrics().density;
        // The root insets are null while the view is detached, and the status bar is then taken as
        // 0 high.
        WindowInsets insets = root.getRootWindowInsets();
        int top = insets == null ? 0 : insets.getInsets(WindowInsets.Type.statusBars()).top;
        // With a 48-pixel status bar at density 2, this gives 48 + 44 = 92.
        return top + 22 * dp;
    }

    private static void snapshot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The PNG is written under target/, relative to the working directory; nothing in these
        // tests reads it back.
        File out = new File("target/panels-" + name + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** Shares a three-chapter TXT with the app (as another app would), which puts it on the shelf; returns its shelf title. */
    private String shareBook() throws Exception {
        // There are sixty paragraphs per chapter, marked 甲01 to 甲60, 乙01 to 乙60 and 丙01 to 丙60,
        // each set off by blank lines after its chapter title.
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
        com.dalbevex.readerzen.PrivacyAgreement.agree();
        // MainActivity receives the intent that ImportActivity started, which brings the book onto
        // the shelf.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        idle(3);
        return "river";
    }

    /** Starts the launcher, taps the book on the shelf and starts the reader it opens. */
    private Activity openFromShelf(String title) throws Exception {
        com.dalbevex.readerzen.PrivacyAgreement.agree();
        Activity shelf = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = shelf.getWindow().getDecorView();
        for (int i = 0; i < 40 && !drawn(root).containsKey(title); i++) {
            idle(1);
        }
        float[] at = drawn(root).get(title);
        assertNotNull(drawn(root).toString(), at);
        // The touch goes 8 pixels right of the title's start and 6 pixels above its baseline,
        // since this tap takes raw coordinates.
        tap(root, at[0] + 8, at[1] - 6);
        Intent open = null;
        for (int i = 0; i < 20 && open == null; i++) {
            idle(1);
            open = shadowOf(shelf).getNextStartedActivity();
        }
        assertNotNull("the shelf opens the reader", open);
        Activity reader = Robolectric.buildActivity(ReaderActivity.class, open).setup().windowFocusChanged(true).get();
        // The empty mark matches any of 甲, 乙 and 丙, so the wait ends as soon as the first
        // paragraph is drawn.
        for (int i = 0; i < 40 && paragraphs(reader.getWindow().getDecorView(), "").isEmpty(); i++) {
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
        // The up comes 50 ms after the down, so it reads as a tap; a second of looper time then
        // runs its effects.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(1);
    }

    /** The search runs off the main thread: waits (up to 20 s) until its answer is drawn. */
    private static void waitFor(View page, String text) {
        // Each round idles one second of looper time and sleeps about half a second of real time,
        // because the search thread runs in real time; on timeout it returns quietly and the
        // caller's assert reports the failure.
        for (int i = 0; i < 40 && !drawn(page).containsKey(text); i++) {
            idle(1);
            try {
                Thread.sleep(450L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock by the given seconds, then sleeps 50 ms per second so
        // background threads can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        try {
            Thread.sleep(50L * seconds);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The paragraph marks drawn (甲01 ...), those of one chapter's mark, or all three with "". */
    private static TreeSet<String> paragraphs(View root, String mark) {
        // A TreeSet sorts the marks and drops duplicates from texts drawn more than once.
        TreeSet<String> marks = new TreeSet<>();
        for (String text : drawn(root).keySet()) {
            // A text counts when its first character is the mark (or any of 甲乙丙 when the mark is
            // "") and the next two characters are digits: 丙01，船行江上。 gives 丙01, while 第三章 归途 is
            // left out.
            if (text.length() >= 3 && (mark.isEmpty() ? "甲乙丙".indexOf(text.charAt(0)) >= 0 : text.startsWith(mark))
                    && Character.isDigit(text.charAt(1)) && Character.isDigit(text.charAt(2))) {
                // Only the first three characters are kept, so 甲01 and any longer text that starts
                // with 甲01 give the same entry.
                marks.add(text.substring(0, 3));
            }
        }
        return marks;
    }

    /** Each text the window draws, with the point it is drawn at. */
    private static Map<String, float[]> drawn(View root) {
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // Same capture as in the other drawn helpers: the first window point for each trimmed
        // text, in drawing order, on a bitmap at least 1 by 1.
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
