/*
 * Runs the app end to end in Robolectric. shareBook writes a three-chapter TXT and passes it
 * through ImportActivity and MainActivity so that it lands on the shelf. openFromShelf taps the
 * book's drawn title and builds the reader from the intent the shelf starts, and the tests turn
 * pages by tapping the page's right side. Every check reads the screen through drawn, which
 * replays the window onto a recording Canvas, and through paragraphs, which narrows those texts to
 * marks such as 甲07. readerController holds the last reader opened so that a configuration change
 * can reach it.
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

import com.dalbevex.readerzen.ImportActivity;
import com.dalbevex.readerzen.MainActivity;
import com.dalbevex.readerzen.ui.home.BookStatsActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.ReaderDatabaseHelper;

/**
 * Reading a long TXT book shared to the app and opened from the shelf: each page shows all its
 * lines, the reader comes back to the page it was left on, and the time read shows in the book's
 * statistics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The reading-time session reads System.currentTimeMillis(): instrumented, its clock is
// Robolectric's, which the looper's idleFor moves on.
@Config(instrumentedPackages = {"unnamed.ReadingSessionTracker", "unnamed.ReaderScreenHelper"})
public class ReaderPositionTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The app keeps one book database per process, which Robolectric would carry into the next test. */
    @After
    public void closeTheBookDatabase() {
        // Both steps are needed: closing alone would leave the closed instance in the static field
        // for the next test.
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void everyParagraphOfALongChapterIsSeenOncePagingForward() throws Exception {
        View page = openFromShelf(shareBook()).getWindow().getDecorView();
        Map<String, Integer> seen = new LinkedHashMap<>();
        // The loop stops once chapter two's first paragraph, 乙01, is drawn, meaning chapter one
        // has been paged through. The cap of 40 turns ends the loop if a page never changes. Each
        // page's 甲 marks are counted before the turn.
        for (int turns = 0; turns < 40 && !paragraphs(page, "乙").contains("乙01"); turns++) {
            for (String paragraph : paragraphs(page, "甲")) {
                // Counts how many pages drew each mark, so a paragraph repeated on the next page
                // reaches 2.
                seen.merge(paragraph, 1, Integer::sum);
            }
            turnForward(page);
        }
        // Each of 甲01 to 甲60 must be counted exactly once: null means a page skipped it and 2
        // means two pages showed it. For example, i = 7 gives "甲07".
        for (int i = 1; i <= 60; i++) {
            String paragraph = String.format("甲%02d", i);
            assertEquals(paragraph + " in " + seen, Integer.valueOf(1), seen.get(paragraph));
        }
    }

    @Test
    public void theReaderReopensOnThePageItWasLeftOn() throws Exception {
        String title = shareBook();
        Activity reader = openFromShelf(title);
        View page = reader.getWindow().getDecorView();
        for (int turns = 0; turns < 40 && !paragraphs(page, "乙").contains("乙01"); turns++) {
            turnForward(page);
        }
        // Four turns past the start of chapter two leave the reader on a page that is not a
        // chapter start.
        for (int turns = 0; turns < 4; turns++) {
            turnForward(page);
        }
        TreeSet<String> left = paragraphs(page, "乙");
        // Some drawn text must begin with "5/". The same check after reopening shows that both
        // pages carry the same counter.
        assertTrue(drawn(page).toString(), drawn(page).keySet().stream().anyMatch(t -> t.startsWith("5/")));
        // Dark mode switched on in the system makes the reader again: it shows the book again, and a
        // tap in the middle still opens its menu (and closes it again).
        idle(20);
        // "+night" adds the night qualifier to the current configuration. configurationChange
        // hands that configuration to the controller, and get() returns the activity it now holds,
        // which may be a new instance. That is why reader and every decor view are fetched again
        // afterwards.
        RuntimeEnvironment.setQualifiers("+night");
        reader = readerController.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration()).visible().get();
        idle(3);
        assertTrue(drawn(reader.getWindow().getDecorView()).toString(), !paragraphs(reader.getWindow().getDecorView(), "乙").isEmpty());
        View again = reader.getWindow().getDecorView();
        // A middle tap opens the menu, which 目录 marks. The second tap closes it, so the back press
        // leaves the reader instead of only closing the menu.
        tap(again, again.getWidth() * 0.5f, again.getHeight() * 0.5f);
        assertTrue(drawn(again).keySet().toString(), drawn(again).containsKey("目录"));
        tap(again, again.getWidth() * 0.5f, again.getHeight() * 0.5f);
        // Leaves the reader as a user would. The idle lets whatever runs on leaving finish before
        // the shelf opens the book again.
        reader.onBackPressed();
        idle(2);

        // A new shelf and a new reader: only a kept position can bring back the same 乙 set and
        // "5/" text.
        View reopened = openFromShelf(title).getWindow().getDecorView();
        assertEquals(left, paragraphs(reopened, "乙"));
        assertTrue(drawn(reopened).toString(), drawn(reopened).keySet().stream().anyMatch(t -> t.startsWith("5/")));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h2000dp")
    public void halfAMinuteOfReadingShowsInTheBookStats() throws Exception {
        String title = shareBook();
        Activity reader = openFromShelf(title);
        // Moves Robolectric's clock 31 seconds, which the instrumented tracker reads. The page
        // turn and back press follow.
        idle(31);
        turnForward(reader.getWindow().getDecorView());
        reader.onBackPressed();
        idle(2);

        // The shared book is the only record in this test's database, so index 0 is that book.
        BookRecord record = (BookRecord) new BookDatabase(RuntimeEnvironment.getApplication()).getFiles(null).get(0);
        Intent stats = new Intent(RuntimeEnvironment.getApplication(), BookStatsActivity.class).putExtra("book_id", record.id);
        View screen = Robolectric.buildActivity(BookStatsActivity.class, stats).setup().get().getWindow().getDecorView();
        idle(2);
        // Half a minute and more rounds up to one minute of reading, on this month's card.
        assertTrue(drawn(screen).keySet().toString(), drawn(screen).containsKey("1 min"));
    }

    /** Shares a three-chapter TXT with the app (as another app would), which puts it on the shelf; returns its shelf title. */
    private String shareBook() throws Exception {
        // Each chapter is a title followed by 60 paragraphs such as "甲01，船行江上。", with blank lines
        // between them, 180 paragraphs in all.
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
        // ACTION_VIEW with a file Uri, aimed at ImportActivity the way another app shares a file.
        // The activity ImportActivity starts next is captured and built as MainActivity.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), RuntimeEnvironment.getApplication(), ImportActivity.class);
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
        com.dalbevex.readerzen.PrivacyAgreement.agree();
        Robolectric.buildActivity(MainActivity.class, next).setup();
        idle(3);
        // A fixed string matching the file's name without its extension; openFromShelf stops with
        // a failed assertion if the shelf never draws it.
        return "river";
    }

    private org.robolectric.android.controller.ActivityController<ReaderActivity> readerController;

    /** Starts the launcher, taps the book on the shelf and starts the reader it opens. */
    private Activity openFromShelf(String title) throws Exception {
        com.dalbevex.readerzen.PrivacyAgreement.agree();
        Activity shelf = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = shelf.getWindow().getDecorView();
        // Polls up to 40 simulated seconds until the shelf draws the title.
        for (int i = 0; i < 40 && !drawn(root).containsKey(title); i++) {
            idle(1);
        }
        float[] at = drawn(root).get(title);
        assertNotNull(drawn(root).toString(), at);
        // drawText's y is the baseline, so tapping 8 px right of it and 6 px above it lands on the
        // glyphs. A title at (100, 400) is tapped at (108, 394).
        tap(root, at[0] + 8, at[1] - 6);
        Intent open = null;
        // The shelf may start the reader after a delay, so the started intent is polled for up to
        // 20 seconds.
        for (int i = 0; i < 20 && open == null; i++) {
            idle(1);
            open = shadowOf(shelf).getNextStartedActivity();
        }
        assertNotNull("the shelf opens the reader", open);
        readerController = Robolectric.buildActivity(ReaderActivity.class, open).setup();
        Activity reader = readerController.get();
        // An empty mark matches 甲, 乙 and 丙, so this waits until any paragraph of the first page is
        // drawn.
        for (int i = 0; i < 40 && paragraphs(reader.getWindow().getDecorView(), "").isEmpty(); i++) {
            idle(1);
        }
        return reader;
    }

    private static void turnForward(View root) {
        // The right edge of the page at mid-height; on a 1080 px wide window, x is 918.
        tap(root, root.getWidth() * 0.85f, root.getHeight() * 0.5f);
    }

    private static void tap(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a short tap rather than a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(1);
    }

    private static void idle(int seconds) {
        // idleFor runs the main looper's due tasks while moving its clock on. The real sleep of 50
        // ms per second gives other threads time, so idle(3) sleeps 150 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        try {
            Thread.sleep(50L * seconds);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The paragraph marks drawn (甲01 ...), those of one chapter's mark, or all three with "". */
    private static TreeSet<String> paragraphs(View root, String mark) {
        TreeSet<String> marks = new TreeSet<>();
        for (String text : drawn(root).keySet()) {
            // With an empty mark, the first character must be one of 甲乙丙; otherwise the text must
            // start with the mark. Two digits must follow either way. "乙12，船行江上。" yields 乙12,
            // while a chapter title such as 第一章 fails the digit check.
            if (text.length() >= 3 && (mark.isEmpty() ? "甲乙丙".indexOf(text.charAt(0)) >= 0 : text.startsWith(mark))
                    && Character.isDigit(text.charAt(1)) && Character.isDigit(text.charAt(2))) {
                marks.add(text.substring(0, 3));
            }
        }
        return marks;
    }

    /** Each text the window draws, with the point it is drawn at. */
    private static Map<String, float[]> drawn(View root) {
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // The bitmap is at least 1×1 because createBitmap rejects a zero size, which a window has
        // before layout.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            // Every text overload goes to keep without calling super, so text is recorded
            // whichever path a view draws it by, and nothing is painted.
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // The canvas matrix holds the translations of the views drawn so far, so mapping
                // the point turns view-local coordinates into window coordinates.
                getMatrix().mapPoints(point);
                // Trimmed so padded texts match. putIfAbsent keeps the first point for a text
                // drawn twice.
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }
}
