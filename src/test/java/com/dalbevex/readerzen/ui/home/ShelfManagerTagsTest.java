/*
 * Robolectric tests that drive the shelf manager and the main shelf only through drawn text and
 * synthetic touches. Books enter the app through ImportActivity, whose next started intent
 * launches MainActivity, and the manager is opened with the intent CharUtils.launchShelfManager
 * starts. drawn() renders the current window into an intercepting Canvas to learn where each text
 * lands, and tap() sends a touch near those points, then runs the main looper. The shared window
 * field must point at the foreground activity's decor view before drawn, tap or textEditor is
 * used, so every screen change reassigns it.
 */
package com.dalbevex.readerzen.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.dalbevex.readerzen.ImportActivity;
import com.dalbevex.readerzen.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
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
import unnamed.CharUtils;
import unnamed.ReaderDatabaseHelper;
import unnamed.ShelfUiState;

/**
 * The shelf manager in EditTags mode, opened with the intent the book menu builds: a signed-in Pro
 * user makes the tag 科幻 in the tag field (+标签), which switches it on for an imported book, and goes
 * back; the book's tags are stored. In
 * Move mode the panel refuses an empty folder name, makes 小说, and a tap moves the book into it;
 * then 重新命名 renames it, 确认删除并清空 asks first (the dialog names its one file), and 确认解散
 * dissolves it while the book stays. Browsing, 新增分类 makes 海边, and 山顶 after the rename dialog's field was used;
 * a folder's 排序 asks to fix the category sort first (its 确认 does) and then opens 分类排序, whose 完成 keeps the
 * order it shows; while the sort is fixed the folders, in the manager and on the main shelf, follow their stored
 * order, else the shelf's;
 * picking a tag filters the shelf by it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShelfManagerTagsTest {
    /**
     * Each test gets its own directory for the book files it imports, removed when the test ends.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Decor view that drawn, tap and textEditor all work on; if it still points at an activity
     * that has gone away, positions and taps refer to the wrong screen.
     */
    private View window;

    /**
     * Closes the static database helper and clears it, so the instance opened in one test is not
     * carried into the next.
     */
    @After
    public void closeTheBookDatabase() {
        if (ReaderDatabaseHelper.INSTANCE != null) {
            ReaderDatabaseHelper.INSTANCE.close();
        }
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void switchingATagOnAndGoingBackStoresIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File book = folder.newFile("alpha.txt");
        Files.write(book.toPath(), "第一章 alpha\n\n正文。\n".getBytes(StandardCharsets.UTF_8));
        // The import activity is started with a VIEW intent for the file, and the intent it starts
        // next is the one MainActivity is built from.
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), app, ImportActivity.class)).setup().get()).getNextStartedActivity();
        com.dalbevex.readerzen.PrivacyAgreement.agree();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        View shelf = main.get().getWindow().getDecorView();
        BookDatabase db = new BookDatabase(app);
        String id = null;
        // Polls for the imported record for up to 80 rounds, each advancing the main looper by 250
        // ms and sleeping 50 ms of real time, so 20 s of looper time and 4 s of wall time at most;
        // the shelf is drawn on each round as well.
        for (int i = 0; i < 80 && id == null; i++) {
            idle(250);
            Thread.sleep(50);
            window = shelf;
            drawn();
            // The record is found by display name, which here is the file name without its .txt
            // ending.
            for (Object record : db.getFiles(null)) {
                if ("alpha".equals(((BookRecord) record).displayName)) {
                    id = ((BookRecord) record).id;
                }
            }
        }
        assertNotNull("the book is imported: " + db.getFiles(null), id);
        // a signed-in Pro user, as the account page stores one (tag editing is Pro only)
        app.getSharedPreferences("readerzen_account_session", 0).edit().putBoolean("logged_in", true).commit();
        app.getSharedPreferences("reader_zen_pro_entitlement", 0).edit().putBoolean("is_pro", true).commit();

        // The book menu's 标签 entry: EditTags on that book; 科幻 typed in the tag field and +标签 make the
        // tag (a stored mark) and switch it on; going back stores it for the book.
        ActivityController<ShelfManagerActivity> manager = open(ShelfUiState.EditTags, Collections.singletonList(id));
        // Drawn positions are text baselines, so taps throughout use small offsets such as 6 px up
        // to land on the glyphs; here 60 px to the left of +标签 reaches the tag field.
        float[] add = drawn().get("+标签");
        assertNotNull(drawn().keySet().toString(), add);
        tap(add[0] - 60, add[1] - 6);
        // Typing is simulated by committing text through the input connection of the first
        // text-editor view in the window's tree.
        textEditor(window).onCreateInputConnection(new EditorInfo()).commitText("科幻", 1);
        idle(500);
        tap(drawn().get("+标签")[0] + 4, drawn().get("+标签")[1] - 6);
        assertNotNull(drawn().keySet().toString(), drawn().get("科幻"));
        // Expects the newly made mark to be the first one stored, which holds because no mark
        // exists before this point.
        assertEquals("科幻", ((unnamed.MarkEntity) db.getMarks().get(0)).name);

        manager.get().onBackPressed();
        idle(500);
        assertTrue("going back closes the manager", manager.get().isFinishing());
        // Tags are stored as one comma-joined string, so splitting it must give exactly one entry.
        assertEquals(Arrays.asList("科幻"), Arrays.asList(db.findBook(id).tags.split(",")));

        // Move: the panel's 新增分类 refuses an empty name, then makes 小说; picking it moves the book there.
        manager = open(ShelfUiState.Move, Collections.singletonList(id));
        // The heading carries the count of selected books, one here.
        assertNotNull(drawn().keySet().toString(), drawn().get("移动到分类 (1)"));
        // With the field still empty, 新增分类 only shows the 请输入分类名称 toast.
        tap(drawn().get("新增分类")[0] + 4, drawn().get("新增分类")[1] - 6);
        assertEquals("请输入分类名称", String.valueOf(((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText()));
        // The field is reached by an offset from its hint text, 20 px right and 30 px below its
        // baseline.
        tap(drawn().get("请输入分类名称")[0] + 20, drawn().get("请输入分类名称")[1] + 30);
        textEditor(window).onCreateInputConnection(new EditorInfo()).commitText("小说", 1);
        idle(500);
        tap(drawn().get("新增分类")[0] + 4, drawn().get("新增分类")[1] - 6);
        BookRecord novels = null;
        // Folder records are told apart from books by fileType "0".
        for (Object file : db.getFiles(null)) {
            if ("0".equals(((BookRecord) file).fileType) && "小说".equals(((BookRecord) file).displayName)) {
                novels = (BookRecord) file;
            }
        }
        assertNotNull("the folder is stored: " + db.getFiles(null), novels);
        // Tapping the folder in Move mode moves the selected book; the check after going back
        // reads the book's parentId against the folder's objectID.
        tap(drawn().get("小说")[0] + 4, drawn().get("小说")[1] - 6);
        manager.get().onBackPressed();
        idle(500);
        assertTrue(manager.get().isFinishing());
        assertEquals(novels.objectID, db.findBook(id).parentId);
        // 解散分类 on 小说: 确认删除并清空 asks first (its dialog names the one file); 确认解散 dissolves it and the book stays.
        manager = open(ShelfUiState.Move, Collections.singletonList(id));
        // 重新命名 to 科幻小说 (the rename dialog edits the folder's name)
        tap(drawn().get("重新命名")[0] + 4, drawn().get("重新命名")[1] - 6);
        // A tap 100 px right of the folder's name picks that folder in the rename dialog.
        tap(drawn().get("小说")[0] + 100, drawn().get("小说")[1] - 6);
        android.view.inputmethod.InputConnection input = textEditor(window).onCreateInputConnection(new EditorInfo());
        // Two delete key presses, down and up each, remove both characters of 小说 before the new
        // name is committed.
        for (int i = 0; i < 2; i++) {
            input.sendKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL));
            input.sendKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DEL));
        }
        input.commitText("科幻小说", 1);
        idle(500);
        tap(drawn().get("确定")[0] + 4, drawn().get("确定")[1] - 6);
        assertEquals("科幻小说", db.findFile(novels.objectID).displayName);
        assertNotNull(drawn().keySet().toString(), drawn().get("科幻小说"));
        tap(drawn().get("解散分类")[0] + 4, drawn().get("解散分类")[1] - 6);
        tap(drawn().get("确认删除并清空")[0] + 4, drawn().get("确认删除并清空")[1] - 6);
        // All drawn texts are joined before searching, so the message is found even if it was
        // drawn in several pieces.
        assertTrue(drawn().keySet().toString(), String.join("", drawn().keySet()).contains("此操作会删除分类中的 1 个文件"));
        // Cancelling first shows the dialog does nothing on its own; the folder is dissolved only
        // through 确认解散.
        tap(drawn().get("取消")[0] + 4, drawn().get("取消")[1] - 6);
        tap(drawn().get("解散分类")[0] + 4, drawn().get("解散分类")[1] - 6);
        tap(drawn().get("确认解散")[0] + 4, drawn().get("确认解散")[1] - 6);
        // The dissolved folder's record is gone while the book it held is still stored.
        assertEquals(null, db.findFile(novels.objectID));
        assertNotNull(db.findBook(id));
        open(ShelfUiState.Browse, Collections.emptyList());
        assertNotNull("Browse shows the list's top bar: " + drawn().keySet(), drawn().get("编辑"));
        // Browsing moves no books: the folder page has no 移动到分类 heading.
        assertFalse(drawn().keySet().toString(), String.join("", drawn().keySet()).contains("移动到分类"));
        // The folders' header (自定义) holds its 新增分类: it refuses an empty name as in Move, then makes 海边 and lists it.
        assertNotNull(drawn().keySet().toString(), drawn().get("自定义"));
        // Clears the toast recorded in Move mode, so the check below sees only the toast from this
        // tap.
        ShadowToast.reset();
        tap(drawn().get("新增分类")[0] + 4, drawn().get("新增分类")[1] - 6);
        assertEquals("请输入分类名称", String.valueOf(((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText()));
        tap(drawn().get("请输入分类名称")[0] + 20, drawn().get("请输入分类名称")[1] + 30);
        textEditor(window).onCreateInputConnection(new EditorInfo()).commitText("海边", 1);
        idle(500);
        tap(drawn().get("新增分类")[0] + 4, drawn().get("新增分类")[1] - 6);
        assertNotNull(drawn().keySet().toString(), drawn().get("海边"));
        // After another field's input (the rename dialog's, cancelled), a tap on this one takes input again: 山顶 is made too.
        tap(drawn().get("重新命名")[0] + 4, drawn().get("重新命名")[1] - 6);
        tap(drawn().get("海边")[0] + 100, drawn().get("海边")[1] - 6);
        tap(drawn().get("取消")[0] + 4, drawn().get("取消")[1] - 6);
        tap(drawn().get("请输入分类名称")[0] + 20, drawn().get("请输入分类名称")[1] + 30);
        assertNotNull("the field takes input again", textEditor(window));
        textEditor(window).onCreateInputConnection(new EditorInfo()).commitText("山顶", 1);
        idle(500);
        tap(drawn().get("新增分类")[0] + 4, drawn().get("新增分类")[1] - 6);
        assertNotNull(drawn().keySet().toString(), drawn().get("山顶"));
        // A folder's 排序 while the category sort is not fixed: the sheet says sorting needs it; its 确认 fixes it
        // (bind_category_sort), the sheet closes and the header reads 自定义 (固定排序). Then 排序 opens 分类排序.
        tap(drawn().get("排序")[0] + 4, drawn().get("排序")[1] - 6);
        assertNotNull(drawn().keySet().toString(), drawn().get("排序功能仅对分类固定排序有效"));
        tap(drawn().get("确认")[0] + 4, drawn().get("确认")[1] - 6);
        assertFalse(drawn().keySet().toString(), drawn().containsKey("排序功能仅对分类固定排序有效"));
        assertNotNull(drawn().keySet().toString(), drawn().get("自定义 (固定排序)"));
        assertTrue(new unnamed.ShelfSettings(app).prefs.getBoolean("bind_category_sort", false));
        tap(drawn().get("排序")[0] + 4, drawn().get("排序")[1] - 6);
        assertNotNull(drawn().keySet().toString(), drawn().get("分类排序"));
        assertNotNull(drawn().keySet().toString(), drawn().get("山顶"));
        // Records the order 分类排序 shows instead of assuming one, so the check after 完成 compares
        // against it.
        boolean mountainFirst = drawn().get("山顶")[1] < drawn().get("海边")[1];
        tap(drawn().get("完成")[0] + 4, drawn().get("完成")[1] - 6);
        assertNotNull(drawn().keySet().toString(), drawn().get("自定义 (固定排序)"));
        // 完成 stored the order 分类排序 showed, and the fixed sort keeps the folders in it.
        assertEquals(mountainFirst, drawn().get("山顶")[1] < drawn().get("海边")[1]);
        // A stored order with 海边 first (as a restored backup brings one) is followed while the sort is fixed; unfixed,
        // the folders are in the shelf's order again (the newer 山顶 first).
        for (Object file : db.getFiles(null)) {
            BookRecord record = (BookRecord) file;
            if ("0".equals(record.fileType)) {
                BookDatabase.saveFile(db, BookRecord.copy$default(record, null, null, null, null, null, null, null,
                        "海边".equals(record.displayName) ? "10" : "0", 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L,
                        null, null, 0L, null, null, 536870399), false, 6);
            }
        }
        open(ShelfUiState.Browse, Collections.emptyList());
        // Vertical positions compare the rows: a smaller y means the folder is drawn higher.
        assertTrue(drawn().keySet().toString(), drawn().get("海边")[1] < drawn().get("山顶")[1]);
        // The main shelf, read again as it comes back, shows its folders in that order too.
        main.pause().resume();
        window = shelf;
        idle(1000);
        // before() is used on the main shelf because folders may share a row there, where only the
        // x order tells them apart.
        assertTrue(drawn().keySet().toString(), before(drawn().get("海边"), drawn().get("山顶")));
        // Unfixing the sort brings back the shelf's own order and the plain 自定义 header, with the
        // newer 山顶 first.
        new unnamed.ShelfSettings(app).prefs.edit().putBoolean("bind_category_sort", false).commit();
        open(ShelfUiState.Browse, Collections.emptyList());
        assertNotNull(drawn().keySet().toString(), drawn().get("自定义"));
        assertTrue(drawn().keySet().toString(), drawn().get("山顶")[1] < drawn().get("海边")[1]);
        main.pause().resume();
        window = shelf;
        idle(1000);
        assertTrue(drawn().keySet().toString(), before(drawn().get("山顶"), drawn().get("海边")));
    }

    /** Whether the text drawn at a comes before the one at b in reading order (rows, then left to right). */
    private static boolean before(float[] a, float[] b) {
        // Baselines within 1 px count as one row, then x decides: a at (10, 100) and b at (50,
        // 100.5) give true from 10 < 50; a at (80, 50) and b at (10, 100) give true from 50 < 99.
        return a[1] < b[1] - 1 || Math.abs(a[1] - b[1]) <= 1 && a[0] < b[0];
    }

    /**
     * Filtering the shelf by a tag: of two books only alpha carries 科幻; the badge by the shelf title
     * opens the manager to browse, on its 标签 page the tag field makes 科幻, and picking it closes the manager; the
     * shelf, read again as it comes back, lists alpha only, and back shows both again.
     */
    @Test
    public void pickingATagInTheManagerFiltersTheShelf() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> main = null;
        // The first book builds MainActivity; the second is delivered to it through newIntent, so
        // both land on one shelf.
        for (String name : new String[] {"alpha", "bravo"}) {
            File book = folder.newFile(name + ".txt");
            Files.write(book.toPath(), ("第一章 " + name + "\n\n正文。\n").getBytes(StandardCharsets.UTF_8));
            Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), app, ImportActivity.class)).setup().get()).getNextStartedActivity();
            if (main == null) {
                com.dalbevex.readerzen.PrivacyAgreement.agree();
                // The window is given focus after setup, as open() does for the manager.
                main = Robolectric.buildActivity(MainActivity.class, next).setup().windowFocusChanged(true);
            } else {
                main.newIntent(next);
            }
            window = main.get().getWindow().getDecorView();
            // Waits for up to 80 rounds until the book's name is drawn on the shelf.
            for (int i = 0; i < 80 && !drawn().containsKey(name); i++) {
                idle(250);
                Thread.sleep(50);
            }
        }
        View shelf = window;
        assertTrue(drawn().keySet().toString(), drawn().containsKey("alpha") && drawn().containsKey("bravo"));
        BookDatabase db = new BookDatabase(app);
        for (Object record : db.getFiles(null)) {
            if ("alpha".equals(((BookRecord) record).displayName)) {
                // The tag is written straight to the database; no mark for it exists yet, which
                // the manager page makes through its tag field below.
                db.setTags(((BookRecord) record).id, Collections.singletonList("科幻"));
            }
        }

        // The badge by the shelf title: the manager, browsing; its 标签 tab turns to the tags.
        tap(shelf.getWidth() / 2f, 32);
        // The manager is not started automatically; the intent the shelf started is taken and
        // built into an activity here.
        Intent browse = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull("the shelf title opens the manager", browse);
        assertEquals("Browse", browse.getStringExtra("mode"));
        ActivityController<ShelfManagerActivity> manager =
                Robolectric.buildActivity(ShelfManagerActivity.class, browse).setup().windowFocusChanged(true);
        window = manager.get().getWindow().getDecorView();
        idle(500);
        tap(drawn().get("标签")[0] + 4, drawn().get("标签")[1] - 6);
        idle(1000);
        // Browsing selects no books, so the tag page shows no 编辑标签 heading with a count.
        assertFalse("browsing edits no book's tags", drawn().containsKey("编辑标签 (0)"));
        // 科幻 has no stored mark yet: typed in the tag field, +标签 stores it and lists it.
        tap(drawn().get("+标签")[0] - 60, drawn().get("+标签")[1] - 6);
        textEditor(window).onCreateInputConnection(new EditorInfo()).commitText("科幻", 1);
        idle(500);
        tap(drawn().get("+标签")[0] + 4, drawn().get("+标签")[1] - 6);
        float[] scifi = drawn().get("科幻");
        assertNotNull(drawn().keySet().toString(), scifi);
        // Picking the tag in browse mode finishes the manager at once, which the assertion checks
        // without idling further.
        tap(scifi[0] + 4, scifi[1] - 6);
        assertTrue("picking a tag closes the manager", manager.get().isFinishing());

        // Back on the shelf: only the tagged book; back clears the tag.
        main.pause().resume();
        window = shelf;
        for (int i = 0; i < 40 && drawn().containsKey("bravo"); i++) {
            idle(250);
        }
        assertTrue(drawn().keySet().toString(), drawn().containsKey("alpha") && !drawn().containsKey("bravo"));
        // The title now hands the manager this tag shelf (it opens on 标签).
        tap(shelf.getWidth() / 2f, 32);
        // While the tag filter is on, the intent carries a selected shelf id with the builtin mark
        // prefix.
        assertTrue(shadowOf(main.get()).getNextStartedActivity().getStringExtra("selected_shelf_id").startsWith("__builtin_mark__:"));
        // Back on the filtered shelf clears the tag, so both books show again.
        main.get().onBackPressed();
        idle(500);
        assertTrue(drawn().keySet().toString(), drawn().containsKey("alpha") && drawn().containsKey("bravo"));
    }

    /** The manager started with the intent the app builds (CharUtils.launchShelfManager, as the book menu does). */
    private ActivityController<ShelfManagerActivity> open(ShelfUiState mode, java.util.List<String> ids) {
        Application app = RuntimeEnvironment.getApplication();
        // Started on the application context; the app's shadow records the intent instead of
        // launching it.
        CharUtils.launchShelfManager(app, mode, ids, null, Collections.emptyList(), 40);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ShelfManagerActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ShelfManagerActivity> manager =
                Robolectric.buildActivity(ShelfManagerActivity.class, intent).setup().windowFocusChanged(true);
        window = manager.get().getWindow().getDecorView();
        idle(500);
        return manager;
    }

    /** Each text the window draws, with the point it was drawn at. */
    private Map<String, float[]> drawn() {
        // Keys are trimmed texts in draw order; a text drawn twice keeps only its last position.
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // The bitmap is at least 1 by 1 because Bitmap.createBitmap rejects a zero width or
        // height, as a window not yet laid out would give.
        window.draw(new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888)) {
            // Each text drawing variant is overridden and records only the range actually drawn.
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // The canvas matrix holds the offsets of the views being drawn, so mapping the
                // point gives window coordinates, the same ones tap dispatches to the decor view.
                getMatrix().mapPoints(point);
                drawn.put(text.trim(), point);
            }
        });
        return drawn;
    }

    /**
     * Depth-first search, children by index, returning the first view that reports itself a text
     * editor, or null when the tree has none; it is not limited to the focused field.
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

    /**
     * Down and up share one down time, the up 80 ms later at the same point, so the view sees a
     * short click; the 500 ms idle afterwards runs its handlers and redraws.
     */
    private void tap(float x, float y) {
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0));
        idle(500);
    }

    /**
     * Advances the main looper's clock and runs the tasks due by then; no real time passes, which
     * is why the polling loops also sleep.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
