/*
 * Drives the app under Robolectric with native graphics to check that a password-locked zip is
 * imported end to end, and calls ArchiveImporter directly for two archive-layout checks. The UI is
 * read by drawing the window onto a recording canvas (drawn), which maps each drawn text to its
 * point; tap, tapText and type dispatch touch and key input at those points. Each waiting loop
 * calls idle for a bounded number of rounds, advancing the main looper's clock and briefly
 * sleeping so background work can finish. The static database helper and import task holders are
 * reset around every test, and lockedZip assembles the encrypted archive byte by byte.
 */
package com.dalbevex.readerzen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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

import unnamed.AppInitializer;
import unnamed.ArchiveImporter;
import unnamed.BookDatabase;
import unnamed.BookImportTasks;
import unnamed.BookRecord;
import unnamed.ReaderDatabaseHelper;
import unnamed.ReaderOptions;
import unnamed.SettingsStore;

/**
 * A locked .zip shared to the app: the shelf asks for its password (文件 "x" 需要密码才能解压); a wrong
 * one is answered 密码错误，请重新输入 in the prompt, the right one imports the book onto the shelf;
 * 取消 ends the waiting task. A locked archive picked once tasks have finished (the background route) is
 * asked for in the same prompt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArchivePasswordImportTest {
    /**
     * Each test gets a fresh folder, deleted after the test, so the same file names can be reused
     * across tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set only by the UI test; drawn, tap and type all read it, so it must be assigned before any
     * of them runs.
     */
    private View root;

    /** The import task store is made once per process, from the application of the test that made it. */
    @Before
    @After
    public void closeTheBookDatabase() {
        // The open helper is closed before its reference is dropped, so no database connection
        // from the previous test stays open.
        if (ReaderDatabaseHelper.INSTANCE != null) {
            ReaderDatabaseHelper.INSTANCE.close();
        }
        // Clearing all three statics leaves no instance built for an earlier test's application in
        // any of them.
        ReaderDatabaseHelper.INSTANCE = null;
        BookImportTasks.instance = null;
        AppInitializer.importTasks = null;
    }

    @Test
    public void lockedArchiveAsksForItsPasswordAndImportsWithIt() throws Exception {
        File zip = folder.newFile("frost.zip");
        Files.write(zip.toPath(), lockedZip("frost.txt", "第一章 霜降\n\n窗上结了一层薄霜。\n".getBytes(StandardCharsets.UTF_8), "plum"));

        PrivacyAgreement.agree();
        // share(zip) returns the intent ImportActivity forwards; MainActivity starts with it as if
        // the archive had been shared.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, share(zip));
        root = controller.setup().windowFocusChanged(true).get().getWindow().getDecorView();
        String prompt = "文件 \"frost.zip\" 需要密码才能解压";
        // At most 40 rounds, each advancing the looper one second and sleeping 50 ms, until the
        // password prompt is drawn.
        for (int i = 0; i < 40 && !drawn().containsKey(prompt); i++) {
            idle(1);
        }
        // On failure, the message lists every text drawn, which shows what the screen held
        // instead.
        assertTrue(drawn().keySet().toString(), drawn().containsKey(prompt));
        // 取消 drops the prompt and ends its task; the archive shared again asks anew.
        tapText("取消");
        // Cancelling leaves exactly one task, and that task is Interrupted rather than removed.
        assertEquals("frost.zip=Interrupted", BookImportTasks.Companion.getInstance(RuntimeEnvironment.getApplication()).tasksState.getValue()
                .stream().map(t -> t.sourceName + "=" + t.status).collect(Collectors.joining(" ")));
        // Sharing again starts a second task for the same file, and that task brings up the prompt
        // again.
        controller.newIntent(share(zip));
        for (int i = 0; i < 40 && !drawn().containsKey(prompt); i++) {
            idle(1);
        }

        // pear is not the password the archive was encrypted with, so the error line must appear
        // beside the prompt, which stays open.
        type(prompt, "pear");
        tapText("确定");
        for (int i = 0; i < 40 && !drawn().containsKey("密码错误，请重新输入"); i++) {
            idle(1);
        }
        assertTrue(drawn().keySet().toString(), drawn().containsKey("密码错误，请重新输入"));
        assertTrue(drawn().containsKey(prompt));

        type(prompt, "plum");
        tapText("确定");
        // The right password imports the book, and the toast is the first sign that the import
        // finished.
        for (int i = 0; i < 40 && ShadowToast.shownToastCount() < 1; i++) {
            idle(1);
        }
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        assertEquals("已导入1本书", String.valueOf(((TextView) toast.getView()).getText()));
        for (int i = 0; i < 20 && !drawn().containsKey("frost"); i++) {
            idle(1);
        }
        assertTrue(drawn().keySet().toString(), drawn().containsKey("frost") && !drawn().containsKey(prompt));
        // The import's task, which waited for the password, ends imported.
        String states = "";
        // taskStates sorts its entries, and C sorts before I, so the completed retry comes first
        // whatever order the tasks were stored in.
        for (int i = 0; i < 20 && !states.equals("frost.zip=Completed frost.zip=Interrupted"); i++) {
            idle(1);
            states = taskStates();
        }
        assertEquals("frost.zip=Completed frost.zip=Interrupted", states);

        // With finished tasks, a locked archive picked on the shelf goes to the background task runner: its
        // task asks for the password in the same prompt, and the password imports it under that task.
        File snow = folder.newFile("snow.zip");
        // Same password as frost.zip, so the prompt can be answered with plum at once.
        Files.write(snow.toPath(), lockedZip("snow.txt", "第一章 小雪\n\n檐下挂着冰凌。\n".getBytes(StandardCharsets.UTF_8), "plum"));
        MainActivity main = controller.get();
        // Taps the shelf's more button, 30 dp from the right edge and 32 dp down; at density 2
        // that is width minus 60 px and 64 px down.
        tap(root.getWidth() - 30 * main.getResources().getDisplayMetrics().density, 32 * main.getResources().getDisplayMetrics().density);
        tapText("文件导入");
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // A grant array of zeros equals PERMISSION_GRANTED for every permission asked, so the
        // picker opens next.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(snow)));
        String snowPrompt = "文件 \"snow.zip\" 需要密码才能解压";
        for (int i = 0; i < 40 && !drawn().containsKey(snowPrompt); i++) {
            idle(1);
        }
        assertTrue(drawn().keySet().toString(), drawn().containsKey(snowPrompt));
        type(snowPrompt, "plum");
        tapText("确定");
        // contains rather than equals, because the two frost.zip tasks are listed as well.
        for (int i = 0; i < 20 && !taskStates().contains("snow.zip=Completed"); i++) {
            idle(1);
        }
        assertEquals("frost.zip=Completed frost.zip=Interrupted snow.zip=Completed", taskStates());
    }

    /**
     * With the archive's folders kept, an entry lands in the shelf folder of its folder's own name beside the
     * others (made when there is none), not in a sibling whose name merely holds it; a nested folder is made
     * inside its parent.
     */
    @Test
    public void archiveFoldersLandInTheShelfFolderOfTheirOwnName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BookDatabase db = new BookDatabase(app);
        ArchiveImporter importer = new ArchiveImporter(app, db, SettingsStore.Companion.getInstance(app));
        // A copy of the stored reader options with positional overrides; the test relies on this
        // set keeping archive folders.
        ReaderOptions keepFolders = ReaderOptions.copy(importer.settingsStore.loadReaderOptions(), false, false, null, null,
                true, false, false, false, null, false, false, false, false, null, null, null, false, 0, null, null, false, 4194287);
        // A shelf folder whose name contains 诗; the entry must not be put there.
        String poems = db.createLocalFile("唐诗", "", false).id;
        LinkedHashMap folders = new LinkedHashMap();
        BookRecord spring = importer.importArchiveEntry("诗/春晓.txt", new ByteArrayInputStream("春眠不觉晓".getBytes(StandardCharsets.UTF_8)),
                keepFolders, () -> "", "local", folders, new ArrayList(), null, null, false);
        BookRecord poem = db.findFile(spring.parentId);
        assertEquals("诗", poem.displayName);
        assertNotEquals(poems, poem.id);
        // A fresh folder map is passed, yet 五言 must still be made under the 诗 folder that the
        // first call created.
        BookRecord night = importer.importArchiveEntry("诗/五言/静夜思.txt", new ByteArrayInputStream("床前明月光".getBytes(StandardCharsets.UTF_8)),
                keepFolders, () -> "", "local", new LinkedHashMap(), new ArrayList(), null, null, false);
        BookRecord fiveCharacter = db.findFile(night.parentId);
        assertEquals("五言", fiveCharacter.displayName);
        assertEquals(poem.id, fiveCharacter.parentId);
    }

    /** A Mac's resource-fork twin (._name) of a book in an archive's folder is not imported as a book of its own. */
    @Test
    public void macResourceForksInAnArchiveFolderAreSkipped() throws Exception {
        File zip = folder.newFile("远方.zip");
        // try-with-resources closes the stream, which writes the central directory that makes the
        // zip readable.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("书/远方.txt"));
            out.write("第一章 远方\n\n路在脚下。\n".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("书/._远方.txt"));
            // A few arbitrary bytes; only the ._ prefix of the entry name matters here.
            out.write(new byte[]{0, 5, 22, 7, 0, 2, 0, 0});
        }
        Application app = RuntimeEnvironment.getApplication();
        ArchiveImporter importer = new ArchiveImporter(app, new BookDatabase(app), SettingsStore.Companion.getInstance(app));
        List<?> imported = importer.importArchive(zip, "远方.zip", null, "local", null, null);
        // One record, named without its extension, shows that the ._ twin was not imported.
        assertEquals("[远方]", imported.stream().map(r -> ((BookRecord) r).displayName).collect(Collectors.toList()).toString());
    }

    /** The stored import tasks, as a new task list reads them: source name = status, sorted. */
    private static String taskStates() {
        // Builds a new task list instead of using the shared instance, so the result reflects what
        // is stored; sorting keeps the order stable.
        return new BookImportTasks(RuntimeEnvironment.getApplication()).tasksState.getValue().stream()
                .map(t -> t.sourceName + "=" + t.status).sorted().collect(Collectors.joining(" "));
    }

    /** A zip of one stored entry, encrypted with the traditional PKWARE cipher (ZipCrypto). */
    private static byte[] lockedZip(String name, byte[] data, String password) {
        // The CRC of the plain data goes into both headers and into the check byte of the
        // encryption header.
        CRC32 crc = new CRC32();
        crc.update(data);
        // These are the fixed starting keys of the traditional ZipCrypto scheme; the password
        // bytes then update them one by one.
        int[] keys = {0x12345678, 0x23456789, 0x34567890};
        for (byte b : password.getBytes(StandardCharsets.UTF_8)) {
            updateKeys(keys, b);
        }
        // ZipCrypto puts a 12-byte encryption header before the data, and that header is encrypted
        // together with it.
        byte[] plain = new byte[12 + data.length];
        // Any filler works for the first 11 bytes; here byte i is i*37+5, so byte 1 is 42.
        for (int i = 0; i < 11; i++) {
            plain[i] = (byte) (i * 37 + 5);
        }
        // The last header byte is the CRC's top byte; readers decrypt it to check the password,
        // which is how a wrong password is detected.
        plain[11] = (byte) (crc.getValue() >>> 24);
        System.arraycopy(data, 0, plain, 12, data.length);
        byte[] cipher = new byte[plain.length];
        for (int i = 0; i < plain.length; i++) {
            // The product of t and t^1 can pass 2^31, but only bits 8 to 15 survive the cast to
            // byte, and those bits are correct modulo 2^32.
            int t = (keys[2] | 2) & 0xffff;
            cipher[i] = (byte) (plain[i] ^ ((t * (t ^ 1)) >>> 8));
            // The keys advance on the plain byte, not the cipher byte, as the scheme requires.
            updateKeys(keys, plain[i]);
        }
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        // 200 bytes cover the fixed parts of the local header (30), the central header (46) and
        // the end record (22), plus room to spare.
        ByteBuffer out = ByteBuffer.allocate(200 + 2 * nameBytes.length + cipher.length).order(ByteOrder.LITTLE_ENDIAN);
        // Local header: version 20, flag bit 0 marks the entry as encrypted, method 0 stores it
        // uncompressed, and the compressed size counts the 12-byte encryption header.
        out.putInt(0x04034b50).putShort((short) 20).putShort((short) 1).putShort((short) 0).putShort((short) 0).putShort((short) 0x21)
                .putInt((int) crc.getValue()).putInt(cipher.length).putInt(data.length).putShort((short) nameBytes.length).putShort((short) 0)
                .put(nameBytes).put(cipher);
        int central = out.position();
        // Central directory entry mirroring the local header, with zero extra, comment, disk and
        // attribute fields and a local header offset of 0.
        out.putInt(0x02014b50).putShort((short) 20).putShort((short) 20).putShort((short) 1).putShort((short) 0).putShort((short) 0)
                .putShort((short) 0x21).putInt((int) crc.getValue()).putInt(cipher.length).putInt(data.length)
                .putShort((short) nameBytes.length).putShort((short) 0).putShort((short) 0).putShort((short) 0).putShort((short) 0)
                .putInt(0).putInt(0).put(nameBytes);
        int centralSize = out.position() - central;
        // End record: disk 0, one entry on this disk and one in total, the directory's size and
        // offset, and no comment.
        out.putInt(0x06054b50).putShort((short) 0).putShort((short) 0).putShort((short) 1).putShort((short) 1).putInt(centralSize)
                .putInt(central).putShort((short) 0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Only the written part of the oversized buffer is copied out.
        bytes.write(out.array(), 0, out.position());
        return bytes.toByteArray();
    }

    private static void updateKeys(int[] keys, byte b) {
        keys[0] = crc(keys[0], b);
        // Multiplication wraps modulo 2^32 in Java int arithmetic, which is what the key schedule
        // expects.
        keys[1] = (keys[1] + (keys[0] & 0xff)) * 134775813 + 1;
        keys[2] = crc(keys[2], (byte) (keys[1] >>> 24));
    }

    private static int crc(int value, byte b) {
        // b is sign-extended, but the mask keeps only the low 8 bits, so bytes at or above 0x80
        // fold in correctly.
        int c = (value ^ b) & 0xff;
        for (int k = 0; k < 8; k++) {
            // A bitwise CRC-32 step with the reflected polynomial, without table lookup and
            // without the pre- and post-inversion that CRC32 applies.
            c = (c & 1) != 0 ? (c >>> 1) ^ 0xedb88320 : c >>> 1;
        }
        return (value >>> 8) ^ c;
    }

    private static Intent share(File file) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file), RuntimeEnvironment.getApplication(), ImportActivity.class);
        // Returns the activity intent that ImportActivity started while handling the VIEW intent.
        return shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
    }

    /** Taps the field labelled label, clears it and types text. */
    private void type(String label, String text) {
        float[] at = drawn().get(label);
        // The point 20 px right of and 30 px below the label's baseline is taken to fall inside
        // the input field under the label.
        tap(at[0] + 20, at[1] + 30);
        // The first text editor in depth-first order; this assumes the prompt's field is the only
        // one shown.
        InputConnection input = textEditor(root).onCreateInputConnection(new EditorInfo());
        // Ten delete presses clear an earlier entry of up to ten characters, such as the four of
        // pear.
        for (int i = 0; i < 10; i++) {
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        input.commitText(text, 1);
        idle(1);
    }

    private void tapText(String text) {
        float[] at = drawn().get(text);
        assertNotNull(text + " is drawn in " + drawn().keySet(), at);
        // The point 8 px right of the text's start and 6 px above its baseline lands on the glyphs
        // themselves.
        tap(at[0] + 8, at[1] - 6);
    }

    private static View textEditor(View view) {
        // Returns null when the tree has no text editor.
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

    private void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share the same down time, and the up comes 50 ms later, so they form a
        // single tap; idle then runs the click.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(1);
    }

    private static void idle(int seconds) {
        // Runs every main-looper task due within the span, advancing the fake clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        try {
            // Real sleep time lets background threads progress, since the fake clock does not move
            // them; the interrupt flag is restored on interruption.
            Thread.sleep(50L * seconds);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Each text the window draws, with the point it is drawn at. */
    private Map<String, float[]> drawn() {
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // The size is kept at least 1 because createBitmap rejects a zero width or height, which
        // the view has before layout.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // Views translate the canvas before drawing, so the matrix maps each point to
                // window coordinates, the same ones touch events use.
                getMatrix().mapPoints(point);
                // Keys are trimmed, and the first point of a repeated text wins.
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }
}
