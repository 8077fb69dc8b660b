/*
 * Immutable value for one reader page: its text, chapter index and title, start and end offsets, a
 * set of continued paragraph indexes and a block list. Instances compare field by field. The full
 * constructor rejects a null text or title, and the short constructor fills defaults from a bit
 * mask; EMPTY is built with the short one.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ReaderPageContent {

    /**
     * Mask 126 sets bits 2 through 64, so the chapter index becomes -1, the title empty and the
     * end offset 0. The null title argument is replaced before the full constructor's null check
     * sees it.
     */
    public static final ReaderPageContent EMPTY = new ReaderPageContent("", 0, null, 0, 126);
    public final String text;
    public final int chapterIndex;
    public final Set continuedParagraphIndexes;
    public final String chapterTitle;
    public final int startOffset;
    public final int endOffset;
    public final List blocks;

    public ReaderPageContent(String text, int chapterIndex, Set continuedParagraphIndexes, String chapterTitle, int startOffset, int endOffset, List blocks) {
        // getClass throws NullPointerException for a null text or title; the set and the block
        // list are not checked.
        text.getClass();
        chapterTitle.getClass();
        this.text = text;
        this.chapterIndex = chapterIndex;
        this.continuedParagraphIndexes = continuedParagraphIndexes;
        this.chapterTitle = chapterTitle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.blocks = blocks;
    }

    // set bits in mask replace the matching arguments with their defaults
    public ReaderPageContent(String text, int chapterIndex, String chapterTitle, int endOffset, int mask) {
        // Only bits 2, 8 and 32 are read. startOffset is always 0, and the set and block list are
        // always the empty singletons, whatever the mask. For example, mask 8 keeps the chapter
        // index and end offset but uses an empty title.
        this(text, (mask & 2) != 0 ? -1 : chapterIndex, EmptySet.INSTANCE, (mask & 8) != 0 ? "" : chapterTitle, 0, (mask & 32) != 0 ? 0 : endOffset, EmptyList.INSTANCE);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReaderPageContent)) {
            return false;
        } else {
            ReaderPageContent content = (ReaderPageContent) other;
            if (!EqualityUtils.areEqual(this.text, content.text)) {
                return false;
            } else if (this.chapterIndex != content.chapterIndex) {
                return false;
            } else if (!EqualityUtils.areEqual(this.continuedParagraphIndexes, content.continuedParagraphIndexes)) {
                return false;
            } else if (!EqualityUtils.areEqual(this.chapterTitle, content.chapterTitle)) {
                return false;
            } else if (this.startOffset != content.startOffset) {
                return false;
            } else if (this.endOffset != content.endOffset) {
                return false;
            } else if (!EqualityUtils.areEqual(this.blocks, content.blocks)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in with multiplier 31 in the same order equals compares them, so equal
        // pages hash alike.
        int result = this.text.hashCode() * 31;
        result = LogBuilderKt.mixHash(this.chapterIndex, result, 31);
        result = (result + this.continuedParagraphIndexes.hashCode()) * 31;
        result = MiscHelpers.mixStringHash(this.chapterTitle, result, 31);
        result = LogBuilderKt.mixHash(this.startOffset, result, 31);
        result = LogBuilderKt.mixHash(this.endOffset, result, 31);
        return result + this.blocks.hashCode();
    }

    @Override
    public String toString() {
        // The builder receives the leading labels, text and chapter index, then the remaining
        // fields are appended in declaration order.
        StringBuilder builder = LogBuilderKt.newBuilder(this.chapterIndex, "ReaderPageContent(text=", this.text, ", chapterIndex=", ", continuedParagraphIndexes=");
        builder.append(this.continuedParagraphIndexes);
        builder.append(", chapterTitle=");
        builder.append(this.chapterTitle);
        builder.append(", startOffset=");
        MiscHelpers.appendTwoInts(builder, this.startOffset, ", endOffset=", this.endOffset, ", blocks=");
        builder.append(this.blocks);
        builder.append(")");
        return builder.toString();
    }
}
