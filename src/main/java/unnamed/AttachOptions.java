package unnamed;

/**
 * How an item is attached (adjustment of the selection), handed to ItemListener.onAttach.
 */
public interface AttachOptions {
}
