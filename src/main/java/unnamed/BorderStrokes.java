/*
 * Factories that wrap a packed long colour in a SolidColor and pair it with a width, either as a
 * BorderStroke or as a StrokeSpec.
 */
package unnamed;

/** BorderStroke(width, color): a border of width dp in a solid colour; of gives a
 * BorderStroke, create the same border as a StrokeSpec. */
public final class BorderStrokes {
    private BorderStrokes() {
    }

    public static BorderStroke of(float width, long color) {
        return new BorderStroke(width, new SolidColor(color));
    }

    /** The same border as the text field's animated StrokeSpec. */
    public static StrokeSpec create(float width, long color) {
        return new StrokeSpec(width, new SolidColor(color));
    }
}
