package com.dalbevex.readerzen;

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
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.dalbevex.readerzen.ui.settings.BookImportTaskActivity;

import unnamed.AppInitializer;
import unnamed.BookDatabase;
import unnamed.BookImportTasks;
import unnamed.BookRecord;
import unnamed.ReaderDatabaseHelper;
import unnamed.ComposerBase;

/**
 * Import with its messages: the shelf's 文件导入 opens the document picker, and the book picked there lands
 * on the shelf (已导入1本书), directly while no import task is stored, through the background task runner
 * (the task list opens) once finished tasks are; a shared .txt says 已导入1本书, a shared picture
 * 暂不支持该格式; each import's task ends in its real state, as a new task list reads it; the list's
 * 清除已结束记录 clears them; a row shows a task's status line and opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocalImportTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The import task list is made once per process (AppInitializer holds it): each run starts with a new one.
     * Robolectric never destroys the activities of earlier tests, so their shelves stay composed and, as readers
     * of the process's SharedState.pending, would take the shared files into their own task lists: the states
     * earlier compositions read no longer recompose them.
     */
    @Before
    @After
    public void closeTheBookDatabase() {
        if (ReaderDatabaseHelper.INSTANCE != null) {
            ReaderDatabaseHelper.INSTANCE.close();
        }
        ReaderDatabaseHelper.INSTANCE = null;
        BookImportTasks.instance = null;
        AppInitializer.importTasks = null;
        Map<?, ?> readers = ReflectionHelpers.getStaticField(ComposerBase.class, "readers");
        synchronized (readers) {
            readers.clear();
        }
    }

    @Test
    public void pickedAndSharedFilesAreImportedWithTheirMessages() throws Exception {
        PrivacyAgreement.agree();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        Activity main = controller.setup().get();
        View root = main.getWindow().getDecorView();

        // A new user's shelf: 文件导入 asks for the storage permissions, then the picker opens; the picked book
        // is imported at once (no import task is stored yet) and lands on the shelf with its message.
        Intent picker = pickFromShelf(main, root);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(book("渡口.txt", "第一章 渡口\n\n老船夫笑着招手。\n"))));
        assertEquals("已导入1本书", awaitToast(1));
        awaitDrawn(root, "渡口");

        // Shared files: a book and a picture, each an import task that ends in its real state.
        controller.newIntent(share(book("初雪.txt", "第一章 初雪\n\n清晨的雪落在山间小路上。\n")));
        assertEquals("已导入1本书", awaitToast(2));
        File picture = folder.newFile("cover.png");
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        controller.newIntent(share(picture));
        assertEquals("暂不支持该格式", awaitToast(3));
        awaitTasks("cover.png=Failed 初雪.txt=Completed");

        // With finished tasks stored, a pick goes to the background task runner: the task list opens, the
        // message says so, and the book reaches the shelf when its task completes.
        picker = pickFromShelf(main, root);
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(book("归舟.txt", "第一章 归舟\n\n夕阳下小船靠岸。\n"))));
        assertEquals("大型导入已在后台开始，可在实验室查看进度", awaitToast(4));
        assertEquals(BookImportTaskActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        awaitTasks("cover.png=Failed 初雪.txt=Completed 归舟.txt=Completed");
        awaitDrawn(root, "归舟");
        assertTrue(drawn(root).keySet().toString(), drawn(root).containsKey("渡口") && drawn(root).containsKey("初雪"));

        // With a failed task the task list ends in 清除已结束记录, which drops the finished tasks.
        View tasks = Robolectric.buildActivity(BookImportTaskActivity.class).setup().get().getWindow().getDecorView();
        idle(1);
        // A row is the task's name over its status line; a tap opens the task's detail, 返回 the list.
        assertTrue(drawn(tasks).keySet().toString(), drawn(tasks).containsKey("导入完成 · 成功 1 · 异常 0 · 已处理 1/1"));
        tap(tasks, drawn(tasks).get("cover.png")[0] + 8, drawn(tasks).get("cover.png")[1] - 6);
        assertTrue(drawn(tasks).keySet().toString(), drawn(tasks).containsKey("异常记录") && !drawn(tasks).containsKey("清除已结束记录"));
        tap(tasks, drawn(tasks).get("返回")[0] + 8, drawn(tasks).get("返回")[1] - 6);
        float[] clear = drawn(tasks).get("清除已结束记录");
        assertNotNull(drawn(tasks).keySet().toString(), clear);
        tap(tasks, clear[0] + 8, clear[1] - 6);
        assertEquals("", taskStates());
    }

    /**
     * Duplicate rejection (on unless the repeat_file setting is set) refuses only a book named as one on the shelf (书籍已存在):
     * not a name that is part of another book's, nor the name of a deleted record a restored backup left.
     */
    @Test
    public void onlyABookNamedAsOneOnTheShelfIsRefused() throws Exception {
        PrivacyAgreement.agree();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.setup();
        controller.newIntent(share(book("初雪时节.txt", "第一章 初雪\n\n清晨的雪落在山间小路上。\n")));
        assertEquals("已导入1本书", awaitToast(1));
        BookDatabase.saveFile(new BookDatabase(RuntimeEnvironment.getApplication()), new BookRecord(UUID.randomUUID().toString(),
                null, null, null, new Date(), new Date(), "渡口", null, null, null, "txt", "local", 0L, 0L, 1L, 0L, null, null,
                null, 0L, null, null, 0L, 0L, null, null, 0L, null, new Date()), false, 2);
        controller.newIntent(share(book("初雪.txt", "第一章 初雪\n\n雪还在下。\n")));
        assertEquals("已导入1本书", awaitToast(2));
        controller.newIntent(share(book("渡口.txt", "第一章 渡口\n\n老船夫笑着招手。\n")));
        assertEquals("已导入1本书", awaitToast(3));
        File again = new File(folder.newFolder("again"), "初雪.txt");
        Files.write(again.toPath(), "第一章 初雪\n\n雪还在下。\n".getBytes(StandardCharsets.UTF_8));
        controller.newIntent(share(again));
        assertEquals("书籍已存在", awaitToast(4));
    }

    private File book(String name, String text) throws Exception {
        File book = folder.newFile(name);
        Files.write(book.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return book;
    }

    /** The shelf's more button, then 文件导入; the permissions are answered and the picker's intent returned. */
    private static Intent pickFromShelf(Activity main, View root) {
        float density = main.getResources().getDisplayMetrics().density;
        tap(root, root.getWidth() - 30 * density, 32 * density);
        float[] local = drawn(root).get("文件导入");
        assertNotNull(drawn(root).keySet().toString(), local);
        tap(root, local[0] + 8, local[1] - 6);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotNull(asked);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    private static void awaitDrawn(View root, String text) {
        for (int i = 0; i < 20 && !drawn(root).containsKey(text); i++) {
            idle(1);
        }
        assertTrue(drawn(root).keySet().toString(), drawn(root).containsKey(text));
    }

    private static void awaitTasks(String expected) {
        String states = "";
        for (int i = 0; i < 20 && !states.equals(expected); i++) {
            idle(1);
            states = taskStates();
        }
        assertEquals(expected, states);
    }

    /** The stored import tasks, as a new task list reads them: source name = status, by name. */
    private static String taskStates() {
        return new BookImportTasks(RuntimeEnvironment.getApplication()).tasksState.getValue().stream()
                .map(t -> t.sourceName + "=" + t.status).sorted().collect(Collectors.joining(" "));
    }

    private static Intent share(File file) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file), RuntimeEnvironment.getApplication(), ImportActivity.class);
        return shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
    }

    /** The text of the count-th toast shown, once it is shown. */
    private static String awaitToast(int count) {
        for (int i = 0; i < 40 && ShadowToast.shownToastCount() < count; i++) {
            idle(1);
        }
        assertEquals(count, ShadowToast.shownToastCount());
        Toast toast = ShadowToast.getLatestToast();
        return String.valueOf(((TextView) toast.getView()).getText());
    }

    private static void tap(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(1);
    }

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
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }
}
