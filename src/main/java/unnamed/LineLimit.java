/*
 * Only passes its int value to TextAlignValue and adds no behaviour of its own.
 */
package unnamed;

/** Another name for a boxed text alignment, passed as Text's textAlign; see TextAlignValue. */
public final class LineLimit extends TextAlignValue {
    public LineLimit(int value) {
        super(value);
    }
}
