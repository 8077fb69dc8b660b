/*
 * Creates the one empty-slot sentinel object when the class initializes; every other holder copies
 * this reference, so an identity check with == against any of them agrees with what the composer
 * returns.
 */
package unnamed;

/**
 * Holder of the composer's EMPTY sentinel: the value rememberedValue()/nextSlot() return for a slot
 * that holds nothing yet. It is the given ArrangementSpec of kind 17 (the merged class's "Empty"
 * object), made as a ComposerKey, so callers that hold it as either get it. EMPTY, empty and Empty are
 * the same object; ComposerEmpty, ComposerSentinel, ComposerSentinels, ComposerCompanion,
 * ComposerKt.empty and Composer.Empty point at it too.
 */
public final class ComposerConstants {
    /**
     * Kind 17 is passed to ArrangementSpec's constructor, so the sentinel carries ArrangementSpec
     * behaviour as well.
     */
    public static final ComposerKey EMPTY = new ComposerKey(17);
    public static final ComposerKey empty = EMPTY;
    public static final ComposerKey Empty = EMPTY;

    private ComposerConstants() {
    }
}
