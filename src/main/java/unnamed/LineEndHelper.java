/*
 * Finds where a line's visible text ends by scanning backward from a line end in an Android
 * Layout's text.
 */
package unnamed;

import android.text.Layout;

/**
 * The line helper of a {@link ParagraphTextLayout} (Compose's LayoutHelper): source is the
 * android Layout it reads; adjustLineEnd gives a line's visible end, its end with the trailing
 * spaces and line break dropped. MultiParagraphLayout named it ReaderPageState, a name the reader
 * pages keep.
 */
public final class LineEndHelper {
    public final Object source;

    public LineEndHelper(Layout layout) {
        this.source = layout;
    }

    /** Steps lineEnd back over white space and line breaks, never before lineStart. */
    public final int adjustLineEnd(int lineEnd, int lineStart) {
        CharSequence text = ((Layout) this.source).getText();
        // Clamped to the text length so a line end past the text cannot index out of range.
        int end = Math.min(lineEnd, text.length());
        while (end > lineStart && isLineEndSpace(text.charAt(end - 1))) {
            end--;
        }
        return end;
    }

    private static boolean isLineEndSpace(char c) {
        // Counts space, tab, newline and the Unicode space separators as trailing space. It does
        // not count the no-break spaces U+00A0, U+2007 and U+202F, or a carriage return.
        return c == ' ' || c == '\n' || c == '\u1680' || (c >= '\u2000' && c <= '\u200a' && c != '\u2007')
                || c == '\u205f' || c == '\u3000' || c == '\t';
    }
}
