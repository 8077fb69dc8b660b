/*
 * Reads a whole PDF into memory, parses it with PdfParser, and serves its catalog, pages and
 * information dictionary from the parsed trailer. Every load path ends in the private load(byte[],
 * File), which parses and then requires a catalog dictionary in the trailer. The catalog wrapper
 * is created on first use and kept. close clears the parser's object tables once.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A PDF document (AnnotationDocument is its name in the annotation code): open or load reads a file with
 * PdfParser; catalog gives the document catalog (the trailer's /Root, wrapped in AcroFormFixer,
 * which also repairs and serves the form); baseDocument is the low-level document (its trailer and
 * its objects); resourceCache holds resources its pages share. A new document (no file) has an
 * empty trailer, to which its catalog adds itself. close lets the objects go.
 */
public final class PdfGraphicsState implements AnnotationDocument, Closeable {
    public final PdfParser baseDocument;
    public final PdfResources resourceCache = new PdfResources();
    public final File file;
    private AcroFormFixer catalog;
    private boolean closed;

    /** A new, empty document. */
    public PdfGraphicsState() {
        // The parser is given no bytes, and parse is never called on it.
        this.baseDocument = new PdfParser(new byte[0]);
        this.file = null;
    }

    private PdfGraphicsState(PdfParser parser, File file) {
        this.baseDocument = parser;
        this.file = file;
    }

    /** Reads the PDF file; fails with an IOException when it is no PDF, damaged past repair or encrypted. */
    public static PdfGraphicsState open(File file) throws IOException {
        byte[] data;
        try (InputStream in = new FileInputStream(file)) {
            // The stream is closed before parsing starts; the file is kept only as a reference in
            // the field.
            data = readAll(in);
        }
        return load(data, file);
    }

    public static PdfGraphicsState load(File file) throws IOException {
        return open(file);
    }

    public static PdfGraphicsState load(InputStream in) throws IOException {
        return load(readAll(in), null);
    }

    public static PdfGraphicsState load(byte[] data) throws IOException {
        return load(data, null);
    }

    private static PdfGraphicsState load(byte[] data, File file) throws IOException {
        PdfParser parser = new PdfParser(data);
        // parse must run before the trailer is read; it is where damaged or encrypted files fail.
        parser.parse();
        PdfGraphicsState document = new PdfGraphicsState(parser, file);
        // The trailer entry under ACRO_FORM_KEY must be a Paint2, or the whole load fails even
        // though parsing succeeded.
        if (!(parser.trailer.getDirect(AttributeKey.ACRO_FORM_KEY) instanceof Paint2)) {
            throw new IOException("Missing root object specification in trailer.");
        }
        return document;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[65536];
        // Reads until read reports the end of the stream, reusing one 64 KB buffer for every
        // chunk.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The document catalog; a new document gets an empty one, registered in its trailer. */
    public AcroFormFixer catalog() {
        if (this.catalog == null) {
            ChainableBase root = this.baseDocument.trailer.getDirect(AttributeKey.ACRO_FORM_KEY);
            // A root that is not a Paint2 gets a fresh catalog; the result is cached, so later
            // trailer changes do not replace it.
            this.catalog = root instanceof Paint2 ? new AcroFormFixer((Paint2) root, this) : new AcroFormFixer(this);
        }
        return this.catalog;
    }

    public AcroFormFixer getCatalog() {
        return catalog();
    }

    /** The document's pages. */
    public PageTree getPages() {
        return catalog().pages();
    }

    public int getNumberOfPages() {
        return getPages().getCount();
    }

    /** The page at a 0-based index. */
    public PdfPageRef getPage(int index) {
        return getPages().get(index);
    }

    /** The document information dictionary (Title, Author...), or null. */
    public Paint2 getDocumentInformation() {
        return this.baseDocument.trailer.getDictionary(AttributeKey.INFO);
    }

    public float getVersion() {
        return this.baseDocument.version;
    }

    public boolean isClosed() {
        return this.closed;
    }

    @Override
    public void close() {
        // The closed flag turns a second close into a no-op; clearing objects and objectStreams
        // drops every parsed object the parser holds.
        if (!this.closed) {
            this.closed = true;
            this.baseDocument.objects.clear();
            this.baseDocument.objectStreams.clear();
        }
    }
}
