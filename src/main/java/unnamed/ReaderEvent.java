package unnamed;

/**
 * An event that a reader reports to its ReaderCallbacks.
 */
public interface ReaderEvent {
}
