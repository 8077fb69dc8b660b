package com.dalbevex.readerzen.ui.home;

import static org.junit.Assert.assertEquals;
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

import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.CharUtils;
import unnamed.ReaderDatabaseHelper;
import unnamed.ShelfUiState;

/**
 * The shelf manager in EditTags mode, opened with the intent the book menu builds: a signed-in Pro
 * user switches on the tag 科幻 for an imported book and goes back; the book's tags are stored. In
 * Move mode the folder 小说 is picked and the book moves into it, which then counts one book.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShelfManagerTagsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private View window;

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
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(book), app, ImportActivity.class)).setup().get()).getNextStartedActivity();
        View shelf = Robolectric.buildActivity(MainActivity.class, next).setup().get().getWindow().getDecorView();
        BookDatabase db = new BookDatabase(app);
        String id = null;
        for (int i = 0; i < 80 && id == null; i++) {
            idle(250);
            Thread.sleep(50);
            window = shelf;
            drawn();
            for (Object record : db.getFiles(null)) {
                if ("alpha".equals(((BookRecord) record).displayName)) {
                    id = ((BookRecord) record).id;
                }
            }
        }
        assertNotNull("the book is imported: " + db.getFiles(null), id);
        db.addMark("科幻");
        // a signed-in Pro user, as the account page stores one (tag editing is Pro only)
        app.getSharedPreferences("readerzen_account_session", 0).edit().putBoolean("logged_in", true).commit();
        app.getSharedPreferences("reader_zen_pro_entitlement", 0).edit().putBoolean("is_pro", true).commit();

        // The book menu's 标签 entry: EditTags on that book, its current (no) tags, stored on return.
        ActivityController<ShelfManagerActivity> manager = open(ShelfUiState.EditTags, Collections.singletonList(id));
        float[] row = drawn().get("科幻");
        assertNotNull(drawn().keySet().toString(), row);
        tap(row[0] + 4, row[1] - 6);

        manager.get().onBackPressed();
        idle(500);
        assertTrue("going back closes the manager", manager.get().isFinishing());
        assertEquals(Arrays.asList("科幻"), Arrays.asList(db.findBook(id).tags.split(",")));

        // Move: the folder 小说 is listed in the move panel; picking it moves the book there.
        BookRecord novels = db.createFolder("小说", null, false);
        manager = open(ShelfUiState.Move, Collections.singletonList(id));
        assertNotNull(drawn().keySet().toString(), drawn().get("移动到分类 (1)"));
        tap(drawn().get("小说")[0] + 4, drawn().get("小说")[1] - 6);
        manager.get().onBackPressed();
        idle(500);
        assertTrue(manager.get().isFinishing());
        assertEquals(novels.objectID, db.findBook(id).parentId);
        open(ShelfUiState.Browse, Collections.emptyList());
        assertNotNull("Browse shows the list's top bar: " + drawn().keySet(), drawn().get("编辑"));
    }

    /** The manager started with the intent the app builds (CharUtils.launchShelfManager, as the book menu does). */
    private ActivityController<ShelfManagerActivity> open(ShelfUiState mode, java.util.List<String> ids) {
        Application app = RuntimeEnvironment.getApplication();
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
        Map<String, float[]> drawn = new LinkedHashMap<>();
        window.draw(new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                getMatrix().mapPoints(point);
                drawn.put(text.trim(), point);
            }
        });
        return drawn;
    }

    private void tap(float x, float y) {
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0));
        idle(500);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
