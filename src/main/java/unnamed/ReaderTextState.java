/*
 * Immutable snapshot of the page the reader shows, handed to read-aloud: its start offset in the
 * chapter, or -1 when unknown, and its text.
 */
package unnamed;

/** What the reader shows now for read-aloud: the page's start offset in the chapter (-1 unknown) and its text. */
public final class ReaderTextState {
    public final int pageStart;
    public final String pageText;

    public ReaderTextState(int pageStart, String pageText) {
        this.pageStart = pageStart;
        this.pageText = pageText;
    }
}
