/*
 * Holds, unchanged, the starting interaction that this end event pairs with.
 */
package unnamed;

/** An interaction that ends one started before (a release of a press). */
public final class Packet implements InteractionEvent {
    public final Object start;

    public Packet(Object start) {
        this.start = start;
    }
}
