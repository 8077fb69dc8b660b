/*
 * Holds the packed down position; equals is not overridden, so two presses at the same spot are
 * still different events.
 */
package unnamed;

/**
 * A press a touch handler emits into its interaction source when a press starts (Compose's
 * PressInteraction.Press): position is where it went down (packed offset). The TouchEvent that
 * ends it refers to it by identity.
 */
public final class PendingTouch implements InteractionEvent {
    public final long position;

    public PendingTouch(long position) {
        this.position = position;
    }
}
