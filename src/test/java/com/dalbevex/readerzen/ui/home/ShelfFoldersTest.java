/*
 * Runs the shelf through MainActivity as a user would. Each book file is opened with
 * ImportActivity, and the intent that activity starts next goes to MainActivity: the first one
 * creates it and the second arrives through newIntent. The tests then tap, long-press and type by
 * finding drawn strings, create the folder 小说, move books into it through ShelfManagerActivity,
 * and after each step check both the redrawn screen and the database records. The window field
 * decides which screen drawn, tap and touch act on. It is switched to the manager's window while
 * that screen is in use and back to the shelf's window before MainActivity is resumed.
 */
package com.dalbevex.readerzen.ui.home;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.ReaderDatabaseHelper;

/**
 * Folders on the shelf as a user makes them: … → 新增分类 refuses an empty name with the code's
 * message and makes 小说; the book menu's 标签 opens the shelf manager on the book's tags, its 移动
 * opens it in Move mode, where 小说 is picked for
 * alpha and then bravo; back on it (resumed), the shelf shows 小说 with 2 and a tap opens it on both books; back goes up;
 * the folder's menu renames it (重新命名) and dissolves it (解散分类), and the books stay.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShelfFoldersTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The decor view that every draw and touch helper uses; it is reassigned whenever another
     * activity's screen is driven.
     */
    private View window;

    @After
    public void closeTheBookDatabase() {
        if (ReaderDatabaseHelper.INSTANCE != null) {
            ReaderDatabaseHelper.INSTANCE.close();
        }
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void makeFillOpenRenameAndDissolveAFolder() throws Exception {
        // Null until the first book is handled: the loop's first pass builds the activity and
        // later passes reuse it.
        ActivityController<MainActivity> main = null;
        for (String name : new String[]{"alpha", "bravo"}) {
            File book = folder.newFile(name + ".txt");
            Files.write(book.toPath(), ("第一章 " + name + "\n\n正文。\n").getBytes(StandardCharsets.UTF_8));
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), RuntimeEnvironment.getApplication(), ImportActivity.class);
            // ImportActivity passes the file on by starting another activity. That started intent
            // is taken and handed to MainActivity, which is how the book reaches the shelf here.
            Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
            if (main == null) {
                // Called once, before MainActivity's first setup, so the activity starts with the
                // agreement already given.
                com.dalbevex.readerzen.PrivacyAgreement.agree();
                main = Robolectric.buildActivity(MainActivity.class, next).setup().windowFocusChanged(true);
                window = main.get().getWindow().getDecorView();
            } else {
                // The second file reaches the running activity through onNewIntent instead of a
                // new activity.
                main.newIntent(next);
            }
            // waitFor returns only once the book's name is drawn, so each later step starts with
            // that book on the shelf.
            waitFor(name);
        }
        // Kept so window can be pointed back at the shelf after the manager's screen has been
        // driven.
        View shelf = window;
        BookDatabase db = new BookDatabase(RuntimeEnvironment.getApplication());

        // … → 新增分类: an empty name is refused with the code's message; 小说 is made.
        touch(window.getWidth() - 30, 32, window.getWidth() - 30, 32);
        tap(drawn().get("新增分类"));
        assertNotNull(drawn().keySet().toString(), drawn().get("确定"));
        // Pressing 确定 with nothing typed must raise the toast, and no folder with an empty name
        // may be stored.
        tap(drawn().get("确定"));
        assertEquals("请输入分类名称", toast());
        assertNull(folderNamed(db, ""));
        // The dialog's title text anchors the field: a point 20 px right of and 50 px below its
        // origin is tapped, so the field has focus before type commits text.
        float[] title = drawn().get("新增分类");
        touch(title[0] + 20, title[1] + 50, title[0] + 20, title[1] + 50);
        type("小说");
        tap(drawn().get("确定"));
        // folderNamed only matches records whose fileType is "0", so a book with the same name
        // would not be returned.
        BookRecord novels = folderNamed(db, "小说");
        assertNotNull("the folder is stored", novels);
        waitFor("小说");

        // The book menu's 标签 opens the shelf manager on the book's tags.
        longPress(drawn().get("alpha"));
        tap(drawn().get("标签"));
        // The intent is read from MainActivity's started activities. Its mode EditTags and the
        // book's id as the first target_ids entry are what the manager screen would receive.
        Intent tags = shadowOf(main.get()).getNextStartedActivity();
        assertEquals("EditTags", tags.getStringExtra("mode"));
        assertEquals(stored(db, "alpha").objectID, tags.getStringArrayListExtra("target_ids").get(0));

        // The book menu's 移动 opens the shelf manager on the book; 小说 is picked there.
        for (String name : new String[]{"alpha", "bravo"}) {
            longPress(drawn().get(name));
            tap(drawn().get("移动"));
            Intent move = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(ShelfManagerActivity.class.getName(), move.getComponent().getClassName());
            // MainActivity is paused and stopped before the manager is built, as when a new screen
            // covers it, and it is restarted and resumed after the manager finishes.
            main.pause().stop();
            // The manager is built from the very intent MainActivity started, so it gets the mode
            // and target ids the shelf put in.
            ActivityController<ShelfManagerActivity> manager = Robolectric.buildActivity(ShelfManagerActivity.class, move).setup().windowFocusChanged(true);
            window = manager.get().getWindow().getDecorView();
            idle(500);
            tap(drawn().get("小说"));
            // Back must finish the manager, and by then the pick of 小说 must be stored, since
            // parentId is checked straight afterwards.
            manager.get().onBackPressed();
            idle(500);
            assertTrue(manager.get().isFinishing());
            // Moving a book into the folder sets its parentId to the folder's objectID.
            assertEquals(novels.objectID, stored(db, name).parentId);
            window = shelf;
            main.restart().start().resume();
        }

        // Back on it, the shelf shows 小说 with its 2 books; a tap opens it on both, back goes up.
        for (int i = 0; i < 40 && !drawn().containsKey("2 项"); i++) {
            idle(250);
        }
        assertTrue(drawn().keySet().toString(), drawn().containsKey("小说") && drawn().containsKey("2 项"));
        // With both books inside 小说, neither title is drawn at the top level.
        assertFalse(drawn().containsKey("alpha") || drawn().containsKey("bravo"));
        tap(drawn().get("小说"));
        assertTrue(drawn().keySet().toString(), drawn().containsKey("alpha") && drawn().containsKey("bravo"));
        assertFalse(drawn().containsKey("2 项"));
        // Back inside a folder returns to the top level instead of leaving the activity, as the
        // next assertion shows.
        main.get().onBackPressed();
        idle(500);
        assertTrue(drawn().keySet().toString(), drawn().containsKey("2 项") && !drawn().containsKey("alpha"));

        // The folder's menu: 重新命名 to 科幻小说.
        longPress(drawn().get("小说"));
        tap(drawn().get("重新命名"));
        // A tap 100 px right of 小说 in the rename dialog puts the cursor after the current name, so
        // the two deletes remove its two characters before 科幻小说 is committed.
        tap(new float[]{drawn().get("小说")[0] + 100, drawn().get("小说")[1]});
        InputConnection input = textEditor(window).onCreateInputConnection(new EditorInfo());
        for (int i = 0; i < 2; i++) {
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        input.commitText("科幻小说", 1);
        idle(500);
        tap(drawn().get("确定"));
        // The rename is checked by the folder's objectID, which stays the same through the rename.
        assertEquals("科幻小说", db.findBook(novels.objectID).displayName);
        waitFor("科幻小说");

        // 解散分类, confirmed: the folder goes, its books come back to the top.
        longPress(drawn().get("科幻小说"));
        tap(drawn().get("解散分类"));
        // 解散分类 only asks for confirmation; 确认解散 carries it out.
        tap(drawn().get("确认解散"));
        // The folder's record is gone, while alpha and bravo are still stored and drawn again at
        // the top level.
        assertNull(db.findBook(novels.objectID));
        waitFor("alpha");
        assertTrue(drawn().keySet().toString(), drawn().containsKey("bravo") && !drawn().containsKey("科幻小说"));
        assertNotNull(stored(db, "alpha"));
        assertNotNull(stored(db, "bravo"));
    }

    /**
     * … → 选择: a tap selects a book and the top bar counts it; 全选 selects all three shown (alpha, bravo and 小说); back leaves the selection. Chosen again, two
     * books are selected, the row's 分享 offers both files, and its 移动 opens the shelf manager in Move mode on both; 小说 is picked for both,
     * and back on the shelf the selection has ended. In 小说 both are selected again; 删除 asks, and its 删除 moves them to the
     * recycle bin (已移入回收站); … → 回收站 lists them with their delete date, 清空 deletes them for good (空空如也～), back leaves it.
     */
    @Test
    public void selectTwoBooksAndMoveThem() throws Exception {
        // The steps up to waitFor("小说") repeat the other test's setup: two imported books and the
        // folder 小说.
        ActivityController<MainActivity> main = null;
        for (String name : new String[]{"alpha", "bravo"}) {
            File book = folder.newFile(name + ".txt");
            Files.write(book.toPath(), ("第一章 " + name + "\n\n正文。\n").getBytes(StandardCharsets.UTF_8));
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), RuntimeEnvironment.getApplication(), ImportActivity.class);
            Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
            if (main == null) {
                com.dalbevex.readerzen.PrivacyAgreement.agree();
                main = Robolectric.buildActivity(MainActivity.class, next).setup().windowFocusChanged(true);
                window = main.get().getWindow().getDecorView();
            } else {
                main.newIntent(next);
            }
            waitFor(name);
        }
        View shelf = window;
        BookDatabase db = new BookDatabase(RuntimeEnvironment.getApplication());
        touch(window.getWidth() - 30, 32, window.getWidth() - 30, 32);
        tap(drawn().get("新增分类"));
        float[] title = drawn().get("新增分类");
        touch(title[0] + 20, title[1] + 50, title[0] + 20, title[1] + 50);
        type("小说");
        tap(drawn().get("确定"));
        waitFor("小说");

        touch(window.getWidth() - 30, 32, window.getWidth() - 30, 32);
        // After 选择 from the … menu, a tap on a book selects it instead of opening it, and the top
        // bar draws the count.
        tap(drawn().get("选择"));
        tap(drawn().get("alpha"));
        assertTrue(drawn().keySet().toString(), drawn().containsKey("已选择 1 项") && drawn().containsKey("全选"));
        tap(drawn().get("全选"));
        // 全选 selects every item shown at the top level, the folder included, so two books plus 小说
        // make 3.
        assertTrue(drawn().keySet().toString(), drawn().containsKey("已选择 3 项"));
        // Back ends selection mode, so neither the count nor the row's 移动 is drawn afterwards.
        main.get().onBackPressed();
        idle(500);
        assertFalse(drawn().keySet().toString(), drawn().containsKey("已选择 1 项") || drawn().containsKey("移动"));

        touch(window.getWidth() - 30, 32, window.getWidth() - 30, 32);
        tap(drawn().get("选择"));
        tap(drawn().get("alpha"));
        tap(drawn().get("bravo"));
        assertTrue(drawn().keySet().toString(), drawn().containsKey("已选择 2 项"));
        // FileProvider keeps its path strategies in the static map sCache. Clearing it through
        // reflection makes the share step build them again from the current test's application,
        // not from one cached by an earlier test in the same JVM.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        tap(drawn().get("分享"));
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does. The wrapped
        // intent must be ACTION_SEND_MULTIPLE with one stream for each of the two selected books.
        Intent share = shadowOf(main.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        tap(drawn().get("移动"));
        Intent move = shadowOf(main.get()).getNextStartedActivity();
        // 移动 on the selection opens the manager in Move mode with both ids as targets.
        assertEquals("Move", move.getStringExtra("mode"));
        assertEquals(2, move.getStringArrayListExtra("target_ids").size());
        main.pause().stop();
        ActivityController<ShelfManagerActivity> manager = Robolectric.buildActivity(ShelfManagerActivity.class, move).setup().windowFocusChanged(true);
        window = manager.get().getWindow().getDecorView();
        idle(500);
        tap(drawn().get("小说"));
        manager.get().onBackPressed();
        idle(500);
        // The folder is looked up now, after the move, and both books must name it as parent.
        BookRecord novels = folderNamed(db, "小说");
        assertEquals(novels.objectID, stored(db, "alpha").parentId);
        assertEquals(novels.objectID, stored(db, "bravo").parentId);
        window = shelf;
        main.restart().start().resume();
        // 2 项 shows the shelf has reloaded with both books in the folder. The selection bar must
        // be gone by then.
        waitFor("2 项");
        assertFalse(drawn().keySet().toString(), drawn().containsKey("全选") || drawn().containsKey("移动"));

        // In 小说, both selected, 删除 asks first; 删除 there moves them to the recycle bin.
        tap(drawn().get("小说"));
        waitFor("bravo");
        touch(window.getWidth() - 30, 32, window.getWidth() - 30, 32);
        tap(drawn().get("选择"));
        tap(drawn().get("alpha"));
        tap(drawn().get("bravo"));
        // This first 删除 is the row's button and only opens the confirmation, so alpha must still
        // be stored afterwards.
        tap(drawn().get("删除"));
        assertNotNull(stored(db, "alpha"));
        // This second 删除 is the confirmation's button and carries out the deletion.
        tap(drawn().get("删除"));
        // Polls until alpha is no longer drawn, up to 40 rounds of 250 ms of looper time plus 50
        // ms of real sleep.
        for (int i = 0; i < 40 && drawn().containsKey("alpha"); i++) {
            idle(250);
            Thread.sleep(50);
        }
        assertFalse(drawn().keySet().toString(), drawn().containsKey("alpha") || drawn().containsKey("bravo") || drawn().containsKey("全选"));
        assertEquals("已移入回收站", toast());
        // In the recycle bin a record stays stored with isRemove set to 1 instead of being
        // deleted.
        assertEquals(1L, stored(db, "alpha").isRemove);

        // … → 回收站 lists both with their delete date; 清空 deletes them for good; back returns to the shelf.
        touch(window.getWidth() - 30, 32, window.getWidth() - 30, 32);
        tap(drawn().get("回收站"));
        // Today's date, formatted as yyyy-MM-dd in the default locale, must be among the texts the
        // bin draws for the removed books.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date());
        assertTrue(drawn().keySet().toString(), drawn().containsKey("7天后自动删除") && drawn().containsKey("alpha")
                && drawn().containsKey("bravo") && drawn().containsKey(today));
        // 清空 deletes for good: afterwards both records are gone from getFiles and the bin draws
        // 空空如也～.
        tap(drawn().get("清空"));
        waitFor("空空如也～");
        assertNull(stored(db, "alpha"));
        assertNull(stored(db, "bravo"));
        // Back leaves the bin for the shelf, which draws 小说 again.
        main.get().onBackPressed();
        idle(500);
        assertTrue(drawn().keySet().toString(), drawn().containsKey("小说") && !drawn().containsKey("回收站") && !drawn().containsKey("空空如也～"));
    }

    /** The text of the app's last toast (a styled view). */
    private static String toast() {
        android.widget.Toast last = ShadowToast.getLatestToast();
        assertNotNull("a toast is shown", last);
        // The toast's view is read as a TextView, and its text is returned as a String for the
        // equality checks.
        return String.valueOf(((android.widget.TextView) last.getView()).getText());
    }

    private static BookRecord folderNamed(BookDatabase db, String name) {
        // getFiles(null) is walked in order and the first record meeting both conditions is
        // returned; null means no such folder is stored.
        for (Object file : db.getFiles(null)) {
            BookRecord record = (BookRecord) file;
            if ("0".equals(record.fileType) && name.equals(record.displayName)) {
                return record;
            }
        }
        return null;
    }

    private static BookRecord stored(BookDatabase db, String name) {
        // Matches by display name only, across books and folders alike, so when two records share
        // a name, whichever comes first is returned.
        for (Object file : db.getFiles(null)) {
            if (name.equals(((BookRecord) file).displayName)) {
                return (BookRecord) file;
            }
        }
        return null;
    }

    private void type(String text) {
        // The whole string is committed in one call to the first view that accepts text, then half
        // a second of looper time lets the change apply.
        InputConnection input = textEditor(window).onCreateInputConnection(new EditorInfo());
        input.commitText(text, 1);
        idle(500);
    }

    private void waitFor(String text) throws InterruptedException {
        // Each round gives 250 ms of looper time and 50 ms of real sleep, up to 80 rounds: about
        // 20 s of looper time and 4 s of real time. The final assertion then lists everything
        // drawn.
        for (int i = 0; i < 80 && !drawn().containsKey(text); i++) {
            idle(250);
            Thread.sleep(50);
        }
        assertTrue(drawn().keySet().toString(), drawn().containsKey(text));
    }

    /**
     * Depth-first search for the first view whose onCheckIsTextEditor is true; it returns null
     * when none is found.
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
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // Math.max keeps the bitmap at least 1×1. Every String, char[] and CharSequence text call
        // is overridden to record its string instead of drawing it.
        window.draw(new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // Mapping through the canvas matrix turns the view-local origin into window
                // coordinates for the touch helpers.
                getMatrix().mapPoints(point);
                // put keeps the last point when a text is drawn more than once, so the last
                // occurrence drawn decides where tap lands.
                drawn.put(text.trim(), point);
            }
        });
        return drawn;
    }

    private void tap(float[] at) {
        assertNotNull("the place to tap is drawn: " + drawn().keySet(), at);
        // The point is 4 px right of and 6 px above the text origin, inside the glyphs. Equal
        // start and end points make touch a plain tap.
        touch(at[0] + 4, at[1] - 6, at[0] + 4, at[1] - 6);
    }

    /** A finger held on a drawn text past the long-press time. */
    private void longPress(float[] at) {
        assertNotNull("the place to press is drawn: " + drawn().keySet(), at);
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 4, at[1] - 6, 0));
        // DOWN is held while the looper advances 1000 ms, past the platform's long-press timeout,
        // so the long press fires before UP.
        idle(1000);
        // UP takes the current uptime, which idleFor has moved on, so its event time falls after
        // the held second.
        window.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + 4, at[1] - 6, 0));
        idle(1000);
    }

    /**
     * Sends DOWN at (x0, y0), then ten MOVEs 10 ms apart along the straight line, then UP at (x1,
     * y1) 120 ms after DOWN. Equal ends make a tap and different ends a drag; for example, from y
     * 900 to y 100 each MOVE is 80 px higher.
     */
    private void touch(float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        // One second of looper time lets the click or scroll, and anything it posts, finish before
        // the next step draws.
        idle(1000);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs whatever falls due, with no real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
