/*
 * Holds only the variant it was built with; users tell the shared instances apart by that number.
 */
package unnamed;

/**
 * R8-merged companion objects, told apart by variant: the static COMPANION of a class that has
 * no state of its own (variant 5 is Duration2's).
 */
public final class SharedCompanion {
    public final int variant;

    public SharedCompanion(int variant) {
        this.variant = variant;
    }
}
