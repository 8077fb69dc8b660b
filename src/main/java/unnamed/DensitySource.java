/*
 * Declares a Density subtype whose shared UNIT constant has density and font scale both 1, so dp
 * and sp values convert to the same number of pixels.
 */
package unnamed;

/**
 * The density a drawing session draws in (DrawSetup.density): another name for Density, which it
 * extends. UNIT is one pixel per dp at font scale 1, the value of a session before a draw sets
 * its own.
 */
public interface DensitySource extends Density {
    DensitySource UNIT = new DensitySource() {
        @Override
        public float getDensity() {
            return 1f;
        }

        @Override
        public float getFontScale() {
            return 1f;
        }
    };
}
