/*
 * Adds no fields: the packed unit is stored through TextSizeValue, and equals, hashCode and
 * toString are inherited. As a result, a TextUnitState and a TextSizeValue with the same bits
 * compare equal.
 */
package unnamed;

/**
 * A text unit (a packed sp/em size) boxed for a state: one thing with
 * TextSizeValue, which it extends, so the auto-size callbacks that read a TextSizeValue
 * read it too. value is the packed unit; unpackValue unpacks its number.
 */
public final class TextUnitState extends TextSizeValue {
    public TextUnitState(long packed) {
        super(packed);
    }

    /** The number of a packed text unit (15 for 15 sp). */
    public static float unpackValue(long packed) {
        return TextUnitValue.floatValue(packed);
    }
}
