/*
 * Adds nothing to TextAlignValue: the constructor passes the alignment int straight through.
 */
package unnamed;

/** Another name for a boxed text alignment, passed as Text's textAlign; see TextAlignValue. */
public final class TextStyleSpan extends TextAlignValue {
    public TextStyleSpan(int value) {
        super(value);
    }
}
