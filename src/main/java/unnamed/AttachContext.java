package unnamed;

/**
 * Where an item is attached (the container's layout coordinates), handed to ItemListener.onAttach.
 */
public interface AttachContext {
}
