/*
 * Equality uses Float.compare, which treats NaN as equal to itself and 0.0 as unequal to -0.0.
 * Float.hashCode draws the same lines, so equal shifts hash alike.
 */
package unnamed;

/** How far text moves up from its baseline, as a fraction of the font size (BaselineShift): 0.5 superscript, -0.5 subscript. */
public final class BaselineShiftValue {
    public static final BaselineShiftValue SUPERSCRIPT = new BaselineShiftValue(0.5f);
    public static final BaselineShiftValue SUBSCRIPT = new BaselineShiftValue(-0.5f);
    public static final BaselineShiftValue NONE = new BaselineShiftValue(0f);

    public final float value;

    public BaselineShiftValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BaselineShiftValue && Float.compare(((BaselineShiftValue) o).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
