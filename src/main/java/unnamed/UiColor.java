/*
 * Adds no state or behaviour; the packed long goes unchanged to the ColorValue2 constructor.
 */
package unnamed;

/** Another name for the boxed colour ColorValue2 (which it extends), with ColorLong's packed-colour helpers. */
public final class UiColor extends ColorValue2 {
    public UiColor(long value) {
        super(value);
    }
}
