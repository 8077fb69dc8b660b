/*
 * Holds the coordinator it was created for; the field is final, so one delegate always serves the
 * same coordinator.
 */
package unnamed;

/**
 * The lookahead delegate of a MeasuredLayoutNode (Compose's LayoutModifierNodeCoordinator's
 * LookaheadDelegateImpl): made for the coordinator it belongs to (coordinator).
 */
public final class MeasureDelegate extends DelegateBase {
    public final MeasuredLayoutNode coordinator;

    public MeasureDelegate(MeasuredLayoutNode coordinator) {
        this.coordinator = coordinator;
    }
}
