/*
 * Builds a table indexed by ConsentStep ordinal once, in the static initializer, when the class
 * loads.
 */
package unnamed;

/**
 * The when-mappings of PasscodeLockAction (Kotlin's $WhenMappings): lockModeCases maps a
 * ConsentStep's ordinal to its branch of the confirmation message: 1 for Modify, 2 for Setup, 0
 * (the default branch) for the others.
 */
public final class SwitchMappings {
    public static final int[] lockModeCases;

    static {
        // Sizing the array by values().length gives every ConsentStep ordinal a slot, so a lookup
        // by ordinal never goes out of bounds.
        int[] cases = new int[ConsentStep.values().length];
        cases[ConsentStep.Modify.ordinal()] = 1;
        cases[ConsentStep.Setup.ordinal()] = 2;
        lockModeCases = cases;
    }

    private SwitchMappings() {
    }
}
