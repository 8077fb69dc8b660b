/*
 * Declares no methods; EMPTY is the same object as ComposerConstants.EMPTY, so identity
 * comparisons work under either name.
 */
package unnamed;

/**
 * The type of the composer's empty-slot sentinel as some callers name it (with EmptySlot
 * and EmptyToken): the sentinel is the ArrangementSpec of kind 17 (ComposerConstants.EMPTY),
 * which implements this interface; EMPTY is that object.
 */
public interface EmptyMarker extends EmptyToken {
    ArrangementSpec EMPTY = ComposerConstants.EMPTY;
}
