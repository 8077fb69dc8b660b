/*
 * Abstract PdfStreamDictionary whose subclasses implement openStream, returning a PdfInputStream
 * shaped by the given Options.
 */
package unnamed;

/**
 * A PDF stream as the form XObject names it: the same thing as PdfStream, which extends it and
 * holds the data; openStream gives the decoded data.
 */
public abstract class StreamDictionary extends PdfStreamDictionary {
    public abstract PdfInputStream openStream(Options options);
}
