/*
 * Writes a two-page PDF by hand and checks the bitmap sizes renderPdfPage gives for each page at a
 * target width. It also checks the pixels renderWithPdfium draws for the second page, and that
 * renderPdfPage throws IOException for a file that is not a PDF.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Rendering a page of a PDF book: each page at its own aspect, through the PDFium path and the built-in one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfRenderUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A two-page PDF: a landscape page 200x100 and a portrait page 100x200 with a filled square. */
    private File twoPagePdf() throws IOException {
        // A PDF content stream that sets a black fill and fills a 50x50 rectangle at (10, 10) in
        // page units; only the second page uses it, so the first page is blank.
        String content = "0 0 0 rg 10 10 50 50 re f";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 100] >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 100 200] /Contents 5 0 R >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            // Object i + 1 starts at the current length; the text is written as ISO-8859-1 with
            // one byte per char, so this length is its byte offset, which the xref table needs.
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        // The xref lists object 0 as the free entry with generation 65535, then one entry per
        // object; the format gives each entry a fixed 20 bytes.
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        // startxref holds the byte where the xref section begins.
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        File file = folder.newFile("book.pdf");
        Files.write(file.toPath(), pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        return file;
    }

    @Test
    public void rendersEachPageAtItsOwnAspect() throws Exception {
        File pdf = twoPagePdf();
        Bitmap first = PdfRenderUtil.renderPdfPage(RuntimeEnvironment.getApplication(), pdf, 0, 400);
        // Page 0 is 200x100, so a width of 400 gives 400 / 200 * 100 = 200 rows.
        assertEquals(400, first.getWidth());
        assertEquals(200, first.getHeight());
        // Index 9 is past the two pages; an 800-high bitmap is the 100x200 page at width 400, so
        // the expected result is the last page.
        Bitmap second = PdfRenderUtil.renderPdfPage(RuntimeEnvironment.getApplication(), pdf, 9, 400);
        assertEquals(800, second.getHeight());

        // At width 100 the second page draws at scale 1. PDF y runs up from the bottom, so page
        // point (30, 30) inside the square is bitmap row 200 - 30, and bitmap point (90, 10) falls
        // outside the square and is expected white.
        Bitmap drawn = PdfRenderUtil.renderWithPdfium(pdf, 1, 100);
        assertEquals(100, drawn.getWidth());
        assertEquals(200, drawn.getHeight());
        assertEquals(Color.BLACK, drawn.getPixel(30, 200 - 30));
        assertEquals(Color.WHITE, drawn.getPixel(90, 10));
    }

    @Test
    public void aFileThatIsNotAPdfFails() throws Exception {
        // The file ends in .pdf but holds plain text, so only its content can make the call fail.
        File text = folder.newFile("notes.pdf");
        Files.write(text.toPath(), "plain text".getBytes(StandardCharsets.UTF_8));
        assertThrows(IOException.class, () -> PdfRenderUtil.renderPdfPage(RuntimeEnvironment.getApplication(), text, 0, 100));
    }
}
