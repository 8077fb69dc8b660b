/*
 * Keeps the packed colour twice: in ColorValue2 through super and in its own color field.
 */
package unnamed;

/** Another name for the boxed colour ColorValue2 (which it extends); color is its packed value. */
public class ColorHolder extends ColorValue2 {
    public final long color;

    public ColorHolder(long color) {
        super(color);
        this.color = color;
    }
}
