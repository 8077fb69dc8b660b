/*
 * Three shared instances each wrap one PdfRenderUtil policy, and isEqual delegates entirely to the
 * wrapped policy. The constructor is private, so these three are the only instances that exist.
 */
package unnamed;

/**
 * A state mutation policy under the callers' name: whether a write of b over a counts as a
 * change. It wraps the runtime's policy object (a PdfRenderUtil kind, which ObservableState
 * takes): DEFAULT compares structurally (kind 18), neverEqual counts every write as a change
 * (kind 2), referential compares by identity (kind 11).
 */
public final class StatePolicy {
    public static final StatePolicy DEFAULT = new StatePolicy(PdfRenderUtil.KIND_18);
    public static final StatePolicy neverEqual = new StatePolicy(PdfRenderUtil.KIND_2);
    public static final StatePolicy referential = new StatePolicy(PdfRenderUtil.KIND_11);

    public final PdfRenderUtil policy;

    private StatePolicy(PdfRenderUtil policy) {
        this.policy = policy;
    }

    /**
     * A write of b over a is a change exactly when this returns false.
     */
    public boolean isEqual(Object a, Object b) {
        return policy.isEqual(a, b);
    }
}
