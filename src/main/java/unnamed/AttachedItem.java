package unnamed;

/**
 * An item being attached to a selection container, handed to ItemListener.onAttach.
 */
public interface AttachedItem {
}
