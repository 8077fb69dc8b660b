/*
 * Re-exports the single empty-slot sentinel under a nested-style name, keeping reference identity.
 */
package unnamed;

/**
 * The composer's companion: Empty is the empty-slot sentinel, ComposerConstants.EMPTY.
 */
public final class ComposerCompanion {
    public static final ComposerKey Empty = ComposerConstants.EMPTY;

    private ComposerCompanion() {
    }
}
