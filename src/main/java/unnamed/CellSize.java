/*
 * Holds one float fixed at construction. It is not checked, so a zero or negative width passes
 * through as given.
 */
package unnamed;

/**
 * The width of one book cell in the shelf grid, in dp (BookRow's cell size; a row takes its
 * width). The item content hands it over as a Dp, FloatFormatter, which extends it.
 */
public class CellSize {
    public final float width;

    public CellSize(float width) {
        this.width = width;
    }
}
