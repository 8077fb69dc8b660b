/*
 * A chapter row that extends ChapterEntry with a character count and two alias fields copied at
 * construction. The masked constructor and copy both read bits 16, 32, 64 and 128 as
 * contentFileName, contentStart, contentEnd and openingText, but give the bits different meanings.
 * equals, hashCode and toString cover the same eight values and leave out the aliases.
 */
package unnamed;

public final class TxtChapterMeta extends ChapterEntry {

    // index, title, fileName, contentFileName, contentStart, contentEnd and openingText are
    // ChapterEntry's fields (the chapter row as TxtChapterCache reads it).
    public final int charCount;

    public TxtChapterMeta(int index, String title, String fileName, int charCount, String contentFileName, long contentStart, long contentEnd, String openingText, int mask) {
        // A set bit replaces that argument with its default: 16 nulls contentFileName, 32 and 64
        // zero contentStart and contentEnd, and 128 nulls openingText. Mask 48 therefore sets
        // contentFileName to null and contentStart to 0 but keeps contentEnd and openingText as
        // given. Lower bits have no effect here.
        this(index, title, fileName, charCount, (mask & 16) != 0 ? null : contentFileName, (mask & 32) != 0 ? 0L : contentStart, (mask & 64) != 0 ? 0L : contentEnd, (mask & 128) != 0 ? null : openingText);
    }

    public TxtChapterMeta(int index, String title, String fileName, int charCount, String contentFileName, long contentStart, long contentEnd, String openingText) {
        // title must be non-null, since requireNonNull throws NullPointerException; fileName and
        // the content fields are not checked here.
        super(index, java.util.Objects.requireNonNull(title), fileName, contentFileName, contentStart, contentEnd, openingText);

        this.charCount = charCount;
        // length and richContent are fixed copies of charCount and contentFileName.
        this.length = charCount;
        this.richContent = contentFileName;
    }

    /** charCount, as the paged reader reads it. */
    public final int length;
    /** contentFileName: set for a chapter whose content sits in its own (EPUB) file. */
    public final String richContent;

    /** copy under the compiled callers' name (same arguments and mask). */
    public static TxtChapterMeta copy$default(TxtChapterMeta chapterMeta, int index, String title, int charCount, int mask) {
        return copy(chapterMeta, index, title, charCount, mask);
    }

    public static TxtChapterMeta copy(TxtChapterMeta chapterMeta, int index, String title, int charCount, int mask) {
        // Bits 1, 2 and 8 keep the original's index, title and charCount over the arguments, and
        // fileName is always kept. For the content fields, a set bit keeps the original's value
        // and a clear bit gives null or 0. So copy(m, 3, "t", 0, 249) keeps everything except the
        // title. Mask 0 keeps only fileName from m and clears all four content fields.
        if ((mask & 1) != 0) {
            index = chapterMeta.index;
        }
        if ((mask & 2) != 0) {
            title = chapterMeta.title;
        }
        String fileName = chapterMeta.fileName;
        if ((mask & 8) != 0) {
            charCount = chapterMeta.charCount;
        }
        String contentFileName = (mask & 16) != 0 ? chapterMeta.contentFileName : null;
        long contentStart = (mask & 32) != 0 ? chapterMeta.contentStart : 0L;
        long contentEnd = (mask & 64) != 0 ? chapterMeta.contentEnd : 0L;
        String openingText = (mask & 128) != 0 ? chapterMeta.openingText : null;
        // A null title argument with bit 2 clear throws NullPointerException here.
        title.getClass();
        fileName.getClass();
        return new TxtChapterMeta(index, title, fileName, charCount, contentFileName, contentStart, contentEnd, openingText);
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TxtChapterMeta)) {
            return false;
        }
        TxtChapterMeta that = (TxtChapterMeta) obj;
        // Compares the eight constructor values; length and richContent follow from charCount and
        // contentFileName, so they need no check.
        if (this.index != that.index) {
            return false;
        }
        if (!EqualityUtils.equal(this.title, that.title)) {
            return false;
        }
        if (!EqualityUtils.equal(this.fileName, that.fileName)) {
            return false;
        }
        if (this.charCount != that.charCount) {
            return false;
        }
        if (!EqualityUtils.equal(this.contentFileName, that.contentFileName)) {
            return false;
        }
        if (this.contentStart != that.contentStart) {
            return false;
        }
        if (this.contentEnd != that.contentEnd) {
            return false;
        }
        if (!EqualityUtils.equal(this.openingText, that.openingText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        i = Integer.hashCode(this.index) * 31;
        int ai = MiscHelpers.combineHashString(this.title, i, 31);
        ai = MiscHelpers.combineHashString(this.fileName, ai, 31);
        ai = FloatHashing.combineHashInt(this.charCount, ai, 31);
        String s;
        // Null contentFileName and openingText hash as "", so null and "" collide, but equal
        // chapters still hash equally. The last value is added without a final multiply by 31.
        if (this.contentFileName == null)
            s = "";
        else
            s = this.contentFileName;
        ai = (ai + (s.hashCode())) * 31;
        ai = MiscHelpers.combineHashLong(this.contentStart, ai, 31);
        ai = MiscHelpers.combineHashLong(this.contentEnd, ai, 31);
        String s2;
        if (this.openingText == null)
            s2 = "";
        else
            s2 = this.openingText;
        int n = ai + (s2.hashCode());
        return n;
    }

    @Override
    public final String toString() {
        String s;
        s = new StringBuilder("TxtChapterMeta(index=").append(this.index).append(", title=").append(this.title).append(", fileName=").append(this.fileName).append(", charCount=").append(this.charCount).append(", contentFileName=").append(this.contentFileName).append(", contentStart=").append(this.contentStart).append(", contentEnd=").append(this.contentEnd).append(", openingText=").append(this.openingText).append(")").toString();
        return s;
    }
}
