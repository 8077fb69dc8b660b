package unnamed;

/**
 * The state mutation policies under the callers' names (the policy objects are PdfRenderUtil
 * kinds): DEFAULT compares structurally (kind 18), neverEqual counts every write as a change
 * (kind 2), referential compares by identity (kind 11).
 */
public final class StatePolicy {
    public static final PdfRenderUtil DEFAULT = PdfRenderUtil.KIND_18;
    public static final PdfRenderUtil neverEqual = PdfRenderUtil.KIND_2;
    public static final PdfRenderUtil referential = PdfRenderUtil.KIND_11;

    private StatePolicy() {
    }
}
