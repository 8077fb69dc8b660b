/*
 * Carries a reference to the StartInteraction it ends, so a listener can match it to the event it
 * closes.
 */
package unnamed;

/** The interaction that closes a StartInteraction (Compose's HoverInteraction.Exit). */
public final class EndInteraction implements InteractionEvent {
    public final StartInteraction start;

    public EndInteraction(StartInteraction start) {
        this.start = start;
    }
}
