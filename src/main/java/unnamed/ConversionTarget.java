/*
 * Ordinals follow declaration order; reordering the constants changes them.
 */
package unnamed;

/** The script text is converted to: kept as is, Simplified or Traditional Chinese (ordinals 0, 1, 2). */
public enum ConversionTarget {
    Default,
    Simplified,
    Traditional
}
