/*
 * Holds only a copied reference, so nothing new is created and identity checks stay exact.
 */
package unnamed;

/**
 * Another holder of the composer's empty-slot sentinel: EMPTY is ComposerConstants.EMPTY, the
 * same object, so `== EMPTY` checks against what rememberedValue() returns hold.
 */
public final class ComposerDefaults {
    public static final ComposerKey EMPTY = ComposerConstants.EMPTY;

    private ComposerDefaults() {
    }
}
