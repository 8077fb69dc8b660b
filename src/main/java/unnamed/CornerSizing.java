/*
 * A single-method interface, so a lambda can supply any corner's radius rule.
 */
package unnamed;

/**
 * One corner's size of a shape: resolve gives its radius in px for a shape of the given size
 * (two floats packed in a long) at the given density.
 */
public interface CornerSizing {
    float resolve(long size, DensityScope density);
}
