/*
 * Re-exports one constant, the same object as ComposerConstants.EMPTY, so callers need not name
 * ComposerConstants.
 */
package unnamed;

/**
 * What remembered-value code compares a slot with: EMPTY is the composer's empty-slot sentinel
 * (ComposerConstants.EMPTY), meaning nothing has been remembered there yet.
 */
public final class RememberDefaults {
    public static final EmptySlot EMPTY = ComposerConstants.EMPTY;

    private RememberDefaults() {
    }
}
