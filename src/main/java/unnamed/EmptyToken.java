package unnamed;

/**
 * Another name for the type of the composer's empty-slot sentinel (EmptyMarker, which extends
 * it; the sentinel ArrangementSpec of kind 17 implements both).
 */
public interface EmptyToken {
}
