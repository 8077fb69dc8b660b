/*
 * Adds one default method to Density: densityValue simply returns getDensity(), so the two always
 * agree.
 */
package unnamed;

/**
 * The screen density as the density composition local gives it (another name for
 * Density, which it extends; the local's value, DensityDefault, is meant to implement it).
 * densityValue is the pixels per dp.
 */
public interface ScreenDensity extends Density {
    default float densityValue() {
        return getDensity();
    }
}
