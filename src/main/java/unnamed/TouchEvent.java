/*
 * Records how a press ended. The two-argument constructor keeps the given flag, while the
 * one-argument form passes false, so a press built that way counts as cancelled.
 */
package unnamed;

/**
 * The interaction that ends a PendingTouch press (Compose's PressInteraction.Release when
 * released, PressInteraction.Cancel otherwise).
 */
public final class TouchEvent implements InteractionEvent {
    public final PendingTouch press;
    public final boolean released;

    /** A cancelled press. */
    public TouchEvent(PendingTouch press) {
        this(press, false);
    }

    public TouchEvent(PendingTouch press, boolean released) {
        this.press = press;
        this.released = released;
    }
}
