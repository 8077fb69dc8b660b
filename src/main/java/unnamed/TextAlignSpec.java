/*
 * Adds no behaviour; equality, hashing and names come from TextAlignValue.
 */
package unnamed;

/** Another name for a boxed text alignment; see TextAlignValue. */
public final class TextAlignSpec extends TextAlignValue {
    public TextAlignSpec(int value) {
        super(value);
    }
}
