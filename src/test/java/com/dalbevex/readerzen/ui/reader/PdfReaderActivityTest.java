package com.dalbevex.readerzen.ui.reader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ArchiveImporter;
import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.ReaderDatabaseHelper;
import unnamed.SettingsStore;

/** Reading a PDF book: the reader opens on page 1 of 2, and a tap on the right half turns to page 2. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfReaderActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The app keeps one book database per process, which Robolectric would carry into the next test. */
    @After
    public void closeTheBookDatabase() {
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    /** Runs the looper (and lets the loading threads work) until the window draws the wanted text; returns the texts drawn. */
    private static List<String> drawnOnceShowing(View root, String wanted) throws InterruptedException {
        List<String> drawn = new ArrayList<>();
        for (int i = 0; i < 40 && !drawn.contains(wanted); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            drawn.clear();
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                    drawn.add(text.subSequence(start, end).toString());
                }

                @Override
                public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd,
                        float x, float y, boolean isRtl, Paint paint) {
                    drawn.add(text.subSequence(start, end).toString());
                }
            });
        }
        return drawn;
    }

    @Test
    public void opensOnPageOneAndATapOnTheRightTurnsThePage() throws Exception {
        String page = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 100 200] >>";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >>", page, page};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 5\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 5 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        File book = folder.newFile("atlas.pdf");
        Files.write(book.toPath(), pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        Application app = RuntimeEnvironment.getApplication();
        BookRecord record = (BookRecord) new ArchiveImporter(app, new BookDatabase(app), SettingsStore.Companion.getInstance(app))
                .importFilesSynchronized(Collections.singletonList(book), "local", null, null).imported.get(0);

        View root = Robolectric.buildActivity(PdfReaderActivity.class, PdfReaderActivity.createIntent(app, record.id))
                .setup().get().getWindow().getDecorView();
        List<String> first = drawnOnceShowing(root, "1/2");
        assertTrue(String.join("|", first), first.contains("1/2"));

        long now = SystemClock.uptimeMillis();
        float x = root.getWidth() * 0.75f, y = root.getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        List<String> second = drawnOnceShowing(root, "2/2");
        assertTrue(String.join("|", second), second.contains("2/2"));
    }
}
