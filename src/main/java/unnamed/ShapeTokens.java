/*
 * Turns a loosely typed slot into a RoundedShape by testing its type: a ShapeToken gives its own
 * shape, and a RoundedShape is returned as it is.
 */
package unnamed;

/**
 * Resolves a shape slot: a ShapeToken gives its corner shape, a shape stands for itself, and the
 * unset slot takes the medium component corner (12 dp). ShapeResolver is another name for it.
 */
public class ShapeTokens {
    protected ShapeTokens() {
    }

    public static RoundedShape resolve(Object slot, Composer composer) {
        if (slot instanceof ShapeToken) {
            return ((ShapeToken) slot).shape();
        }
        if (slot instanceof RoundedShape) {
            return (RoundedShape) slot;
        }
        // Anything else, null included, gets CornerMedium, which is rounded(12f).
        return ShapeToken.CornerMedium.shape();
    }
}
