package unnamed;

/**
 * Where a PDF content reader's decoded /Contents text goes: accept hands the text to the reader
 * that made the sink, which keeps it as its contents.
 */
public final class ContentSink {
    public final PdfContentReader reader;

    public ContentSink(PdfContentReader reader) {
        this.reader = reader;
    }

    public void accept(String text) {
        reader.setContents(text);
    }
}
