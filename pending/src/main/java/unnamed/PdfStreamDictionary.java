package unnamed;

/**
 * The dictionary part of a PDF stream (Length, Filter and the stream's own entries).
 */
public final class PdfStreamDictionary extends PdfDictionary {
}
