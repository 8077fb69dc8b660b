/*
 * Most fields are fixed in the constructor. input is built from the text at once, while metrics
 * and annotated start null and are set from outside. Until metrics is set, both direction queries
 * answer Ltr and both overflow checks answer false.
 */
package unnamed;

import android.text.Layout;

/**
 * A paragraph of a book as the reader shows it: its id, chapter, index in the chapter (index),
 * text, start offset in the chapter (start), length, image (for an image paragraph) and flags;
 * once laid out, also its layout input and line metrics, which give text directions and overflow.
 * annotated is the selection cursor over its text when it is selected.
 */
public final class Paragraph {
    public final String id;
    public final int chapterIndex;
    public final int indexInChapter;
    public final int index;
    public final String text;
    public final int startOffset;
    public final int start;
    public final int length;
    public final ImageRef image;
    public final boolean isTitle;
    public final boolean isBlankLine;
    public final boolean endsPage;
    public final boolean suppressEndSpacing;
    public TextSegment input;
    public TextLineMetrics metrics;
    public SelectionCursor annotated;

    public Paragraph(String id, int chapterIndex, int indexInChapter, String text, int startOffset, ImageRef image, boolean isTitle,
            boolean isBlankLine, boolean endsPage, boolean suppressEndSpacing) {
        this.id = id;
        this.chapterIndex = chapterIndex;
        this.indexInChapter = indexInChapter;
        // index copies indexInChapter and start copies startOffset, so each pair always holds the
        // same value.
        this.index = indexInChapter;
        this.text = text;
        this.startOffset = startOffset;
        this.start = startOffset;
        // length counts the text's chars, so text must not be null.
        this.length = text.length();
        this.image = image;
        this.isTitle = isTitle;
        this.isBlankLine = isBlankLine;
        this.endsPage = endsPage;
        this.suppressEndSpacing = suppressEndSpacing;
        // The layout input is built from the same text at construction, before any metrics exist.
        this.input = new TextSegment(text);
    }

    /** The direction of the bidi run at the offset. */
    public TextHit getBidiRunDirection(int offset) {
        // The offset is clamped into the text first: for text "abc", offset 7 reads char 2 and
        // offset -3 reads char 0.
        return metrics != null && metrics.layout.isRtlCharAt(Math.max(0, Math.min(offset, text.length() - 1))) ? TextHit.Rtl : TextHit.Ltr;
    }

    /** The direction of the paragraph (its line) at the offset. */
    public TextHit getParagraphDirection(int offset) {
        if (metrics == null) return TextHit.Ltr;
        // Unlike the bidi query, this one hands the offset to the line lookup without clamping.
        int line = metrics.getLineForOffset(offset);
        return metrics.layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? TextHit.Rtl : TextHit.Ltr;
    }

    public boolean didOverflowHeight() {
        // False whenever the paragraph has not been laid out yet.
        return metrics != null && metrics.didOverflowHeight();
    }

    public boolean didOverflowWidth() {
        return metrics != null && metrics.didOverflowWidth();
    }
}
