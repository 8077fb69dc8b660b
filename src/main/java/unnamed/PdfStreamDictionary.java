package unnamed;

/**
 * The dictionary part of a PDF stream (Length, Filter and the stream's own entries). A PDF stream
 * is a dictionary followed by data, so PdfStream extends this class and is its own dictionary.
 */
public class PdfStreamDictionary extends Paint2 {
}
