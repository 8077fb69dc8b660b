/*
 * Adds no state or behaviour; the constructor hands the packed value to ColorValue2.
 */
package unnamed;

/** Another name for the boxed colour ColorValue2 (which it extends), as colour pickers pass it. */
public class Color2 extends ColorValue2 {
    public Color2(long value) {
        super(value);
    }
}
