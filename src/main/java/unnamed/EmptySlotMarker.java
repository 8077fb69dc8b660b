package unnamed;

/**
 * The composer's empty-slot marker: a is ComposerConstants.EMPTY, what
 * Composer.rememberedValue() returns for a slot that holds nothing yet.
 */
public final class EmptySlotMarker {
    public static final ComposerKey a = ComposerConstants.EMPTY;

    private EmptySlotMarker() {
    }
}
