package unnamed;

/**
 * Holder of the composer's EMPTY sentinel: the value rememberedValue()/nextSlot() return for a slot
 * that holds nothing yet. EMPTY, empty, Empty and a are the same object; ComposerEmpty,
 * ComposerSentinel, ComposerSentinels, ComposerCompanion and Composer.Empty point at it too.
 */
public final class ComposerConstants {
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };
    public static final Object empty = EMPTY;
    public static final Object Empty = EMPTY;
    public static final Object a = EMPTY;

    private ComposerConstants() {
    }
}
