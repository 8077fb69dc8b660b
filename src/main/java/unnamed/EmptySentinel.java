package unnamed;

/**
 * The type of the composer's empty-slot marker under the name ComposableContent uses: the marker
 * itself is ComposerConstants.EMPTY (an ArrangementSpec, which implements this).
 */
public interface EmptySentinel {
}
