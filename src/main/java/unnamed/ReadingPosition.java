/*
 * A value type whose equality and hash use all three fields, while toString leaves the page text
 * out.
 */
package unnamed;

/**
 * The page the reader shows: its index within the chapter, the chapter's page count and the
 * page's text (counted for reading statistics once the page is left).
 */
public final class ReadingPosition {
    public final int page;
    public final int pageCount;
    public final String text;

    public ReadingPosition(int page, int pageCount, String text) {
        this.page = page;
        this.pageCount = pageCount;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadingPosition)) {
            return false;
        }
        ReadingPosition position = (ReadingPosition) other;
        // Objects.equals lets two positions with null text compare as equal instead of throwing.
        return page == position.page && pageCount == position.pageCount && java.util.Objects.equals(text, position.text);
    }

    @Override
    public int hashCode() {
        // Mixes the same fields with 31. For example, page 2, pageCount 10 and null text give
        // (2*31+10)*31 = 2232.
        return (page * 31 + pageCount) * 31 + (text == null ? 0 : text.hashCode());
    }

    @Override
    public String toString() {
        // Leaves out the text, so even a long page prints as a short line.
        return "ReadingPosition(page=" + page + ", pageCount=" + pageCount + ")";
    }
}
