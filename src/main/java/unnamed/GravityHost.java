/*
 * Holds a dirty flag inside a final nested object and a replaceable pendingTarget, which may be
 * null; nothing in this class reads or resets either.
 */
package unnamed;

/**
 * Lays out its GravityNodes: measureState.dirty asks for a new measurement, and the pending
 * target, when there is one, is marked invalidated so it is not used as it stands.
 */
public class GravityHost {
    public final MeasureState measureState = new MeasureState();
    public PendingTarget pendingTarget;

    /** Whether the host must be measured again. */
    public static final class MeasureState {
        public boolean dirty;
    }
}
