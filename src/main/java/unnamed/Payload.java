/*
 * Holds the press position, packed in a single long, of an interaction event.
 */
package unnamed;

/** An interaction that starts (a press, at a position packed in a long): what later events end. */
public final class Payload implements InteractionEvent {
    public final long position;

    public Payload(long position) {
        this.position = position;
    }
}
