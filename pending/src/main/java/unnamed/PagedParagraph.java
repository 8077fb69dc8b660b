package unnamed;

/** A paragraph measured for paging: its text and laid-out lines. */
public final class PagedParagraph {
    public final AnnotatedText text;
    public final TextLineMetrics lines;

    public PagedParagraph(AnnotatedText text, TextLineMetrics lines) {
        this.text = text;
        this.lines = lines;
    }
}
