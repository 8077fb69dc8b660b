/*
 * Checks the per-book stats page for a user who has not paid. Two .txt books arrive together
 * through a SEND_MULTIPLE share, and one of them gets a minute of reading today written directly
 * to BookDatabase. A long press on its title opens the book menu, whose 阅读统计 item must start
 * BookStatsActivity. That activity is built from the captured intent, and its drawn texts are
 * checked for the header, the month card and the upgrade prompt, whose tap must start
 * GuideProPurchaseActivity. The activity field changes midway, so drawn() and tap() act on the
 * current window, and the tall qualifier lets more of the page be laid out at once.
 */
package com.dalbevex.readerzen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalbevex.readerzen.ui.home.BookStatsActivity;
import com.dalbevex.readerzen.ui.settings.GuideProPurchaseActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Date;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.ReaderDatabaseHelper;

/**
 * A book's 阅读统计 for an unpaid user, opened from the shelf's book menu: the first commit's page
 * (BookUiKt.showLibraryScreen) with the book's header and a month card of today's minutes, under
 * 演示数据 / 升级专业版; 升级专业版 opens the upgrade page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
public class BookStatsPageTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Holds MainActivity first and BookStatsActivity once the stats intent has been built.
     */
    private android.app.Activity activity;

    @After
    public void closeTheBookDatabase() {
        // Guarded because the static may still be null when the test stops before anything opened
        // the database.
        if (ReaderDatabaseHelper.INSTANCE != null) {
            ReaderDatabaseHelper.INSTANCE.close();
        }
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void anUnpaidUserSeesTheBooksPageUnderTheUpgradePrompt() throws Exception {
        PrivacyAgreement.agree();
        java.util.ArrayList<Uri> uris = new java.util.ArrayList<>();
        for (String name : new String[]{"river", "hill"}) {
            File book = folder.newFile(name + ".txt");
            Files.write(book.toPath(), "第一章 晨雾\n\n船行江上。\n".getBytes(StandardCharsets.UTF_8));
            uris.add(Uri.fromFile(book));
        }
        // One share intent carries both file URIs in EXTRA_STREAM with a text/plain type.
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).setClass(RuntimeEnvironment.getApplication(), ImportActivity.class)
                .setType("text/plain").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, send).setup().get()).getNextStartedActivity();
        activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Polls until both names are drawn, up to 80 rounds of 250 ms of looper time plus 50 ms of
        // sleep.
        for (int i = 0; i < 80 && !(drawn().containsKey("river") && drawn().containsKey("hill")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
        // A minute read today, as the reader records it.
        BookDatabase database = new BookDatabase(RuntimeEnvironment.getApplication());
        for (Object file : database.getFiles(null)) {
            if ("river".equals(((BookRecord) file).displayName)) {
                // Only river gets a record, dated today in DATE_FORMAT with an amount of 1, which
                // the page later shows as 1 min.
                database.addReadingRecord((BookRecord) file, BookDatabase.DATE_FORMAT.format(new Date()), 1);
            }
        }
        // MainActivity is kept here because activity is reassigned below, yet the started stats
        // intent must be read from MainActivity's shadow.
        android.app.Activity main = activity;
        float[] title = drawn().get("river");
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, title[0] + 8, title[1] - 6, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The up is stamped t + 1000 and a second of looper time passes between down and up, so
        // the touch is held long enough to act as a long press and open the book's menu.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, title[0] + 8, title[1] - 6, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(drawn().get("阅读统计"));
        Intent stats = shadowOf(main).getNextStartedActivity();
        assertEquals(BookStatsActivity.class.getName(), stats.getComponent().getClassName());
        // Robolectric records the started intent but does not launch it, so the stats activity is
        // built from it here.
        activity = Robolectric.buildActivity(BookStatsActivity.class, stats).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The book's header, this month's card with today's minute, and over them 演示数据 / 升级专业版.
        Map<String, float[]> page = drawn();
        // The month label is matched as the first seven characters of today's date in DATE_FORMAT.
        String month = BookDatabase.DATE_FORMAT.format(new Date()).substring(0, 7);
        assertTrue(page.keySet().toString(), page.containsKey("river") && page.containsKey("阅读时长")
                && page.containsKey(month) && page.containsKey("1 min") && page.containsKey("演示数据"));
        // The page draws no 返回 text.
        assertFalse(page.containsKey("返回"));
        tap(page.get("升级专业版"));
        // Read from activity, which is now BookStatsActivity, because the upgrade page is started
        // from there.
        assertEquals(GuideProPurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onBackPressed();
        // Back on the stats page finishes it, not just a dialog.
        assertTrue(activity.isFinishing());
    }

    private Map<String, float[]> drawn() {
        View root = activity.getWindow().getDecorView();
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // Same capture as the notes test: each trimmed text is stored with the window point where
        // it was first drawn.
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

    private void tap(float[] at) {
        assertNotNull("the place to tap is drawn", at);
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // Down and up go 8 px right of and 6 px above the text's start, 50 ms apart, so the touch
        // reads as a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
