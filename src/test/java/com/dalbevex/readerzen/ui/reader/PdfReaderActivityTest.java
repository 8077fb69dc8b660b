/*
 * Drives the PDF reader end to end under Robolectric with native graphics. pdf() writes a small
 * PDF whose xref offsets are exact, importBook() passes it through the app's importer, and open()
 * starts the reader on the new id. No test inspects views directly: drawnAt() repaints the window
 * into a recording Canvas and maps each drawn string to its window point, and the tap helpers aim
 * at those points. Each step sends a gesture or key, then calls drawnAt(), which runs the looper
 * and asserts the expected label, such as "1/2".
 */
package com.dalbevex.readerzen.ui.reader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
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
import org.robolectric.annotation.GraphicsMode;

import unnamed.ArchiveImporter;
import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.ReaderDatabaseHelper;
import unnamed.SettingsStore;

/**
 * Reading a PDF book: the reader opens on page 1 of 2, and a tap on the right half turns to page 2; the toolbar's outline,
 * thumbnails, page jump and text search reach their pages, and a file that is not a PDF shows the failure its loading reports.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfReaderActivityTest {
    /**
     * Each test gets a fresh directory for its PDFs, deleted when the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The app keeps one book database per process, which Robolectric would carry into the next test. */
    @After
    public void closeTheBookDatabase() {
        // Closing alone would leave a closed helper in the static field, so it is also cleared for
        // the next test.
        ReaderDatabaseHelper.INSTANCE.close();
        ReaderDatabaseHelper.INSTANCE = null;
    }

    /** A PDF file of the objects (numbered from 1, the first the catalog) with its xref table. */
    private File pdf(String name, String... objects) throws Exception {
        // The xref has objects.length + 1 entries because entry 0 is the free-list head and
        // objects are numbered from 1.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            // The offset is taken before the object is appended, so it points at its "N 0 obj"
            // line; e.g. object 1 sits at 9, the length of "%PDF-1.4\n". Ten digits, generation,
            // "n" and space-newline make the 20-byte entry the xref format needs.
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        // startxref must give the offset of the "xref" keyword, which is the current length before
        // the table is appended.
        int start = pdf.length();
        // The trailer's /Root 1 0 R is why the catalog must be the first object passed.
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        File book = folder.newFile(name);
        // ISO-8859-1 writes one byte per char, so the char counts used as offsets match the file's
        // byte offsets.
        Files.write(book.toPath(), pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        return book;
    }

    /**
     * A 200×200 page whose font F1 is object 6 and whose content stream is object contents, so
     * callers must place the font and streams at those numbers.
     */
    private static String page(int contents) {
        return "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] /Resources << /Font << /F1 6 0 R >> >> /Contents " + contents + " 0 R >>";
    }

    private static String text(String word) {
        String ops = "BT /F1 24 Tf 20 100 Td (" + word + ") Tj ET";
        // /Length counts chars, which equals bytes only while the word is ASCII.
        return "<< /Length " + ops.length() + " >>\nstream\n" + ops + "\nendstream";
    }

    /**
     * An outline item under the outline root, object 7; links adds /Prev and /Next, and /Dest
     * names the page object. For example, outline("Middle", 4, …) targets object 4, the second
     * page.
     */
    private static String outline(String title, int page, String links) {
        return "<< /Title (" + title + ") /Parent 7 0 R " + links + " /Dest [" + page + " 0 R /Fit] >>";
    }

    /** Imports the file as a user shares it and opens it in the PDF reader; gives the window's root view. */
    private static View open(File book) {
        return open(importBook(book));
    }

    private static String importBook(File book) {
        Application app = RuntimeEnvironment.getApplication();
        // The import runs synchronously with the "local" source, and the id of the first imported
        // record is returned.
        return ((BookRecord) new ArchiveImporter(app, new BookDatabase(app), SettingsStore.Companion.getInstance(app))
                .importFilesSynchronized(Collections.singletonList(book), "local", null, null).imported.get(0)).id;
    }

    /** Opens the imported book with this id in the PDF reader. */
    private static View open(String id) {
        // The window has the input focus, as a resumed activity's window has on a device (key events reach it).
        return Robolectric.buildActivity(PdfReaderActivity.class, PdfReaderActivity.createIntent(RuntimeEnvironment.getApplication(), id))
                .setup().windowFocusChanged(true).get().getWindow().getDecorView();
    }

    /** The colour of the pixel the window draws at (x, y). */
    private static int pixel(View root, float x, float y) {
        // Renders the whole window into a fresh bitmap; fractional coordinates are truncated.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap.getPixel((int) x, (int) y);
    }

    /** Each text the window draws, with the point it was drawn at, once wanted is among them (or after ~10 s). */
    private static Map<String, float[]> drawnAt(View root, String wanted) throws InterruptedException {
        // Insertion order follows drawing order. A text drawn twice keeps only its last point,
        // since keys are the trimmed strings.
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // The first round always runs; later rounds run only while wanted is missing. 50 rounds of
        // 200 ms of looper time give the ~10 s, and the short real sleep lets background loading
        // or rendering advance.
        for (int i = 0; i < 50 && (i == 0 || !drawn.containsKey(wanted)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(i == 0 ? 0 : 50);
            // Cleared each round so the map holds only the latest frame, never texts from an
            // earlier screen.
            drawn.clear();
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) {
                    // Only the [s, e) slice is recorded, since the CharSequence may hold more than
                    // the drawn run.
                    keep(t.subSequence(s, e).toString(), x, y);
                }

                @Override
                public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) {
                    keep(t.subSequence(s, e).toString(), x, y);
                }

                private void keep(String text, float x, float y) {
                    float[] point = {x, y};
                    // The canvas matrix carries the parent offsets at this point, so mapping turns
                    // the view-local baseline origin into window coordinates that tap() can use.
                    getMatrix().mapPoints(point);
                    drawn.put(text.trim(), point);
                }
            });
        }
        // On failure the message lists every text the last frame drew.
        assertTrue(wanted + " in " + drawn.keySet(), drawn.containsKey(wanted));
        return drawn;
    }

    private static void tap(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both events share one down time and end 50 ms apart, so they form a short tap. The 500
        // ms idle afterwards lets the click handler and any animation run.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void tapText(View root, Map<String, float[]> drawn, String text) {
        // Aims 4 px past the text's start and 6 px above its baseline, so the touch lands on the
        // glyphs rather than below them.
        tap(root, drawn.get(text)[0] + 4, drawn.get(text)[1] - 6);
    }

    /** Taps the toolbar icon that stands index places (48 dp each) left of the right edge, on the title's line. */
    private static void tapIcon(View root, float[] title, int index) {
        float dp = root.getResources().getDisplayMetrics().density;
        // Icon centres sit 24 dp in from the right edge, then every 48 dp. At density 1 on a 320
        // px window, index 2 is at x = 200, 6 dp above the title's baseline.
        tap(root, root.getWidth() - (24 + 48 * index) * dp, title[1] - 6 * dp);
    }

    /** Opens the search bar, whose field shows shown (its placeholder or the last text), and types typed in its place. */
    private static void typeInSearch(View root, float[] title, String shown, String typed) throws InterruptedException {
        // Index 0 opens the search bar. The tap 100 px right of the shown text focuses its field.
        tapIcon(root, title, 0);
        tap(root, drawnAt(root, shown).get(shown)[0] + 100, drawnAt(root, shown).get(shown)[1] - 6);
        View editor = textEditor(root);
        assertNotNull("the search field takes text input", editor);
        InputConnection input = editor.onCreateInputConnection(new EditorInfo());
        // Sends one delete per character of the old text; the placeholder is skipped because it is
        // not content. For example, shown "3" gets one delete before "9" is typed.
        for (int i = 0; !shown.equals("搜索文字或页码") && i < shown.length(); i++) {
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        // newCursorPosition 1 leaves the cursor after the committed text.
        input.commitText(typed, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Depth-first search returning the first view that reports itself a text editor, or null if
     * there is none.
     */
    private static View textEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textEditor(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void opensOnPageOneAndATapOnTheRightTurnsThePage() throws Exception {
        // Pages have no content stream, so the page label is the only text the page itself adds.
        String page = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 100 200] >>";
        View root = open(pdf("atlas.pdf", "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >>", page, page));
        drawnAt(root, "1/2");
        // Three quarters of the width lies in the right half, which turns forward.
        tap(root, root.getWidth() * 0.75f, root.getHeight() / 2f);
        drawnAt(root, "2/2");
    }

    /** The page keys turn the pages: D-pad right or Page Down to the next, D-pad left or Page Up to the previous, none past the ends. */
    @Test
    public void thePageKeysTurnThePages() throws Exception {
        String page = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 100 200] >>";
        View root = open(pdf("atlas.pdf", "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >>", page, page));
        drawnAt(root, "1/2");
        // The order tests both ends. Left on page 1 stays at 1/2, right goes to 2/2, Page Down on
        // the last page stays at 2/2, and Page Up returns to 1/2.
        int[] keys = {KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_PAGE_DOWN, KeyEvent.KEYCODE_PAGE_UP};
        String[] shown = {"1/2", "2/2", "2/2", "1/2"};
        for (int i = 0; i < keys.length; i++) {
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keys[i]));
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keys[i]));
            drawnAt(root, shown[i]);
        }
    }

    /**
     * The footer's 背景 opens 阅读背景, whose 深色背景 darkens the screen and closes it; its 设置 opens 阅读设置, whose 显示进度 switch hides the
     * page number and whose 滚动方向 picked is shown again when the book is opened again; under 中文 (台灣) 阅读设置 shows in Traditional.
     */
    @Test
    public void theFooterOpensTheBackgroundAndSettingsPanels() throws Exception {
        String page = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 100 200] >>";
        String book = importBook(pdf("atlas.pdf", "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >>", page, page));
        View root = open(book);
        // y is 6 dp above the page label's baseline: the footer row that the taps below use.
        float dp = root.getResources().getDisplayMetrics().density, y = drawnAt(root, "1/2").get("1/2")[1] - 6 * dp;
        // The pixel is sampled before the background change, so the assertion below can see the
        // darker colour.
        int light = pixel(root, root.getWidth() / 2f, y);
        tap(root, root.getWidth() - 72 * dp, y);
        tapText(root, drawnAt(root, "深色背景"), "深色背景");
        // The panel is gone once its texts are no longer drawn beside the page label.
        assertFalse(drawnAt(root, "1/2").containsKey("深色背景"));
        assertNotEquals(light, pixel(root, root.getWidth() / 2f, y));
        // The control 24 dp from the right edge opens 阅读设置.
        tap(root, root.getWidth() - 24 * dp, y);
        // Waiting for 横向滚动 shows that the current direction is listed. The tap lands 40 dp from
        // the right, 4 dp below 显示进度's baseline, on that row's switch.
        tap(root, root.getWidth() - 40 * dp, drawnAt(root, "横向滚动").get("显示进度")[1] + 4 * dp);
        assertFalse(drawnAt(root, "显示进度").containsKey("1/2"));
        tapText(root, drawnAt(root, "滚动方向"), "滚动方向");
        tapText(root, drawnAt(root, "纵向滚动"), "纵向滚动");
        // Reopening the same id reads the saved direction back; the panel must then list 纵向滚动
        // without 横向滚动.
        root = open(book);
        tap(root, root.getWidth() - 24 * dp, y);
        assertFalse(drawnAt(root, "纵向滚动").containsKey("横向滚动"));
        // commit() writes synchronously, so the language is stored before the reader is opened
        // again.
        RuntimeEnvironment.getApplication().getSharedPreferences("reader_zen_app_preferences", 0).edit().putString("APP_LANGUAGE", "zh-TW").commit();
        root = open(book);
        tap(root, root.getWidth() - 24 * dp, y);
        assertTrue(drawnAt(root, "閱讀設置").containsKey("顯示進度"));
    }

    @Test
    public void outlineThumbnailsPageJumpAndSearchReachTheirPagesAndAFakePdfShowsItsFailure() throws Exception {
        // Objects: 1 is the catalog, 2 the page tree, 3–5 the pages with contents 11–13, 6 the
        // font, 7 the outline root, and 8–10 its items. So pages 1–3 show alpha, zebra and omega.
        File book = pdf("atlas.pdf", "<< /Type /Catalog /Pages 2 0 R /Outlines 7 0 R >>",
                "<< /Type /Pages /Kids [3 0 R 4 0 R 5 0 R] /Count 3 >>", page(11), page(12), page(13),
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Type /Outlines /First 8 0 R /Last 10 0 R /Count 3 >>",
                outline("Opening", 3, "/Next 9 0 R"), outline("Middle", 4, "/Prev 8 0 R /Next 10 0 R"), outline("Closing", 5, "/Prev 9 0 R"),
                text("alpha"), text("zebra"), text("omega"));
        View root = open(book);
        // The title is drawn as "atlas", the file name without its extension; icon taps aim at its
        // line.
        float[] title = drawnAt(root, "1/3").get("atlas");

        // Index 2 opens the outline panel.
        tapIcon(root, title, 2);
        Map<String, float[]> outline = drawnAt(root, "Closing");
        assertTrue(outline.containsKey("Opening") && outline.containsKey("Middle"));
        // The panel's page field keeps taking input while the screen under the sheet changes (Middle's page, its image):
        // what is typed follows the 2 that Middle sets, and 跳转 goes to that page (23, the last).
        tap(root, outline.get("输入页码")[0] + 20, outline.get("跳转")[1] - 6);
        tapText(root, outline, "Middle");
        drawnAt(root, "2/3");
        textEditor(root).onCreateInputConnection(new EditorInfo()).commitText("3", 1);
        // The panel's caption now reads 第 2 / 3 页 after the outline moved to Middle.
        tapText(root, drawnAt(root, "第 2 / 3 页"), "跳转");
        Map<String, float[]> jumped = drawnAt(root, "第 3 / 3 页");
        // Outside the sheet, which stands up from the bottom as high as its content: on the dimmed page above its heading.
        tap(root, root.getWidth() / 2f, jumped.get("跳转页面")[1] / 2);

        // Index 1 opens the thumbnails; tapping the label "1" returns to page 1.
        tapIcon(root, title, 1);
        tapText(root, drawnAt(root, "缩略图"), "1");
        drawnAt(root, "1/3");

        typeInSearch(root, title, "搜索文字或页码", "3");
        tapText(root, drawnAt(root, "跳转页面"), "跳转页面");
        drawnAt(root, "3/3");
        // A tap on the left quarter turns back one page.
        tap(root, root.getWidth() * 0.25f, root.getHeight() / 2f);
        drawnAt(root, "2/3");
        // 9 exceeds the page count, and the jump still ends on the last page, 3/3.
        typeInSearch(root, title, "3", "9");
        tapText(root, drawnAt(root, "跳转页面"), "跳转页面");
        drawnAt(root, "3/3");

        // A non-number runs a text search. The result list opened by icon 1 labels each hit with
        // its page, two spaces and the word, and page 1's alpha must not match.
        typeInSearch(root, title, "9", "zebra");
        tapIcon(root, title, 1);
        Map<String, float[]> found = drawnAt(root, "2  zebra");
        assertFalse(found.keySet().toString(), found.containsKey("1  alpha"));
        tapText(root, found, "2  zebra");
        drawnAt(root, "2/3");

        File fake = folder.newFile("fake.pdf");
        // Text with no PDF structure goes through the same import and open path.
        Files.write(fake.toPath(), "not a pdf at all".getBytes(StandardCharsets.ISO_8859_1));
        Map<String, float[]> failed = drawnAt(open(fake), "File not in PDF format or corrupted.");
        // No "n/m" label means no page was shown next to the failure.
        assertFalse(failed.keySet().toString(), failed.keySet().stream().anyMatch(shown -> shown.matches("\\d+/\\d+")));
    }
}
