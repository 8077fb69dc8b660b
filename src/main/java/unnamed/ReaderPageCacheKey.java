/*
 * Key value object. Two keys are equal only when the chapter, text hash and length, page size,
 * every typography setting, density, font scale, layout direction and title style all match.
 * equals and hashCode walk the eighteen fields in the same order, so a new field must be added to
 * equals, hashCode and toString together.
 */
package unnamed;

public final class ReaderPageCacheKey {
    /**
     * Page size in pixels; compared right after chapterIndex, textHash and textLength.
     */
    public final int widthPx;
    public final int heightPx;

    /**
     * The text enters the key only as its hash and length; the text itself is not stored.
     */
    public final int textHash;
    public final int textLength;

    public final float fontSizeSp;
    public final float lineHeightSp;
    public final float paragraphSpacePx;
    public final float letterSpacingSp;
    public final float firstLineIndentEm;
    public final float fontWeightValue;

    public final boolean justifyText;

    public final int chapterIndex;

    public final String fontFamily;
    public final String chapterTitle;

    /**
     * Part of the key, so a change in either density or font scale yields a different key.
     */
    public final float density;
    public final float fontScale;

    /**
     * Compared with ==, so equal keys need the same ReaderLayoutDirection instance.
     */
    public final ReaderLayoutDirection layoutDirection;

    public final String titleStyle;

