/*
 * Value object holding five upper bounds for the reader layout: body, horizontal and paragraph
 * spacing in dp, and letter spacing and font size in sp. equals, hashCode and toString all cover
 * the same five fields.
 */
package unnamed;

public final class ReaderLayoutLimits implements ScreenClass {
    public final float maxBodySpaceDp;
    public final float maxFontSizeSp;
    public final float maxHorizontalSpaceDp;
    public final float maxLetterSpacingSp;
    public final float maxParagraphSpaceDp;

    /**
     * The arguments map in order to body space, horizontal space, letter spacing, paragraph space
     * and font size. Font size comes last, not next to letter spacing.
     */
    public ReaderLayoutLimits(float f, float f2, float f3, float f4, float f5) {
        this.maxBodySpaceDp = f;
        this.maxHorizontalSpaceDp = f2;
        this.maxLetterSpacingSp = f3;
        this.maxParagraphSpaceDp = f4;
        this.maxFontSizeSp = f5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderLayoutLimits)) {
            return false;
        }
        ReaderLayoutLimits readerLayoutLimits = (ReaderLayoutLimits) obj;
        // Float.compare instead of == makes NaN equal to NaN and keeps 0.0 apart from -0.0. This
        // matches how Float.hashCode treats those values, so equals and hashCode agree.
        if (Float.compare(this.maxBodySpaceDp, readerLayoutLimits.maxBodySpaceDp) != 0 || Float.compare(this.maxHorizontalSpaceDp, readerLayoutLimits.maxHorizontalSpaceDp) != 0 || Float.compare(this.maxLetterSpacingSp, readerLayoutLimits.maxLetterSpacingSp) != 0 || Float.compare(this.maxParagraphSpaceDp, readerLayoutLimits.maxParagraphSpaceDp) != 0 || Float.compare(this.maxFontSizeSp, readerLayoutLimits.maxFontSizeSp) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains the hashes from maxBodySpaceDp through maxParagraphSpaceDp, multiplying by 31 at
        // each step, then adds maxFontSizeSp's hash last. The fields are the ones equals compares.
        return Float.hashCode(this.maxFontSizeSp) + BuilderHelpers.combineHashFloat(this.maxParagraphSpaceDp, BuilderHelpers.combineHashFloat(this.maxLetterSpacingSp, BuilderHelpers.combineHashFloat(this.maxHorizontalSpaceDp, Float.hashCode(this.maxBodySpaceDp) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = BuilderHelpers.startFloatBuilder("ReaderLayoutLimits(maxBodySpaceDp=", this.maxBodySpaceDp, ", maxHorizontalSpaceDp=", this.maxHorizontalSpaceDp, ", maxLetterSpacingSp=");
        FormatHelpers.appendFloatPair(builder, this.maxLetterSpacingSp, ", maxParagraphSpaceDp=", this.maxParagraphSpaceDp, ", maxFontSizeSp=");
        builder.append(this.maxFontSizeSp);
        builder.append(")");
        return builder.toString();
    }
}
