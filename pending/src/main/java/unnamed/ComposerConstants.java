package unnamed;

/**
 * Holder of the composer's EMPTY sentinel: the value rememberedValue()/nextSlot() return for a slot
 * that holds nothing yet. It is the given ArrangementSpec of kind 17 (the merged class's "Empty"
 * object), so callers that hold it as an ArrangementSpec get it. EMPTY, empty, Empty and a are
 * the same object; ComposerEmpty, ComposerSentinel, ComposerSentinels, ComposerCompanion,
 * ComposerKt.empty and Composer.Empty point at it too.
 */
public final class ComposerConstants {
    public static final ArrangementSpec EMPTY = new ArrangementSpec(17);
    public static final ArrangementSpec empty = EMPTY;
    public static final ArrangementSpec Empty = EMPTY;
    public static final ArrangementSpec a = EMPTY;

    private ComposerConstants() {
    }
}
