/*
 * A single-method source of a packed colour, read on demand instead of stored.
 */
package unnamed;

/** Gives a colour when asked (Compose's ColorProducer), so a node reads it at draw time. */
public interface ColorSource {
    long getColor();
}
