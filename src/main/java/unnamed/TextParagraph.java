/*
 * Immutable paragraph block value holding text, start offset, paragraph index and a continued
 * flag. It provides field-wise equals, a 31-based hashCode over the same fields and a labeled
 * toString.
 */
package unnamed;

public final class TextParagraph extends ParagraphBlock {
    public final boolean continued;
    public final int startOffset;
    public final int paragraphIndex;
    public final String text;

    public TextParagraph(int i, int i2, String str, boolean z) {
        this.text = str;
        this.startOffset = i;
        this.paragraphIndex = i2;
        this.continued = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextParagraph) {
            TextParagraph textParagraph = (TextParagraph) obj;
            // All four fields must match. Text uses String.equals and the other three are compared
            // by value.
            if (this.text.equals(textParagraph.text) && this.startOffset == textParagraph.startOffset && this.paragraphIndex == textParagraph.paragraphIndex && this.continued == textParagraph.continued) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts as text.hashCode() * 31, combines in startOffset and then
        // paragraphIndex, and finally adds the hash of continued.
        return Boolean.hashCode(this.continued) + FloatHashing.combineHash(this.paragraphIndex, FloatHashing.combineHash(this.startOffset, this.text.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // appendLabeled starts the builder from the offset, the text and the label strings. The
        // remaining appends add the index, the flag and the closing parenthesis.
        return FloatHashing.appendLabeled(this.startOffset, "Text(text=", this.text, ", startOffset=", ", paragraphIndex=").append(this.paragraphIndex).append(", continued=").append(this.continued).append(")").toString();
    }
}
