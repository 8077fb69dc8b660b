package unnamed;

/**
 * The type of the composer's empty-slot sentinel as some callers name it: the sentinel is
 * the ArrangementSpec of kind 17 (ComposerConstants.EMPTY), which implements this interface.
 */
public interface EmptySlot {
}
