/*
 * Exposes the composer's empty-slot sentinel under this name; EMPTY is the very same object as
 * ComposerConstants.EMPTY, so identity checks against either one agree.
 */
package unnamed;

/** Another holder of the composer's empty-slot sentinel: EMPTY is ComposerConstants.EMPTY. */
public final class RememberMarker {
    public static final ComposerKey EMPTY = ComposerConstants.EMPTY;

    private RememberMarker() {
    }
}
