/*
 * All five names are one reference, so callers may compare with == against whichever name they
 * hold.
 */
package unnamed;

/**
 * Another holder of the composer's empty-slot sentinel: every field is ComposerConstants.EMPTY.
 */
public final class ComposerEmpty {
    public static final ComposerKey EMPTY = ComposerConstants.EMPTY;
    public static final ComposerKey empty = EMPTY;
    public static final ComposerKey marker = EMPTY;
    public static final ComposerKey VALUE = EMPTY;
    public static final ComposerKey INSTANCE = EMPTY;

    private ComposerEmpty() {
    }
}