    /**
     * Parameters start with chapterIndex, textHash and textLength rather than following field
     * order, so callers must pass values in this order.
     */
    public ReaderPageCacheKey(
            int chapterIndex, int textHash, int textLength, int widthPx,
            int heightPx, float fontSizeSp,
            float lineHeightSp, float paragraphSpacePx,
            float letterSpacingSp, float firstLineIndentEm,
            float fontWeightValue, boolean justifyText,
            String fontFamily,
            String chapterTitle, float density,
            float fontScale, ReaderLayoutDirection layoutDirection, String titleStyle) {
        // Throws early on a null chapterTitle or layoutDirection. fontFamily and titleStyle are
        // not checked here, but they must be non-null because equals and hashCode call methods on
        // them.
        chapterTitle.getClass();
        layoutDirection.getClass();
        this.chapterIndex = chapterIndex;
        this.textHash = textHash;
        this.textLength = textLength;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.fontSizeSp = fontSizeSp;
        this.lineHeightSp = lineHeightSp;
        this.paragraphSpacePx = paragraphSpacePx;
        this.letterSpacingSp = letterSpacingSp;
        this.firstLineIndentEm = firstLineIndentEm;
        this.fontWeightValue = fontWeightValue;
        this.justifyText = justifyText;
        this.fontFamily = fontFamily;
        this.chapterTitle = chapterTitle;
        this.density = density;
        this.fontScale = fontScale;
        this.layoutDirection = layoutDirection;
        this.titleStyle = titleStyle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReaderPageCacheKey)) {
            return false;
        }
        ReaderPageCacheKey readerPageCacheKey = (ReaderPageCacheKey) object;
        // Ints come before floats and strings. Floats use Float.compare, so NaN equals NaN while
        // 0.0f and -0.0f differ. chapterTitle is compared null-tolerantly.
        return this.chapterIndex == readerPageCacheKey.chapterIndex &&
                this.textHash == readerPageCacheKey.textHash &&
                this.textLength == readerPageCacheKey.textLength &&
                this.widthPx == readerPageCacheKey.widthPx &&
                this.heightPx == readerPageCacheKey.heightPx &&
                Float.compare(this.fontSizeSp, readerPageCacheKey.fontSizeSp) == 0 &&
                Float.compare(this.lineHeightSp, readerPageCacheKey.lineHeightSp) == 0 &&
                Float.compare(this.paragraphSpacePx, readerPageCacheKey.paragraphSpacePx) == 0 &&
                Float.compare(this.letterSpacingSp, readerPageCacheKey.letterSpacingSp) == 0 &&
                Float.compare(this.firstLineIndentEm, readerPageCacheKey.firstLineIndentEm) == 0 &&
                Float.compare(this.fontWeightValue, readerPageCacheKey.fontWeightValue) == 0 &&
                this.justifyText == readerPageCacheKey.justifyText &&
                this.fontFamily.equals(readerPageCacheKey.fontFamily) &&
                EqualityUtils.areEqual(this.chapterTitle, readerPageCacheKey.chapterTitle) &&
                Float.compare(this.density, readerPageCacheKey.density) == 0 &&
                Float.compare(this.fontScale, readerPageCacheKey.fontScale) == 0 &&
                this.layoutDirection == readerPageCacheKey.layoutDirection &&
                this.titleStyle.equals(readerPageCacheKey.titleStyle);
    }

    @Override
    public int hashCode() {
        // Folds fields from the inside out, starting from chapterIndex * 31 and mixing in each
        // next field with multiplier 31 in equals order. layoutDirection's hash is then added, and
        // that sum times 31 plus titleStyle's hash is the result.
        return this.titleStyle.hashCode() + ((this.layoutDirection.hashCode() + FloatHashing.mixFloat(this.fontScale, FloatHashing.mixFloat(this.density, MiscHelpers.mixString(this.chapterTitle, MiscHelpers.mixString(this.fontFamily, MiscHelpers.mixBoolean(FloatHashing.mixFloat(this.fontWeightValue, FloatHashing.mixFloat(this.firstLineIndentEm, FloatHashing.mixFloat(this.letterSpacingSp, FloatHashing.mixFloat(this.paragraphSpacePx, FloatHashing.mixFloat(this.lineHeightSp, FloatHashing.mixFloat(this.fontSizeSp, FloatHashing.mixInt(this.heightPx, FloatHashing.mixInt(this.widthPx, FloatHashing.mixInt(this.textLength, FloatHashing.mixInt(this.textHash, Integer.hashCode(this.chapterIndex) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31, this.justifyText), 31), 31), 31), 31)) * 31);
    }

    @Override
    public String toString() {
        int chapterIndex = this.chapterIndex;
        int textHash = this.textHash;
        int textLength = this.textLength;
        int widthPx = this.widthPx;
        int heightPx = this.heightPx;
        float fontSizeSp = this.fontSizeSp;
        float lineHeightSp = this.lineHeightSp;
        float paragraphSpacePx = this.paragraphSpacePx;
        float letterSpacingSp = this.letterSpacingSp;
        float firstLineIndentEm = this.firstLineIndentEm;
        float fontWeightValue = this.fontWeightValue;
        boolean justifyText = this.justifyText;
        String fontFamily = this.fontFamily;
        String chapterTitle = this.chapterTitle;
        float density = this.density;
        float fontScale = this.fontScale;
        ReaderLayoutDirection layoutDirection = this.layoutDirection;
        String titleStyle = this.titleStyle;
        // The output lists fields in the constructor's parameter order.
        StringBuilder builder = FloatHashing.builderOfInts(chapterIndex, textHash, "ReaderPageCacheKey(chapterIndex=", ", textHash=", ", textLength=");
        MiscHelpers.appendIntPair(builder, textLength, ", widthPx=", widthPx, ", heightPx=");
        builder.append(heightPx);
        builder.append(", fontSizeSp=");
        builder.append(fontSizeSp);
        builder.append(", lineHeightSp=");
        StringBuilderFloats.appendFloatPair(builder, lineHeightSp, ", paragraphSpacePx=", paragraphSpacePx, ", letterSpacingSp=");
        StringBuilderFloats.appendFloatPair(builder, letterSpacingSp, ", firstLineIndentEm=", firstLineIndentEm, ", fontWeightValue=");
        builder.append(fontWeightValue);
        builder.append(", justifyText=");
        builder.append(justifyText);
        builder.append(", fontFamily=");
        FloatHashing.appendStringPair(builder, fontFamily, ", chapterTitle=", chapterTitle, ", density=");
        StringBuilderFloats.appendFloatPair(builder, density, ", fontScale=", fontScale, ", layoutDirection=");
        builder.append(layoutDirection);
        builder.append(", titleStyle=");
        builder.append(titleStyle);
        builder.append(")");
        return builder.toString();
    }
}
