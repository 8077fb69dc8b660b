/*
 * A single shared instance built with a radius of 0f; the private constructor keeps it the only
 * one.
 */
package unnamed;

/** The rectangle (RectangleShape): an AlignmentProvider (a RoundedShape of one radius) with no rounding. */
public final class RectShape extends AlignmentProvider implements ContentHost, InvokeBlockEvent {
    public static final RectShape INSTANCE = new RectShape();

    private RectShape() {
        super(0f);
    }
}
