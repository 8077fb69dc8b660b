/*
 * Covers two book paths: opening MOBI files and replacing a cover from an image search. The first
 * test writes a MOBI file with mobi() and a text file named .mobi. It imports both, opens each as
 * the shelf would through DateFormats.openBook, and checks either the reader's drawn text or the
 * failure toast. The second test imports a TXT and serves a sea-green PNG from a folder through
 * CoverSearchStandIn. It drives CoverDownloadActivity's web view by hand for a failing address and
 * then for the PNG, then checks the stored cover file and the green pixels the shelf draws.
 */
package com.dalbevex.readerzen.ui.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.dalbevex.readerzen.MainActivity;
import com.dalbevex.readerzen.ui.home.CoverDownloadActivity;
import coversearch.CoverSearchStandIn;

import unnamed.AppHelpers;
import unnamed.ArchiveImporter;
import unnamed.BookDatabase;
import unnamed.BookInfoMapper;
import unnamed.BookRecord;
import unnamed.DateFormats;
import unnamed.ImportResult;
import unnamed.ReaderDatabaseHelper;
import unnamed.SettingsStore;

/**
 * Books' MOBI files and covers. A MOBI book opened from the shelf: the libmobi bridge (src/main/c,
 * built by Maven) turns it into an EPUB that the reader shows; a file named .mobi that is no MOBI
 * gives the converter's failure. A cover picked on the cover download screen's image search (the
 * stand-in search service) becomes the book's cover on the shelf; an address that fails gives none.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MobiAndCoverTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The app keeps one book database per process, which Robolectric would carry into the next test. */
    @After
    public void closeTheBookDatabase() {
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    /** A MOBI 6 book (PalmDB "BOOKMOBI", UTF-8 text in PalmDOC-compressed 4096-byte records). */
    static byte[] mobi(String name, String html) {
        // The whole HTML goes in as UTF-8 bytes, and these are split into 4096-byte text records.
        byte[] text = html.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream records = new ByteArrayOutputStream();
        // Rounds up: 5000 bytes give 2 records, 4096 give 1, and empty text gives 0.
        int count = (text.length + 4095) / 4096;
        // The array has one offset for record 0, one per text record, and one for the trailing
        // record, so count + 2 entries.
        int[] offsets = new int[count + 2];
        byte[] title = name.getBytes(StandardCharsets.UTF_8);
        // Record 0 is the fixed header area plus the title plus 4 bytes; the 4 bytes stay zero.
        ByteBuffer r0 = ByteBuffer.allocate(248 + title.length + 4);
        r0.putShort((short) 2).putShort((short) 0).putInt(text.length).putShort((short) count).putShort((short) 4096).putInt(0);
        r0.put("MOBI".getBytes(StandardCharsets.US_ASCII)).putInt(232).putInt(2).putInt(65001).putInt(0x5EED).putInt(6);
        for (int i = 40; i < 80; i += 4) r0.putInt(-1);
        r0.putInt(count + 1).putInt(248).putInt(title.length).putInt(0).putInt(0).putInt(0).putInt(6).putInt(-1);
        // ByteBuffer.allocate zero-fills, so the bytes skipped by each position() jump stay zero.
        r0.position(164);
        r0.putInt(-1).putInt(-1).putInt(0).putInt(0).putInt(0);
        r0.position(192);
        r0.putShort((short) 1).putShort((short) count).putInt(1).putInt(-1).putInt(0).putInt(-1).putInt(0);
        r0.position(224);
        r0.putInt(-1).putInt(0).putInt(-1).putInt(-1).putInt(0).putInt(-1);
        // The position here is 248, so the title follows the header area directly.
        r0.put(title);
        records.writeBytes(r0.array());
        for (int i = 0; i < count; i++) {
            // Offsets are relative to the start of the record stream; record 0 keeps offset 0.
            offsets[i + 1] = records.size();
            // PalmDOC: a byte 1-8 copies that many literal bytes that follow
            for (int p = i * 4096, end = Math.min(text.length, p + 4096); p < end; p += 8) {
                int n = Math.min(8, end - p);
                records.write(n);
                records.write(text, p, n);
            }
        }
        // The last offset marks the four-byte trailing record written next.
        offsets[count + 1] = records.size();
        records.writeBytes(new byte[]{(byte) 0xE9, (byte) 0x8E, 0x0D, 0x0A});
        // head is the size of the database header before any record: 78 bytes, 8 per record entry,
        // and 2 more. For a single text record there are 3 offsets, so head = 78 + 24 + 2 = 104
        // and record 0 starts at byte 104.
        int head = 78 + 8 * offsets.length + 2;
        ByteBuffer db = ByteBuffer.allocate(head + records.size());
        // At most 31 bytes of the name are copied; the rest of that field stays zero.
        db.put(name.getBytes(StandardCharsets.US_ASCII), 0, Math.min(31, name.length()));
        db.position(60);
        db.put("BOOKMOBI".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(0).putShort((short) offsets.length);
        // Each record entry holds the record's absolute position (head plus its relative offset),
        // followed by 2 * i.
        for (int i = 0; i < offsets.length; i++) db.putInt(head + offsets[i]).putInt(2 * i);
        db.position(head);
        db.put(records.toByteArray());
        return db.array();
    }

    @Test
    public void aMobiBookOpensInTheReaderAndANonMobiFails() throws Exception {
        File book = folder.newFile("snow.mobi");
        Files.write(book.toPath(), mobi("snow", "<html><head><guide></guide></head><body>"
                + "<h2>第一章 初雪</h2><p>清晨的雪落在山间小路上。</p><mbp:pagebreak/>"
                + "<h2>第二章 渡口</h2><p>老船夫笑着招手。</p></body></html>"));
        File fake = folder.newFile("fake.mobi");
        // This file has none of the MOBI structure, only its extension.
        Files.write(fake.toPath(), "这不是 MOBI 文件".getBytes(StandardCharsets.UTF_8));
        Application app = RuntimeEnvironment.getApplication();
        ImportResult imported = new ArchiveImporter(app, new BookDatabase(app), SettingsStore.Companion.getInstance(app))
                .importFilesSynchronized(Arrays.asList(book, fake), "local", null, null);
        // Both files are accepted at import, so the failure can only appear when the fake one is
        // opened.
        assertEquals(imported.toString(), 2, imported.imported.size());

        // as the shelf opens a book: loaded off the main thread, then the reader starts with its opening token
        DateFormats.openBook(app, BookInfoMapper.toBook((BookRecord) imported.imported.get(0)));
        Intent open = null;
        // openBook starts the reader from the application, so the started intent is read from the
        // application's shadow. This polls up to 100 times, each with a 100 ms sleep and a looper
        // run.
        for (int i = 0; i < 100 && open == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            open = shadowOf(app).getNextStartedActivity();
        }
        // The assertion message is the latest toast, so a failure shows why the reader did not
        // start; the compared class name is null when nothing started.
        assertEquals(String.valueOf(ShadowToast.getTextOfLatestToast()), ReaderActivity.class.getName(),
                open == null ? null : open.getComponent().getClassName());
        View root = Robolectric.buildActivity(ReaderActivity.class, open).setup().get().getWindow().getDecorView();
        String drawn = waitFor(root, "清晨的雪落在山间小路上");
        assertTrue(drawn, drawn.contains("第一章 初雪") && drawn.contains("清晨的雪落在山间小路上"));
        // the page break made a second chapter: a tap on the right third turns to it
        long now = SystemClock.uptimeMillis();
        // The tap goes at 85% of the width and half the height, which is inside the right third.
        float x = root.getWidth() * 0.85f, y = root.getHeight() * 0.5f;
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        drawn = waitFor(root, "老船夫笑着招手");
        assertTrue(drawn, drawn.contains("第二章 渡口") && drawn.contains("老船夫笑着招手"));

        DateFormats.openBook(app, BookInfoMapper.toBook((BookRecord) imported.imported.get(1)));
        // Opening the fake file starts no reader; the converter's failure arrives as a toast,
        // which this polls for.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("MOBI/AZW 转 EPUB 失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLongPressedSearchImageBecomesTheBooksCover() throws Exception {
        File book = folder.newFile("ferry.txt");
        Files.write(book.toPath(), "第一章 渡口\n\n老船夫笑着招手。\n".getBytes(StandardCharsets.UTF_8));
        Application app = RuntimeEnvironment.getApplication();
        BookDatabase database = new BookDatabase(app);
        ImportResult imported = new ArchiveImporter(app, database, SettingsStore.Companion.getInstance(app))
                .importFilesSynchronized(Arrays.asList(book), "local", null, null);
        BookRecord record = (BookRecord) imported.imported.get(0);
        File images = folder.newFolder("images");
        // The PNG is 40×60 and every pixel is SEA_GREEN, which the later pixel counts rely on.
        Bitmap green = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        green.eraseColor(SEA_GREEN);
        try (FileOutputStream out = new FileOutputStream(new File(images, "green.png"))) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The search is closed when the block ends, after both picks.
        try (CoverSearchStandIn search = CoverSearchStandIn.start(images)) {
            // The cover_search_url setting points the cover screen at this search.
            SettingsStore.Companion.getInstance(app).prefs.edit().putString("cover_search_url", search.searchUrl()).commit();
            // an address that fails: no cover, the code's answer; then an image of the search page
            String[][] picks = {{search.url("gone.png"), "图片下载失败"}, {search.url("green.png"), "替换成功"}};
            for (String[] pick : picks) {
                String picked = pick[0];
                // Each pick reads only its own toast, so the toasts are cleared first.
                ShadowToast.reset();
                AppHelpers.startCoverDownload(app, record.id, "渡口");
                // startCoverDownload starts an activity from the application, and its intent is
                // built as CoverDownloadActivity.
                View root = Robolectric.buildActivity(CoverDownloadActivity.class, shadowOf(app).getNextStartedActivity())
                        .setup().get().getWindow().getDecorView();
                shadowOf(Looper.getMainLooper()).idle();
                WebView page = find(root, WebView.class);
                // The web view must have loaded the configured search URL with the encoded query
                // appended.
                assertEquals(search.searchUrl() + "%E6%B8%A1%E5%8F%A3", shadowOf(page).getLastLoadedUrl());
                long now = SystemClock.uptimeMillis();
                // A down event at (30, 40) comes before the long press, as a finger would give
                // one.
                page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 30, 40, 0));
                // Robolectric's web view has no engine: its long press and the page's answer (the
                // image's address as a JSON string) are handed in as the engine would
                shadowOf(page).getOnLongClickListener().onLongClick(page);
                shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + picked + "\"");
                // The download and storing happen after the page's answer, so this polls up to 100
                // times for the toast.
                for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                assertEquals(pick[1], ShadowToast.getTextOfLatestToast());
                // netCover is read back from the database after each pick.
                String cover = database.findFile(record.id).netCover;
                // The pick is compared by reference: the failing first pick must leave the cover
                // null or empty, and the second must leave it set.
                assertEquals(cover, pick == picks[0], cover == null || cover.isEmpty());
            }
        }
        BookRecord stored = database.findFile(record.id);
        // All 2400 pixels of the decoded file are sea green only if the stored cover is the 40×60
        // green image.
        assertEquals(40 * 60, seaGreenPixels(BitmapFactory.decodeFile(stored.netCover)));
        // the shelf shows it
        com.dalbevex.readerzen.PrivacyAgreement.agree();
        View shelf = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        int shown = 0;
        // The shelf loads its covers over time, so this redraws the window up to 40 times until
        // any sea-green pixel appears.
        for (int i = 0; i < 40 && shown == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
            Bitmap window = Bitmap.createBitmap(shelf.getWidth(), shelf.getHeight(), Bitmap.Config.ARGB_8888);
            shelf.draw(new Canvas(window));
            shown = seaGreenPixels(window);
        }
        // More than 1000 sea-green pixels means the cover itself is drawn, not a few stray pixels.
        assertTrue(String.valueOf(shown), shown > 1000);
    }

    /**
     * Both the test image and the pixel counts use this colour.
     */
    private static final int SEA_GREEN = Color.rgb(17, 200, 93);

    /**
     * Counts pixels within 9 of 17, 200 and 93 on each channel. The margin lets scaled or blended
     * pixels still count.
     */
    private static int seaGreenPixels(Bitmap bitmap) {
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(p) - 17) < 10 && Math.abs(Color.green(p) - 200) < 10 && Math.abs(Color.blue(p) - 93) < 10) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Returns the first view of the given type, depth first, or null when there is none.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the looper until text is drawn (or about 20 s pass); returns what the window draws. */
    private static String waitFor(View root, String text) throws InterruptedException {
        StringBuilder drawn = new StringBuilder();
        // Each of up to 60 rounds advances the looper 250 ms and sleeps 100 ms, so the wait is
        // about 20 s at most. Unlike the other files' helpers, this one returns the whole drawn
        // text joined by '|'.
        for (int i = 0; i < 60 && drawn.indexOf(text) < 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
            // The buffer is cleared every round, so only the latest frame is searched.
            drawn.setLength(0);
            // The bitmap uses the root's own size, so the window must already be laid out before
            // this runs.
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(char[] chars, int index, int count, float x, float y, Paint paint) {
                    drawn.append(chars, index, count).append('|');
                }

                @Override
                public void drawText(CharSequence chars, int start, int end, float x, float y, Paint paint) {
                    drawn.append(chars, start, end).append('|');
                }

                @Override
                public void drawTextRun(CharSequence chars, int start, int end, int contextStart, int contextEnd,
                        float x, float y, boolean isRtl, Paint paint) {
                    drawn.append(chars, start, end).append('|');
                }
            });
        }
        return drawn.toString();
    }
}
