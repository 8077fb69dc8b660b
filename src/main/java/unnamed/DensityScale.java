/*
 * density() adds no state; it returns getDensity, which the implementing class supplies.
 */
package unnamed;

/**
 * The density local's value under another name: a Density, with density() for its
 * pixels per dp. DensityValue is one; the host's DensityDefault passes as one too.
 */
public interface DensityScale extends Density {
    default float density() {
        return getDensity();
    }
}
