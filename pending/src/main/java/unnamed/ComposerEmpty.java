package unnamed;

/**
 * Another holder of the composer's empty-slot sentinel: every field is ComposerConstants.EMPTY.
 */
public final class ComposerEmpty {
    public static final Object EMPTY = ComposerConstants.EMPTY;
    public static final Object empty = EMPTY;
    public static final Object marker = EMPTY;
    public static final Object VALUE = EMPTY;
    public static final Object INSTANCE = EMPTY;

    private ComposerEmpty() {
    }
}
