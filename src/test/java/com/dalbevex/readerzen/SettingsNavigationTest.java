/*
 * Walks the 设置 tab like a user, asserting on drawn text rather than on views. Every lookup redraws
 * a decor view onto a recording canvas, and drawnIn builds both a first-point map in drawing order
 * and a full list that keeps duplicates. The activity field is rebuilt several times: after Pro
 * and login are written to SharedPreferences, after a language pick, and when a shared book is
 * imported. From each rebuild on, tap and drawn target the newest window. Later steps rely on
 * state left by earlier ones, such as the chosen language and the imported books, so the steps
 * must run in this order. The after-method drops the static database helper.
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

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ExceptionLogStore;

/**
 * The 设置 tab as a user goes through it: the first commit's list (ReaderUiHelpers.ShowSettingsScreen),
 * each entry opening its page, whose first line is the first commit's page for it, and back returns
 * to the list; the crash log, the feedback mail dialog, the theme mode row and the language pick, whose
 * texts the pages, 检测名称重复, the import task list and the theme screen then show in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
public class SettingsNavigationTest {
    /**
     * Holds the TXT files imported near the end of the test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Reassigned whenever a new MainActivity is built; tap, drawn and texts always use the latest
     * one.
     */
    private MainActivity activity;

    @Test
    public void eachSettingsEntryOpensItsPage() throws Exception {
        // Robolectric keeps the app's statics from test to test: a new process starts without the
        // account singleton, which an earlier test (ProPurchaseUnpaidTest) may have left signed in.
        java.lang.reflect.Field instance = unnamed.AuthManager.class.getDeclaredField("instance");
        // Reflection on a field named instance, so renaming that field breaks this reset at
        // runtime.
        instance.setAccessible(true);
        instance.set(null, null);
        PrivacyAgreement.agree();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(drawn().get("设置"));
        // Each entry and the first line under its title: the top bar's action where it has one
        // (异常日志's 清除), else the page's first line; an entry with no first-commit page shows its
        // title alone.
        String[][] pages = {
            {"书架设置", null},
            {"数据同步", "使用 WebDAV 同步时"},
            {"备份与还原", "可在这里导入备份数据"},
            {"WebDAV", "服务器"},
            {"封面", "自定义"},
            {"隐私保护", "应用锁"},
            {"实验室", "文件导入"},
            {"异常日志", "清除"},
            {"语言", "中文 (中国)"},
            {"账号", "欢迎使用"},
            {"意见反馈", "📮"},
        };
        for (String[] page : pages) {
            tap(drawn().get(page[0]));
            // Taken after the tap's one-second idle, so the page is already drawn.
            String first = firstLineUnder(page[0]);
            if (page[1] == null) {
                assertTrue(page[0] + " shows " + first, first.equals("书架"));
            } else {
                assertTrue(page[0] + " shows " + first, first.startsWith(page[1]));
            }
            // Back plus one looper second returns to the list before the next entry is looked up.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The cover page's tiles: twelve default covers under the top bar's 自定义.
        tap(drawn().get("封面"));
        // texts keeps duplicates, unlike drawn, so thirteen or more 封面 are needed to pass.
        assertTrue(java.util.Collections.frequency(texts(), "封面") > 12);
        // Its 自定义 offers a user without Pro the Pro guide.
        tap(drawn().get("自定义"));
        assertEquals(com.dalbevex.readerzen.ui.settings.GuideProPurchaseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // With Pro the tap is taken without a crash (the custom cover's pick and crop are not in the build).
        activity.getSharedPreferences("readerzen_account_session", 0).edit().putBoolean("logged_in", true).commit();
        activity.getSharedPreferences("reader_zen_pro_entitlement", 0).edit().putBoolean("is_pro", true).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(drawn().get("设置"));
        tap(drawn().get("封面"));
        tap(drawn().get("自定义"));
        // The label is still drawn and nothing was started, so the tap stayed on this page.
        assertTrue(texts().contains("自定义") && shadowOf(activity).getNextStartedActivity() == null);
        // Cleared so the later steps run as a user without Pro.
        activity.getSharedPreferences("reader_zen_pro_entitlement", 0).edit().clear().commit();
        activity.getSharedPreferences("readerzen_account_session", 0).edit().clear().commit();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A crash the Application logged shows in 异常日志, and the top bar's 清除 empties it.
        new ExceptionLogStore(activity).recordCrash(Thread.currentThread(), new IllegalStateException("boom"));
        tap(drawn().get("异常日志"));
        assertFalse(drawn().containsKey("暂无异常日志"));
        assertTrue(drawn().keySet().toString(), drawn().keySet().stream().anyMatch(t -> t.contains("boom")));
        // The entry opens its detail (time, source, message and trace); back returns to the log.
        String entry = drawn().keySet().stream().filter(t -> t.contains("boom")).findFirst().get();
        tap(drawn().get(entry));
        assertTrue(drawn().keySet().toString(), drawn().keySet().stream().anyMatch(t -> t.contains("SettingsNavigationTest")));
        // The top bar's 分享 shares the entry as text through the chooser.
        tap(drawn().get("分享"));
        android.content.Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull("分享 starts the chooser", chooser);
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text travels as the chooser's inner intent.
        android.content.Intent shared = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(android.content.Intent.EXTRA_TEXT), shared.getStringExtra(android.content.Intent.EXTRA_TEXT).contains("boom"));
        // Back leaves the detail for the log, where 清除 is drawn.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(drawn().get("清除"));
        assertTrue(drawn().containsKey("暂无异常日志"));
        // Checks the store as well as the screen, so a cleared list with logs still stored would
        // fail.
        assertTrue(new ExceptionLogStore(activity).loadLogs().isEmpty());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 意见反馈's 邮箱反馈 copies the address and opens the mail dialog, whose 打开邮箱 closes it and
        // writes a mail to that address.
        tap(drawn().get("意见反馈"));
        tap(drawn().get("邮箱反馈"));
        // The dialog has its own window, so its texts are drawn from that window, not the
        // activity's.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        Map<String, float[]> shown = drawnIn(dialog.getWindow().getDecorView());
        assertTrue(shown.keySet().toString(), shown.containsKey("已复制邮箱"));
        tapIn(dialog.getWindow().getDecorView(), shown.get("打开邮箱"));
        assertFalse(dialog.isShowing());
        android.content.Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_SENDTO, mail.getAction());
        // Only the scheme is checked, not the recipient.
        assertEquals("mailto", mail.getData().getScheme());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The 深色模式 row shows the theme mode and opens the chooser of the three modes; the pick
        // is the row's new mode; back closes the chooser only.
        assertEquals("跟随系统", firstLineUnder("深色模式"));
        tap(drawn().get("深色模式"));
        assertTrue(drawn().keySet().toString(), drawn().containsKey("深色"));
        // After back the chooser's 深色 is gone while 语言 shows the list is still there.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(drawn().keySet().toString(), !drawn().containsKey("深色") && drawn().containsKey("语言"));
        tap(drawn().get("深色模式"));
        tap(drawn().get("浅色"));
        assertFalse(drawn().containsKey("深色"));
        assertEquals("浅色", firstLineUnder("深色模式"));
        // A language picked is saved for the next start, and the activity restarts in it.
        tap(drawn().get("语言"));
        tap(drawn().get("中文 (台灣)"));
        // The pick is read back from SharedPreferences under APP_LANGUAGE.
        assertEquals("zh-TW", activity.getSharedPreferences("reader_zen_app_preferences", 0).getString("APP_LANGUAGE", null));
        // In the new start the list's titles from string resources follow the language too.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(drawn().get("設置"));
        assertTrue(drawn().keySet().toString(), drawn().containsKey("語言") && drawn().containsKey("書架設置"));
        // So do the pages' own texts: 数据同步's hint and the WebDAV page's rows.
        tap(drawn().get("數據同步"));
        assertTrue(firstLineUnder("數據同步"), firstLineUnder("數據同步").startsWith("使用 WebDAV 同步時"));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(drawn().get("WebDAV"));
        assertEquals("服務器", firstLineUnder("WebDAV"));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 检测名称重复 names a book at the shelf's top by 我的书架.
        java.util.List<java.io.File> books = new java.util.ArrayList<>();
        // Two files whose names differ only by the (1) suffix and whose content is the same.
        for (String name : new String[]{"湖畔", "湖畔(1)"}) {
            books.add(folder.newFile(name + ".txt"));
            java.nio.file.Files.write(books.get(books.size() - 1).toPath(), "第一章 湖畔\n\n湖水很静。\n".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // Imports both synchronously, so they are on the shelf before 檢測名稱重復 runs.
        new unnamed.ArchiveImporter(activity, new unnamed.BookDatabase(activity), unnamed.SettingsStore.Companion.getInstance(activity))
                .importFilesSynchronized(books, "local", null, null);
        tap(drawn().get("實驗室"));
        tap(drawn().get("檢測名稱重復"));
        // The expected text has two spaces before the percentage, and 0.00% is a book not yet
        // read.
        assertTrue(drawn().keySet().toString(), drawn().containsKey("我的書架  0.00%"));
        // A book shared with the app is an import task, which 实验室's 文件导入 lists as 导入完成 in its row's status line.
        java.io.File sharedBook = folder.newFile("归舟.txt");
        java.nio.file.Files.write(sharedBook.toPath(), "第一章 归舟\n\n夕阳下小船靠岸。\n".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.fromFile(sharedBook), activity, ImportActivity.class);
        // ImportActivity's next started intent builds the new MainActivity, as a share from
        // another app would.
        activity = Robolectric.buildActivity(MainActivity.class, shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity()).setup().get();
        // Up to 80 polls of 250 simulated and 50 real milliseconds each, until the shared book's
        // title is drawn on the shelf.
        for (int i = 0; i < 80 && !drawn().containsKey("归舟"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
        tap(drawn().get("設置"));
        tap(drawn().get("實驗室"));
        tap(drawn().get("文件導入"));
        // The task list is its own activity, built from the intent 文件導入 started, and drawn from
        // its own window.
        View tasks = Robolectric.buildActivity(com.dalbevex.readerzen.ui.settings.BookImportTaskActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The status line must read exactly one success, no failures and 1/1 processed, the one
        // shared book.
        assertTrue(drawnIn(tasks).keySet().toString(), drawnIn(tasks).containsKey("導入完成 · 成功 1 · 異常 0 · 已處理 1/1"));
        // The theme screen (as ThemeColorScreenTest opens it): the add menu's items, and the new
        // theme's mode choices and 版本号 row.
        android.app.Activity themes = Robolectric.buildActivity(com.dalbevex.readerzen.ui.settings.ThemeColorActivity.class)
                .setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View window = themes.getWindow().getDecorView();
        // A fixed point near the top-right corner; after tapIn's offsets the touch lands at width
        // − 20, y = 30.
        tapIn(window, new float[]{window.getWidth() - 28, 36});
        assertTrue(drawnIn(window).keySet().toString(), drawnIn(window).containsKey("手動增加"));
        tapIn(window, drawnIn(window).get("手動增加"));
        // Both the mode choice and the 版本號 row must be drawn after 手動增加.
        assertTrue(drawnIn(window).keySet().toString(), drawnIn(window).containsKey("僅白天") && drawnIn(window).containsKey("版本號"));
    }

    /** The app keeps one book database per process, which Robolectric would carry into the next test. */
    @After
    public void closeTheBookDatabase() {
        // The test can fail before any database is opened, so close only when there is a helper.
        if (unnamed.ReaderDatabaseHelper.INSTANCE != null) {
            unnamed.ReaderDatabaseHelper.INSTANCE.close();
        }
        unnamed.ReaderDatabaseHelper.INSTANCE = null;
    }

    /** The first text drawn below the page's title (the texts are kept in drawing order). */
    private String firstLineUnder(String title) {
        // Turns true once the title is seen; the next non-empty text is returned, or an empty
        // string if the title is missing or nothing follows it.
        boolean seen = false;
        // Keys are unique and ordered by first drawing, so a line whose text was already drawn
        // above the title is never returned.
        for (String text : drawn().keySet()) {
            if (seen && !text.isEmpty()) {
                return text;
            }
            seen |= text.equals(title);
        }
        return "";
    }

    /** Each text the window draws, with the point it was drawn at, from the top down. */
    private Map<String, float[]> drawn() {
        // The full list is built and discarded; only the map is returned.
        return drawn(new java.util.ArrayList<>());
    }

    /** Every text the window draws, in drawing order. */
    private java.util.List<String> texts() {
        java.util.List<String> all = new java.util.ArrayList<>();
        drawn(all);
        return all;
    }

    private Map<String, float[]> drawn(java.util.List<String> all) {
        return drawnIn(activity.getWindow().getDecorView(), all);
    }

    private Map<String, float[]> drawnIn(View root) {
        return drawnIn(root, new java.util.ArrayList<>());
    }

    /**
     * all gets every trimmed text, duplicates included, while the map keeps only the first point
     * of each.
     */
    private Map<String, float[]> drawnIn(View root, java.util.List<String> all) {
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
                // Applies the canvas's current transform so the point is in window coordinates.
                getMatrix().mapPoints(point);
                drawn.putIfAbsent(text.trim(), point);
                all.add(text.trim());
            }
        });
        return drawn;
    }

    /** A finger tap just inside a drawn text's start. */
    private void tap(float[] at) {
        tapIn(activity.getWindow().getDecorView(), at);
    }

    /**
     * Fails with a message when the text was not drawn; the tap goes 8 pixels right of the text's
     * start and 6 above its baseline, then the looper runs one second.
     */
    private void tapIn(View root, float[] at) {
        assertNotNull("the place to tap is drawn", at);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
