/*
 * Drives the read-aloud flow end to end under Robolectric. A book is shared into the app through
 * ImportActivity and opened from the shelf in ReaderActivity. A long press and a tap on 朗读 must
 * start ReaderListenForegroundService with the book, chapter 0 and a positive offset. The test
 * then builds that service from the captured intent, fakes the speech engine's init and synthesis,
 * and waits for the progress broadcast, the reader's page turn and the saved position; finally it
 * replays the notification's pause action and delete intent as new start commands. Taps find their
 * place by recording every text a full-window draw produces, and idle advances the main looper's
 * clock while also giving background threads a little real time.
 */
package com.dalbevex.readerzen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;
import com.dalbevex.readerzen.ui.reader.ReaderActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.ReaderDatabaseHelper;

/**
 * Read aloud from the reader: a long press on a line of a TXT book, then 朗读 in the long-press
 * menu, starts the listen service for that book at that line; the service speaks from there and
 * its notification shows the book; as the voice reads on past the page, the reader turns to the
 * line read and the book's saved position moves with it. Paused from the notification and the
 * notification swiped away, listening ends: the service stops and its notification goes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListenFromReaderTest {
    /**
     * Holds the generated river.txt; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeTheBookDatabase() {
        // ReaderDatabaseHelper keeps a static instance that would outlive this test in the same
        // process; closing it and clearing the field makes the next test open a new database.
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void readAloudFromTheLongPressMenuStartsAtThatLineAndThePageFollows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Marks Simplified Chinese as an available language in the shadow speech engine, so a
        // language check for it succeeds.
        ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE);
        // Every MediaPlayer source reports a 400 ms duration and no preparation delay, so audio
        // the service plays ends within the first idle second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        Activity reader = openFromShelf(shareBook());
        View page = reader.getWindow().getDecorView();

        // The first page's last line but one.
        String line = drawn(page).keySet().stream().filter(t -> t.startsWith("甲")).sorted(java.util.Comparator.reverseOrder()).skip(1).findFirst().get();
        // The long press opens the line's menu, whose 朗读 is then found by its drawn text and
        // tapped.
        longPress(page, drawn(page).get(line));
        tap(page, drawn(page).get("朗读"));

        // The next service start the application recorded is the one 朗读 triggered; start_offset is
        // a character offset into the chapter, positive because the pressed line is not the
        // chapter's first.
        Intent play = shadowOf(app).getNextStartedService();
        assertNotNull("朗读 starts the listen service", play);
        assertEquals(ReaderListenForegroundService.ACTION_LISTEN_PLAY, play.getAction());
        // The shelf holds only the shared book, so the first stored record is its id.
        String bookId = ((BookRecord) new BookDatabase(app).getFiles(null).get(0)).id;
        assertEquals(bookId, play.getStringExtra("book_id"));
        assertEquals(0, play.getIntExtra("chapter_index", -1));
        int start = play.getIntExtra("start_offset", -1);
        assertTrue(String.valueOf(start), start > 0);

        // Builds the service with the captured intent and delivers it as start id 1, as the system
        // would after the start request.
        ServiceController<ReaderListenForegroundService> service =
                Robolectric.buildService(ReaderListenForegroundService.class, play).create().startCommand(0, 1);
        // A successful synthesizeToFile result is queued before the engine reports ready, so it is
        // in place for any synthesis the service starts on init.
        shadowOf(service.get().tts).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        shadowOf(service.get().tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        Intent progress = null;
        // Polls for up to 100 idle seconds until an ACTION_LISTEN_PROGRESS broadcast appears.
        for (int i = 0; i < 100 && progress == null; i++) {
            idle(1);
            progress = shadowOf(app).getBroadcastIntents().stream()
                    .filter(b -> ReaderListenForegroundService.ACTION_LISTEN_PROGRESS.equals(b.getAction())).findFirst().orElse(null);
        }
        assertNotNull("the service reports what it reads", progress);
        assertEquals(start, progress.getIntExtra("start_offset", -1));
        // The read text begins with the pressed line's first three characters: for a pressed
        // 甲05，船行江上。 it must start with 甲05.
        assertTrue(progress.getStringExtra("read_text"), progress.getStringExtra("read_text").startsWith(line.substring(0, 3)));
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(notification);
        // The notification's title is the shelf title, river, taken from river.txt.
        assertEquals("river", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));

        // Two lines on, the voice is on the next page: the reader shows it and the book's position is saved there.
        String later = String.format("甲%02d，船行江上。", Integer.parseInt(line.substring(1, 3)) + 2);
        // For a pressed 甲05 the awaited line is 甲07，船行江上。; the loop gives the voice and the page
        // turn up to 60 idle seconds.
        for (int i = 0; i < 60 && !drawn(page).containsKey(later); i++) {
            idle(1);
        }
        // The turned page shows the later line and no longer the pressed one; the message lists
        // what is drawn.
        assertTrue(drawn(page).keySet().toString(), drawn(page).containsKey(later) && !drawn(page).containsKey(line));
        // A new BookDatabase reads the stored position: still chapter 0, with readPage compared
        // against the start offset and required to be past it.
        BookRecord saved = new BookDatabase(app).findBook(bookId);
        assertEquals(0L, saved.readChapter);
        assertTrue(saved.readPage + " after " + start, saved.readPage > start);

        // Paused, its notification swiped away: listening ends, the service stops and the notification goes.
        service.withIntent(shadowOf(shadowOf(service.get()).getLastForegroundNotification().actions[1].actionIntent).getSavedIntent()).startCommand(0, 2);
        idle(1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        // After the pause the notification is still posted, now with 播放 in the same action slot.
        Notification paused = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("播放", String.valueOf(paused.actions[1].title));
        // The deleteIntent, which the system sends when the notification is swiped away, is
        // delivered as start id 3.
        service.withIntent(shadowOf(paused.deleteIntent).getSavedIntent()).startCommand(0, 3);
        idle(1);
        assertTrue("the service stops itself", shadowOf(service.get()).isStoppedBySelf());
        assertTrue("the swiped notification is not shown again", shadowOf(notifications).getAllNotifications().isEmpty());
        service.destroy(); // as Android ends a service that stopped itself
        // Destroying the service must not post the notification again.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    /** Shares a two-chapter TXT with the app, which puts it on the shelf; returns its shelf title. */
    private String shareBook() throws Exception {
        // Writes two chapters of 30 lines each, from 甲01 to 甲30 and from 乙01 to 乙30, every title
        // and line followed by a blank line; the %02d padding makes string order match book order,
        // which the reverse sort in the test relies on.
        StringBuilder text = new StringBuilder();
        String[] marks = {"甲", "乙"};
        String[] titles = {"第一章 晨雾", "第二章 渡口"};
        for (int chapter = 0; chapter < 2; chapter++) {
            text.append(titles[chapter]).append("\n\n");
            for (int i = 1; i <= 30; i++) {
                text.append(String.format("%s%02d", marks[chapter], i)).append("，船行江上。\n\n");
            }
        }
        File book = folder.newFile("river.txt");
        Files.write(book.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        // Opens the file with ACTION_VIEW on ImportActivity, as another app sharing it would;
        // ImportActivity starts the next activity with an intent that MainActivity receives to do
        // the import.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), RuntimeEnvironment.getApplication(), ImportActivity.class);
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
        PrivacyAgreement.agree();
        // The agreement is set first, so MainActivity goes straight on with the import intent.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        // Three idle seconds let the import finish before the shelf is opened.
        idle(3);
        // The shelf title is the file name without its extension, which the notification check
        // also expects.
        return "river";
    }

    /** Starts the launcher, taps the book on the shelf and starts the reader it opens. */
    private Activity openFromShelf(String title) throws Exception {
        PrivacyAgreement.agree();
        // A new MainActivity without an intent; its shelf lists the stored book.
        Activity shelf = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = shelf.getWindow().getDecorView();
        // The shelf loads its books off the main thread: give it real time too.
        for (int i = 0; i < 100 && !drawn(root).containsKey(title); i++) {
            idle(1);
        }
        tap(root, drawn(root).get(title));
        Intent open = null;
        // The shelf may start the reader after a delay, so its started-activity queue is polled
        // for up to 20 idle seconds.
        for (int i = 0; i < 20 && open == null; i++) {
            idle(1);
            open = shadowOf(shelf).getNextStartedActivity();
        }
        assertNotNull("the shelf opens the reader", open);
        // The reader's window is given focus as a shown window would have, and the loop waits for
        // its first line, 甲01, to be drawn.
        Activity reader = Robolectric.buildActivity(ReaderActivity.class, open).setup().windowFocusChanged(true).get();
        for (int i = 0; i < 40 && !drawn(reader.getWindow().getDecorView()).containsKey("甲01，船行江上。"); i++) {
            idle(1);
        }
        return reader;
    }

    /** A finger held on a drawn text for a second, then lifted. */
    private static void longPress(View root, float[] at) {
        // A null point means the text was not drawn; the failure message lists the drawn texts.
        assertNotNull(drawn(root).keySet().toString(), at);
        long now = SystemClock.uptimeMillis();
        // The drawn point is the text's baseline start; +8 px right and 6 px up land inside its
        // first character.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        // Idling between down and up lets the long-press timeout run out on the looper's clock, so
        // the press counts as long.
        idle(1);
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        idle(1);
    }

    private static void tap(View root, float[] at) {
        assertNotNull(drawn(root).keySet().toString(), at);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        idle(1);
    }

    /**
     * Moves the main looper's clock on by the given seconds, running work due in that time, then
     * sleeps 50 ms per second in real time so threads off the main looper can progress; an
     * interrupt is kept on the thread's flag.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        try {
            Thread.sleep(50L * seconds);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Each text the window draws, with the point it is drawn at. */
    private static Map<String, float[]> drawn(View root) {
        // Insertion order follows drawing order; putIfAbsent keeps the first point of a text drawn
        // more than once.
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // Draws the whole window into a bitmap of its size, at least 1×1 because bitmap creation
        // rejects a zero size, through a Canvas whose text calls record instead of painting.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            // Text runs are recorded too, since laid-out text may be drawn through drawTextRun
            // instead of drawText.
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // Mapping through the canvas's current matrix turns a child's local point into
                // window coordinates, the ones the decor view's dispatchTouchEvent expects.
                getMatrix().mapPoints(point);
                // Trimmed, so text drawn with surrounding spaces still matches its key.
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }
}
