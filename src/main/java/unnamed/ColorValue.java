/*
 * Adds only a factory to ColorValue2. box makes a new instance per call, equal to any ColorValue2
 * holding the same long.
 */
package unnamed;

/** Another name for the boxed colour ColorValue2 (which it extends); box wraps a packed colour. */
public class ColorValue extends ColorValue2 {
    public ColorValue(long value) {
        super(value);
    }

    public static ColorValue box(long value) {
        return new ColorValue(value);
    }
}
