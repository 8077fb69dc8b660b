/*
 * Re-exports ComposerConstants.EMPTY from another holder; the field refers to that same object,
 * and the class has no instances.
 */
package unnamed;

/**
 * The composer's empty-slot marker: EMPTY is ComposerConstants.EMPTY, what
 * Composer.rememberedValue() returns for a slot that holds nothing yet.
 */
public final class EmptySlotMarker {
    public static final ComposerKey EMPTY = ComposerConstants.EMPTY;

    private EmptySlotMarker() {
    }
}
