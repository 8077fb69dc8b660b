/*
 * Drives the shelf end to end under Robolectric. It imports plain-text books through
 * ImportActivity, then finds on-screen texts by drawing the window onto a recording canvas, and
 * taps, long-presses or drags at the points where those texts were drawn. The drawn() map is the
 * test's only view of the screen, so every step looks up its target there and every polling loop
 * waits on it. The window field must always be the decor view of the activity in front: the
 * restart rebinds it, and renameInEditor swaps it to the editor and back. After the test the
 * database singleton is closed and cleared, and the FileProvider root cache is emptied.
 */
package com.dalbevex.readerzen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.dalbevex.readerzen.ui.home.BookEditActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.ReaderDatabaseHelper;

/**
 * The shelf as a user works it: three imported books, 书名 and 降序 in the … menu reorder them; a
 * long press opens the book menu, whose 编辑 opens BookEditActivity on that book and whose changed
 * title shows on the shelf on return; 移除书架 takes a book off the shelf and out of the database.
 * 置顶 puts a book first, also after a restart; 标为已读完 shows it finished and 标为未读 undoes it;
 * 分享 offers the book's file; a pull down the list reads the shelf again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShelfBookMenuTest {
    /**
     * Holds the .txt books that are imported; JUnit deletes it after each test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Every touch is dispatched here and every drawn() call renders this view, so it is reassigned
     * whenever another activity's window takes the front.
     */
    private View window;

    @After
    public void closeTheBookDatabase() throws Exception {
        // Nulling the static INSTANCE after closing it leaves no closed helper behind for the next
        // test in the same JVM.
        if (ReaderDatabaseHelper.INSTANCE != null) {
            ReaderDatabaseHelper.INSTANCE.close();
        }
        ReaderDatabaseHelper.INSTANCE = null;
        forgetFileProviderRoots();
    }

    /**
     * FileProvider keeps each authority's roots in a static cache; a test before this one in the same JVM
     * filled it with its own data directory (a device has one).
     */
    private static void forgetFileProviderRoots() throws Exception {
        // The private static sCache is reached by reflection; emptying it makes the roots get
        // built again from the current run's directories.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void sortEditAndDeleteFromTheShelf() throws Exception {
        // Null until the first import. The first book's intent creates MainActivity, and the later
        // ones are delivered to that same activity through newIntent.
        ActivityController<MainActivity> main = null;
        for (String name : new String[]{"bravo", "alpha", "charlie"}) {
            File book = folder.newFile(name + ".txt");
            // Each book's text carries its own name, so the three books differ in content as well
            // as in file name.
            Files.write(book.toPath(), ("第一章 " + name + "\n\n正文。\n").getBytes(StandardCharsets.UTF_8));
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), RuntimeEnvironment.getApplication(), ImportActivity.class);
            // ImportActivity imports the file and starts the shelf; the intent it started is taken
            // from its shadow and handed to MainActivity.
            Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
            if (main == null) {
                // Agreed once, before the first MainActivity is built; the second and third
                // imports reuse that activity.
                PrivacyAgreement.agree();
                main = Robolectric.buildActivity(MainActivity.class, next).setup().windowFocusChanged(true);
                window = main.get().getWindow().getDecorView();
            } else {
                main.newIntent(next);
            }
            // The next import starts only after this book's name is drawn on the shelf.
            waitFor(name);
        }

        // … → the sort row → 书名, then … → the sort row → 降序.
        pickSort("书名");
        // 降序 after 书名 reverses the name order, so alpha, bravo, charlie must be drawn as charlie,
        // bravo, alpha.
        pickSort("降序");
        waitForOrder(Arrays.asList("charlie", "bravo", "alpha"));

        // 置顶 on alpha: it goes first, and stays first when the app starts again.
        longPress(drawn().get("alpha"));
        // The long press drew the book menu, so drawn() is read again to find 置顶 at its place in
        // that menu.
        tap(drawn().get("置顶"));
        // Alpha moves ahead of the descending order, and the other two keep their order behind it.
        waitForOrder(Arrays.asList("alpha", "charlie", "bravo"));
        // A fresh MainActivity built with no intent stands for a restart; window is rebound so
        // that later drawing and touches go to it.
        main = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true);
        window = main.get().getWindow().getDecorView();
        waitForOrder(Arrays.asList("alpha", "charlie", "bravo"));

        // 标为已读完 on charlie: the shelf shows it finished; 标为未读 undoes it.
        longPress(drawn().get("charlie"));
        tap(drawn().get("标为已读完"));
        waitFor("已读完");
        // Checks the stored record as well as the screen: isReadOver is 1 after 标为已读完 and 0 after
        // 标为未读.
        assertEquals(1L, stored(idOf("charlie")).isReadOver);
        longPress(drawn().get("charlie"));
        tap(drawn().get("标为未读"));
        // Up to 40 rounds of 250 ms looper time plus 50 ms real sleep, because the shelf rereads
        // the books on a background thread that only real time moves.
        for (int i = 0; i < 40 && drawn().containsKey("已读完"); i++) {
            idle(250);
            Thread.sleep(50);
        }
        assertFalse(drawn().containsKey("已读完"));
        assertEquals(0L, stored(idOf("charlie")).isReadOver);

        // 分享 on charlie offers its file to other apps.
        forgetFileProviderRoots();
        longPress(drawn().get("charlie"));
        tap(drawn().get("分享"));
        // The started intent carries the send intent inside its EXTRA_INTENT, as a chooser does.
        Intent share = shadowOf(main.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri file = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI's last path segment must equal the file name of the stored filePath.
        assertEquals(new File(stored(idOf("charlie")).filePath).getName(), file.getLastPathSegment());

        // A long press on bravo opens the book menu; 编辑 opens BookEditActivity on bravo.
        longPress(drawn().get("bravo"));
        // If the menu was not drawn, the message lists every text that was.
        assertTrue(drawn().keySet().toString(), drawn().containsKey("编辑"));
        tap(drawn().get("编辑"));
        Intent edit = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(BookEditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives the book by id in the book_id extra; looking that id up confirms it
        // is bravo's record.
        String bravoId = edit.getStringExtra("book_id");
        assertEquals("bravo", stored(bravoId).displayName);
        // Tapping 编辑 also leaves the book menu no longer drawn.
        assertFalse(drawn().containsKey("编辑"));

        // The title changed there shows on the shelf on return.
        Intent back = renameInEditor(edit, "delta");
        main.newIntent(back);
        waitFor("delta");
        assertFalse(drawn().containsKey("bravo"));

        // 移除书架 on alpha: off the shelf and out of the database.
        String alphaId = idOf("alpha");
        longPress(drawn().get("alpha"));
        tap(drawn().get("移除书架"));
        for (int i = 0; i < 40 && drawn().containsKey("alpha"); i++) {
            idle(250);
            Thread.sleep(50);
        }
        assertFalse(drawn().keySet().toString(), drawn().containsKey("alpha"));
        // findFile gives null for the removed id, so the record left the database and is not
        // merely hidden.
        assertNull(new BookDatabase(RuntimeEnvironment.getApplication()).findFile(alphaId));
        assertTrue(drawn().containsKey("charlie") && drawn().containsKey("delta"));

        // delta moved into a new folder 小说 behind the shelf's back: pulled down, the shelf reads again
        // and shows the folder with its count (its cover tile is delta's) beside charlie, and delta only inside it.
        BookDatabase db = new BookDatabase(RuntimeEnvironment.getApplication());
        String novels = db.createFolder("小说", null, false).objectID;
        // Saves a copy of delta's record that sits in the novels folder.
        BookDatabase.saveFile$default(db, BookRecord.copy$default(stored(idOf("delta")), null, null, null, null, null, null, null, null,
                0L, 0L, 0L, 0L, null, null, novels, null, 0L, 0L, null, null, 0L, null, null, ~0x40000), false, 6);
        // A second of looper time without a pull must leave 小说 undrawn, which shows that the later
        // refresh comes from the pull itself.
        idle(1000);
        assertFalse(drawn().containsKey("小说"));
        // Used as the start point of the pull.
        float[] top = drawn().get("charlie");
        // from charlie's cover (above its title) to the window's foot
        touch(top[0] + 4, top[1] - 110, top[0] + 4, window.getHeight() - 10);
        // 1 项 is the folder's count of its one book; it appears once the reread finishes.
        for (int i = 0; i < 40 && !drawn().containsKey("1 项"); i++) {
            idle(250);
            Thread.sleep(50);
        }
        assertTrue(drawn().keySet().toString(), drawn().containsKey("小说") && drawn().containsKey("1 项") && drawn().containsKey("charlie"));
        // Delta now lives only inside the folder, so its title is no longer drawn at the top
        // level.
        assertFalse(drawn().containsKey("delta"));
    }

    /** Opens the … menu, then its sort row (书名/最近阅读/导入时间 with the order), and picks choice. */
    private void pickSort(String choice) {
        // The … button sits at the top bar's end.
        touch(window.getWidth() - 30, 32, window.getWidth() - 30, 32);
        // The sort row is found as a drawn text of the form text(text); if several texts matched,
        // the last one drawn would win.
        String sortRow = null;
        for (String text : drawn().keySet()) {
            if (text.endsWith(")") && text.contains("(")) {
                sortRow = text;
            }
        }
        assertNotNull(drawn().keySet().toString(), sortRow);
        // Opening the sort row draws the choices, so drawn() is read again before picking one.
        tap(drawn().get(sortRow));
        assertNotNull(drawn().keySet().toString(), drawn().get(choice));
        tap(drawn().get(choice));
        // Half a second of looper time lets the menu close before the caller checks the order.
        idle(500);
    }

    /** The given titles as the shelf shows them: row by row, left to right. */
    private List<String> shelfOrder(String... titles) {
        // Drawn once, so every comparison uses the same positions.
        Map<String, float[]> drawn = drawn();
        List<String> order = new ArrayList<>(Arrays.asList(titles));
        // Titles whose y values differ by more than 20 px are on different rows and sort by y;
        // closer ones share a row and sort by x. For example, (10, 300) and (200, 305) share a
        // row, so x puts the first ahead; (200, 300) against (10, 500) sorts by y. A title that is
        // not drawn throws here, which is why waitForOrder checks containsAll first.
        order.sort((a, b) -> Math.abs(drawn.get(a)[1] - drawn.get(b)[1]) > 20 ? Float.compare(drawn.get(a)[1], drawn.get(b)[1])
                : Float.compare(drawn.get(a)[0], drawn.get(b)[0]));
        return order;
    }

    /** In BookEditActivity: the title field emptied and retyped, then 保存; gives the intent it sends back. */
    private Intent renameInEditor(Intent edit, String title) {
        // Kept so that window can point back at the shelf once the editor is done.
        View shelf = window;
        BookEditActivity editor = Robolectric.buildActivity(BookEditActivity.class, edit).setup().windowFocusChanged(true).get();
        window = editor.getWindow().getDecorView();
        // Two seconds of looper time let the editor fill in the book before its texts are read.
        idle(2000);
        assertTrue("the shelf's 编辑 titles the editor 编辑: " + drawn().keySet(), drawn().containsKey("编辑"));
        String old = stored(edit.getStringExtra("book_id")).displayName;
        // Taps 100 px right of where the old title was drawn, inside its field, to focus it.
        tap(new float[]{drawn().get(old)[0] + 100, drawn().get(old)[1]});
        // The keys go to the first view, depth first, that reports itself a text editor; the title
        // must be that view.
        InputConnection input = textEditor(window).onCreateInputConnection(new EditorInfo());
        // One delete per character of the old title empties the field, for example five for bravo.
        for (int i = 0; i < old.length(); i++) {
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        // The new title is committed in one go, with the cursor after it.
        input.commitText(title, 1);
        idle(1000);
        float[] tags = drawn().get("标签");
        // Drags from just above 标签 up to y 54, scrolling the form before 保存 is looked up.
        touch(tags[0] + 4, tags[1] - 6, tags[0] + 4, 54);
        tap(drawn().get("保存"));
        // Saving starts the shelf; the shadow records that intent instead of launching it.
        Intent back = shadowOf(editor).getNextStartedActivity();
        assertNotNull("saving returns to the shelf", back);
        // Restores the shelf's window for the caller's next steps.
        window = shelf;
        return back;
    }

    /**
     * Opens a new BookDatabase on each call and returns findBook's record for id.
     */
    private BookRecord stored(String id) {
        return new BookDatabase(RuntimeEnvironment.getApplication()).findBook(id);
    }

    /**
     * Returns the id of the first record from getFiles(null) whose displayName equals name; if
     * none matches it throws AssertionError, so an absent book fails the test at once.
     */
    private String idOf(String name) {
        for (Object record : new BookDatabase(RuntimeEnvironment.getApplication()).getFiles(null)) {
            if (name.equals(((BookRecord) record).displayName)) {
                return ((BookRecord) record).id;
            }
        }
        throw new AssertionError(name + " is not stored");
    }

    /** The shelf reads the books on a background thread, so this waits in real time too, as waitFor does. */
    private void waitForOrder(List<String> order) throws InterruptedException {
        // First waits until every title is drawn, since shelfOrder looks up each title's position,
        // and only then waits for the order itself.
        for (int i = 0; i < 40 && !drawn().keySet().containsAll(order); i++) {
            idle(250);
            Thread.sleep(50);
        }
        for (int i = 0; i < 40 && !order.equals(shelfOrder(order.toArray(new String[0]))); i++) {
            idle(250);
            Thread.sleep(50);
        }
        // After at most 40 rounds, asserting shows the drawn order next to the expected one.
        assertEquals(order, shelfOrder(order.toArray(new String[0])));
    }

    private void waitFor(String text) throws InterruptedException {
        // Up to 80 rounds, each of 250 ms looper time and 50 ms real sleep: about 4 s of real
        // waiting and 20 s of looper time.
        for (int i = 0; i < 80 && !drawn().containsKey(text); i++) {
            idle(250);
            Thread.sleep(50);
        }
        assertTrue(drawn().keySet().toString(), drawn().containsKey(text));
    }

    /**
     * Depth-first search for the first view that accepts text input; returns null when there is
     * none.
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

    /** Each text the window draws, with the point it was drawn at. */
    private Map<String, float[]> drawn() {
        // A LinkedHashMap keeps the texts in first-drawn order.
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // The overrides never call super, so they record text instead of painting it. The bitmap
        // is at least 1x1, since createBitmap throws on a zero width or height, for example before
        // layout.
        window.draw(new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // The canvas matrix holds the offsets of the parent views, so mapping the point
                // gives window coordinates, the same space that dispatchTouchEvent uses.
                getMatrix().mapPoints(point);
                // Keyed by trimmed text, so a text drawn twice keeps only its last point.
                drawn.put(text.trim(), point);
            }
        });
        return drawn;
    }

    private void tap(float[] at) {
        assertNotNull("the place to tap is drawn", at);
        // The touch lands 4 px right of the text's start and 6 px above its baseline, inside the
        // glyphs. Equal start and end points make it a tap.
        touch(at[0] + 4, at[1] - 6, at[0] + 4, at[1] - 6);
    }

    /** A finger held on a drawn text past the long-press time. */
    private void longPress(float[] at) {
        assertNotNull("the place to press is drawn", at);
        long t = SystemClock.uptimeMillis();
        // The finger is held for 1 s of looper time before the up event; the up keeps down time t
        // so both events form one gesture.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 4, at[1] - 6, 0));
        idle(1000);
        window.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + 4, at[1] - 6, 0));
        idle(1000);
    }

    /** A finger that goes down at one point, moves in steps to another and lifts there. */
    private void touch(float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Ten moves 10 ms apart in even steps; for example, y from 100 to 600 goes in steps of 50.
        // The up follows at 120 ms, at the end point.
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        idle(1000);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock and runs whatever falls due; background threads are not
        // moved by this, hence the real sleeps in the polling loops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
