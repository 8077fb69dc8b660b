/*
 * An immutable value record of one replacement draft; the mask constructor lets callers pass only
 * some fields, and equality compares all ten fields, checking the strings null-safely.
 */
package unnamed;

/**
 * A draft of a text replacement in the reader (the "ReaderReplace" flow): the chapter (its id or
 * index) and title, the text to replace, up to 30 characters before and after it in the chapter,
 * the replacement (null until entered), the line colour and type (0 to 3) it is marked with and
 * its start offset in the chapter. The masked constructor (bit i set keeps argument i's default:
 * null for id, replacement and colour, "" for the context strings, 0 for numbers) is built from a
 * long-press selection (SelectionDraft, another name for it) or from typed text with only the
 * chapter and the text. Inferred from those two callers.
 */
public class TextReplacement {
    public final String id;
    public final long chapter;
    public final String chapterTitle;
    public final String text;
    public final String before;
    public final String after;
    public final String replacement;
    public final String lineColor;
    public final int lineType;
    public final int startIndex;

    /**
     * Each mask bit picks the default for one argument in declaration order, from bit 0 (id) to
     * bit 9 (startIndex); chapterTitle defaults to null and text to the empty string. Example:
     * mask 192 (64 + 128) keeps every argument except replacement and lineColor, which become
     * null.
     */
    public TextReplacement(String id, long chapter, String chapterTitle, String text, String before, String after,
            String replacement, String lineColor, int lineType, int startIndex, int mask) {
        this.id = (mask & 1) != 0 ? null : id;
        this.chapter = (mask & 2) != 0 ? 0L : chapter;
        this.chapterTitle = (mask & 4) != 0 ? null : chapterTitle;
        this.text = (mask & 8) != 0 ? "" : text;
        this.before = (mask & 16) != 0 ? "" : before;
        this.after = (mask & 32) != 0 ? "" : after;
        this.replacement = (mask & 64) != 0 ? null : replacement;
        this.lineColor = (mask & 128) != 0 ? null : lineColor;
        this.lineType = (mask & 256) != 0 ? 0 : lineType;
        this.startIndex = (mask & 512) != 0 ? 0 : startIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextReplacement)) {
            return false;
        }
        TextReplacement r = (TextReplacement) o;
        // The primitive fields are checked first, so most mismatches fail before any string
        // comparison.
        return chapter == r.chapter && lineType == r.lineType && startIndex == r.startIndex
                && EqualityUtils.areEqual(id, r.id) && EqualityUtils.areEqual(chapterTitle, r.chapterTitle)
                && EqualityUtils.areEqual(text, r.text) && EqualityUtils.areEqual(before, r.before)
                && EqualityUtils.areEqual(after, r.after) && EqualityUtils.areEqual(replacement, r.replacement)
                && EqualityUtils.areEqual(lineColor, r.lineColor);
    }

    /**
     * Hashes only id, chapter, text, replacement, lineType and startIndex, which are a subset of
     * the fields equals compares. So equal drafts always hash alike, while drafts that differ only
     * in title, context or colour share a hash.
     */
    @Override
    public int hashCode() {
        int h = id == null ? 0 : id.hashCode();
        h = h * 31 + Long.hashCode(chapter);
        h = h * 31 + (text == null ? 0 : text.hashCode());
        h = h * 31 + (replacement == null ? 0 : replacement.hashCode());
        return (h * 31 + lineType) * 31 + startIndex;
    }
}
