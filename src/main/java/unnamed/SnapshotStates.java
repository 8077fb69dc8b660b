/*
 * Builds each DerivedState from the given calculation and the fixed PdfRenderUtil.KIND_18
 * argument, and holds no state itself.
 */
package unnamed;

/** derivedStateOf under another holder's name: a DerivedState of the calculation, compared structurally. */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static DerivedState derivedStateOf(Object calculation) {
        return new DerivedState(calculation, PdfRenderUtil.KIND_18);
    }
}
