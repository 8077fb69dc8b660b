/*
 * Converts ruler values between layouts by going through root coordinates, packing each point into
 * a long as two float bit patterns.
 */
package unnamed;

/**
 * A ruler (Compose's Ruler): a named line that a layout can set for the layouts placed inside
 * it, read back as a coordinate. A vertical ruler holds an x, a horizontal one a y. A ruler made
 * from others (valueProvider, given the reading scope and a default) computes its value instead
 * of looking it up. Values are kept in the coordinates of the layout that set them; convert
 * moves one into the coordinates of the layout that reads it.
 */
public class MeasureKey {
    public final boolean vertical;
    public final Function2 valueProvider;

    public MeasureKey(boolean vertical) {
        this(vertical, null);
    }

    public MeasureKey(boolean vertical, Function2 valueProvider) {
        this.vertical = vertical;
        this.valueProvider = valueProvider;
    }

    /** value in source's coordinates, in target's; unchanged when either is unknown. */
    public float convert(float value, LayoutCoordinates source, LayoutCoordinates target) {
        if (source == null || target == null || source == target) {
            return value;
        }
        // Only the ruler's own axis carries the value; the other coordinate is 0.
        long point = vertical ? pack(value, 0f) : pack(0f, value);
        long inRoot = source.localToRoot(point);
        long origin = target.localToRoot(pack(0f, 0f));
        // Example: a vertical value 10 in a source whose origin is at root x 100, read by a target
        // at root x 40, gives 110 - 40 = 70.
        return vertical ? x(inRoot) - x(origin) : y(inRoot) - y(origin);
    }

    static long pack(float x, float y) {
        // x fills the high 32 bits and y the low; the mask stops a negative y's sign bits from
        // overwriting x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
