/*
 * Holds the root object that provide returns: either an existing stream dictionary, or a new
 * stream with an empty body.
 */
package unnamed;

/**
 * A PDF stream as an XObject holds it (PDFBox's PDStream): root is the stream itself (its
 * dictionary and data). Made for a new document, it is a new, empty stream.
 */
public final class EpubBook implements PdfObjectProvider {
    public final ChainableBase root;

    public EpubBook(PdfDictionary stream) {
        this.root = stream;
    }

    public EpubBook(PdfGraphicsState document) {
        // The document argument is not read; every call builds a new PdfStream with zero bytes of
        // data.
        this.root = new PdfStream(new Paint2(), new byte[0]);
    }

    @Override
    public ChainableBase provide() {
        return this.root;
    }
}
