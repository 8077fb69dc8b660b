/*
 * Converts one device pixel to dp by reading the composition's current density; with density 3,
 * hairline is 1/3 dp.
 */
package unnamed;

/** Sizes that depend on the screen: hairline is the width of one physical pixel, in dp. */
public final class Dims {
    private Dims() {
    }

    public static float hairline(ComposerBase composer) {
        Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
        return 1.0f / density.getDensity();
    }
}
