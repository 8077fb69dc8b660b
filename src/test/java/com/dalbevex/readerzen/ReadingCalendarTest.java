/*
 * Drives the stats tab and a book's statistics page under Robolectric, on a screen configured as
 * 411 by 2000 dp. The first test runs without Pro: it walks the sample data, the period kept
 * across a saved-state restore, the month and year views and sharing. The second stores Pro flags
 * in SharedPreferences, imports a book and writes reading records straight through BookDatabase.
 * It then follows the totals across the tab, BookStatsActivity and the record editor. All helpers
 * draw and tap on the activity field, so every time an activity is rebuilt or started, that field
 * must be pointed at it.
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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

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

import com.dalbevex.readerzen.ui.home.BookStatsActivity;

import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.ReaderDatabaseHelper;

/**
 * The stats tab without Pro: its sample data stands under 演示数据, whose 升级专业版 opens the upgrade page.
 * Its month view: the reading calendar lays the month out under its weekday labels,
 * and a day with reading opens that day's records (the overlay takes only its button's taps); the year view shows the heatmap; the share
 * icon shares the statistics as an image. With Pro, a book's stored reading is listed under its title and
 * opens its statistics (before any reading, 暂无阅读记录), which show no finish date while it is unread and no
 * upgrade prompt; a day's 编辑 there opens the record editor, whose 保存 stores the record, and the stats tab
 * shows the new total on return.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
public class ReadingCalendarTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The activity in front; drawnBelow and tap read its decor view.
     */
    private android.app.Activity activity;

    @After
    public void closeTheBookDatabase() {
        // The guard keeps the hook from throwing when INSTANCE is already null.
        if (ReaderDatabaseHelper.INSTANCE != null) {
            ReaderDatabaseHelper.INSTANCE.close();
        }
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void aReadDayOfTheMonthCalendarOpensItsRecords() {
        PrivacyAgreement.agree();
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Opens the stats tab from the bottom bar.
        tap(drawn().get("统计"));
        // Without Pro the tab shows its sample data under 演示数据; 升级专业版 opens the upgrade page.
        assertTrue(drawn().keySet().toString(), drawn().containsKey("演示数据"));
        // A period moved back (‹) is kept when the activity is recreated from its saved state (rotation, a new process).
        String today = period();
        tap(drawn().get("‹"));
        String before = period();
        // Shows that ‹ really moved the period; otherwise the restore check below would prove
        // nothing.
        assertFalse(before, before.equals(today));
        android.os.Bundle saved = new android.os.Bundle();
        // Runs the lifecycle in the system's order and captures the saved state; setup(saved) then
        // restores a new MainActivity from the same bundle.
        main.pause().stop().saveInstanceState(saved).destroy();
        activity = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The restored activity has to be switched to the stats tab again before the period is
        // compared.
        tap(drawn().get("统计"));
        assertEquals(before, period());
        tap(drawn().get("升级专业版"));
        assertEquals(com.dalbevex.readerzen.ui.settings.GuideProPurchaseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(drawn().get("月"));
        Map<String, float[]> texts = drawn();
        float[] title = texts.get("阅读日历");
        assertNotNull(texts.keySet().toString(), title);
        // Keeps only texts drawn below the 阅读日历 heading's baseline, so the weekday labels and the
        // day 1 come from the calendar and not from elsewhere on the screen.
        texts = drawnBelow(title[1]);
        for (String label : new String[]{"一", "四", "六"}) {
            assertTrue(label, texts.containsKey(label));
        }
        // Without Pro the month shows the sample reading, which begins on its first day.
        float[] number = texts.get("1");
        assertNotNull(texts.keySet().toString(), number);
        // Twenty px below day 1's baseline; tap then adds +8 and −6, so the touch lands 8 px right
        // of and 14 px below it.
        tap(new float[]{number[0], number[1] + 20});
        texts = drawn();
        // The day's records replace the calendar screen.
        assertFalse(texts.containsKey("阅读日历"));
        assertTrue(texts.keySet().toString(), texts.containsKey("所有记录"));
        // The year view draws its heatmap card (the grid is the card's content).
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(drawn().get("年"));
        assertTrue(drawn().keySet().toString(), drawn().containsKey("热力图"));
        // The bar's share icon (its right end) offers the statistics as an image. (FileProvider keeps
        // an earlier test's roots: cleared as BookNotesTest does.)
        ((Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        View root = activity.getWindow().getDecorView();
        // The y of the first drawn 统计 serves as the bar's height. At density 2 the 822 px wide
        // window gives x = 822 − 70 = 752, and tap touches at 760.
        tap(new float[]{root.getWidth() - 35 * root.getResources().getDisplayMetrics().density, drawn().get("统计")[1]});
        android.content.Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        // The chooser wraps the send intent in EXTRA_INTENT, and that intent's EXTRA_STREAM
        // carries the image Uri. String.valueOf turns a missing Uri into "null", so the assertion
        // fails instead of throwing.
        assertTrue(String.valueOf(chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent.class)
                .getParcelableExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri.class)).endsWith("readerzen_stats_share.png"));
    }

    @Test
    public void aBooksReadingIsListedUnderItsTitleAndOpensItsStats() throws Exception {
        // Pro (a signed-in account with Pro) shows the stored reading instead of the sample.
        RuntimeEnvironment.getApplication().getSharedPreferences("readerzen_account_session", 0).edit().putBoolean("logged_in", true).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("reader_zen_pro_entitlement", 0).edit().putBoolean("is_pro", true).commit();
        File book = folder.newFile("river.txt");
        Files.write(book.toPath(), "第一章 晨雾\n\n船行江上。\n".getBytes(StandardCharsets.UTF_8));
        android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.fromFile(book),
                RuntimeEnvironment.getApplication(), ImportActivity.class);
        android.content.Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
        PrivacyAgreement.agree();
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        activity = main.get();
        // Polls for up to 80 rounds of 250 ms looper time, plus 50 ms of real sleep, until the
        // imported book is drawn on the shelf.
        for (int i = 0; i < 80 && !drawn().containsKey("river"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
        // Nothing read yet: the list says so.
        tap(drawn().get("统计"));
        assertTrue(drawn().keySet().toString(), drawn().containsKey("暂无阅读记录"));
        tap(drawn().get("书架"));
        // Reading on another day of this month (yesterday, or tomorrow on the 1st) and today, as the reader records it.
        BookDatabase database = new BookDatabase(RuntimeEnvironment.getApplication());
        // The only book imported in this test, so it is the first file listed.
        BookRecord river = (BookRecord) database.getFiles(null).get(0);
        String today = BookDatabase.DATE_FORMAT.format(new Date());
        // 86400000 ms is one day. The record goes to yesterday, or to tomorrow when today's date
        // ends in -01, so it always falls in the current month.
        database.addReadingRecord(river, BookDatabase.DATE_FORMAT.format(new Date(System.currentTimeMillis() + (today.endsWith("-01") ? 1 : -1) * 86400000L)), 50);
        // Together with the other day's 50 minutes this makes 75, which the month list shows as 1
        // 时 15 分.
        database.addReadingRecord(river, today, 25);

        tap(drawn().get("统计"));
        tap(drawn().get("月"));
        assertTrue(drawn().keySet().toString(), drawn().containsKey("river") && drawn().containsKey("1 时 15 分") && !drawn().containsKey("演示数据"));
        tap(drawn().get("river"));
        android.content.Intent stats = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookStatsActivity.class.getName(), stats.getComponent().getClassName());
        // The started intent is built into the real BookStatsActivity, which then becomes the
        // activity that the helpers draw and tap on.
        activity = Robolectric.buildActivity(BookStatsActivity.class, stats).setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With Pro no upgrade prompt covers the page; 0% read: 读完日期 stays a dash.
        assertTrue(drawn().keySet().toString(), drawn().containsKey("--") && !drawn().containsKey("演示数据"));
        // The month card opens its days; today's 编辑 opens the record editor, whose 保存 stores the new minutes
        // (25 made 250: with the other day's 50, 5h).
        tap(drawn().get(today.substring(0, 7)));
        tap(drawn().get(today));
        tap(drawn().get("编辑"));
        assertTrue(drawn().keySet().toString(), drawn().containsKey("编辑记录") && drawn().containsKey("25"));
        // Aimed past the end of 25, so the committed 0 lands after the digits.
        tap(new float[]{drawn().get("25")[0] + 40, drawn().get("25")[1]});
        // The record editor's field is found by walking the views, not by focus.
        InputConnection input = textEditor(activity.getWindow().getDecorView()).onCreateInputConnection(new EditorInfo());
        input.commitText("0", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(drawn().get("保存"));
        assertTrue(drawn().keySet().toString(), drawn().containsKey("5h") && !drawn().containsKey("编辑记录"));
        // Back on the stats tab, the new total shows.
        main.pause().resume();
        activity = main.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 250 + 50 = 300 minutes shows as 5 时, and the old 75-minute total must be gone.
        assertTrue(drawn().keySet().toString(), drawn().containsKey("5 时") && !drawn().containsKey("1 时 15 分"));
    }

    /**
     * Returns the first view, depth first, that reports itself as a text editor, or null when
     * there is none.
     */
    private static View textEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = textEditor(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The period the stats tab shows (its date between ‹ and ›). */
    private String period() {
        // Matches a text of four digits, a dash and two digits, optionally followed by a dash and
        // two more digits. Returns the first match in draw order, or null when no period is drawn.
        return drawn().keySet().stream().filter(t -> t.matches("\\d{4}-\\d{2}(-\\d{2})?")).findFirst().orElse(null);
    }

    private Map<String, float[]> drawn() {
        // A top of −1 keeps every text drawn at y 0 or lower on the screen.
        return drawnBelow(-1);
    }

    /** Each text the window draws below a height, with the point it was drawn at. */
    private Map<String, float[]> drawnBelow(float top) {
        View root = activity.getWindow().getDecorView();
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
                // Strictly below the given height, so a text drawn exactly at it is dropped. The
                // point is tested after it is mapped to window coordinates.
                if (point[1] > top) {
                    drawn.putIfAbsent(text.trim(), point);
                }
            }
        });
        return drawn;
    }

    /** A finger tap just inside a drawn text's start (or at a given point). */
    private void tap(float[] at) {
        // A text that was not drawn fails here with a message rather than throwing a
        // NullPointerException.
        assertNotNull("the place to tap is drawn", at);
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // Every tap is offset by +8 px and −6 px, including callers that pass their own point;
        // that offset puts the touch inside a text's first glyph.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
