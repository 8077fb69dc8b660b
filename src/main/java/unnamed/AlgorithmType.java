/*
 * Enum of two algorithm choices, Lsq2 and Impulse, with ordinals 0 and 1.
 */
package unnamed;

public enum AlgorithmType {
    Lsq2,
    Impulse;

    AlgorithmType() {
    }
}
