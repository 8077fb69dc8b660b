/*
 * Declares two accessors a draw scope provides and the nested context type the second returns.
 */
package unnamed;

/**
 * A draw scope: e() is the size being drawn (width and height as packed
 * float bits), i0() the draw context whose u() is the canvas.
 */
public interface CanvasDrawScope {
    long e();

    Context i0();

    /** The draw context: u() is its canvas. */
    interface Context {
        Object u();
    }
}
