/*
 * Typed as ArrangementSpec, yet it is the same ComposerKey sentinel.
 */
package unnamed;

/** The composer's empty-slot marker under another name: EMPTY is ComposerConstants.EMPTY. */
public final class Composers {
    public static final ArrangementSpec EMPTY = ComposerConstants.EMPTY;

    private Composers() {
    }
}
