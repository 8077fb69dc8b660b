/*
 * Holds one shared bar shape, built once at class load and reused.
 */
package unnamed;

/** The shapes of the reader's bars: BAR_SHAPE, the top bar's background, square-cornered. */
public final class ReaderShapes {
    public static final ShapeSpec BAR_SHAPE = new RoundedShape(0.0f);

    private ReaderShapes() {
    }
}
