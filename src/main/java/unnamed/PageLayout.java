/*
 * Immutable value holding one reading position: two paragraph offsets, the visible text with its
 * start offset, a progress fraction and a flags int. equals and hashCode cover all six fields, so
 * two layouts are equal only when every field matches, and they can serve as map keys.
 */
package unnamed;

/**
 * Where reading aloud is on a scrolled page: the paragraph being read (its start offset in the
 * chapter and its length, at least 1), the text shown for it (cut to 80 characters around the
 * reading position) with the offset that text starts at, and the progress through the chapter
 * (0..1). flags are the defaults bits its builders pass, kept for equality with copies.
 */
public final class PageLayout {
    public final int paragraphStart;
    public final int paragraphLength;
    public final String text;
    public final int textStart;
    public final float progress;
    public final int flags;

    public PageLayout(int paragraphStart, int paragraphLength, String text, int textStart, float progress, int flags) {
        this.paragraphStart = paragraphStart;
        this.paragraphLength = paragraphLength;
        this.text = text;
        this.textStart = textStart;
        this.progress = progress;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageLayout)) {
            return false;
        }
        PageLayout that = (PageLayout) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return paragraphStart == that.paragraphStart && paragraphLength == that.paragraphLength
                && java.util.Objects.equals(text, that.text) && textStart == that.textStart
                && Float.compare(progress, that.progress) == 0 && flags == that.flags;
    }

    @Override
    public int hashCode() {
        // Fields are combined with the usual multiplier 31 in the same order equals compares them;
        // a null text contributes 0.
        int result = Integer.hashCode(paragraphStart);
        result = result * 31 + Integer.hashCode(paragraphLength);
        result = result * 31 + (text != null ? text.hashCode() : 0);
        result = result * 31 + Integer.hashCode(textStart);
        result = result * 31 + Float.hashCode(progress);
        return result * 31 + Integer.hashCode(flags);
    }

    @Override
    public String toString() {
        // flags does not appear in the text, so two layouts that print the same may still differ
        // in flags.
        return "PageLayout(paragraphStart=" + paragraphStart + ", paragraphLength=" + paragraphLength + ", text=" + text
                + ", textStart=" + textStart + ", progress=" + progress + ")";
    }
}
