package unnamed;

/**
 * Another holder of the composer's empty-slot sentinel: every field is ComposerConstants.EMPTY.
 */
public final class ComposerEmpty {
    public static final ArrangementSpec EMPTY = ComposerConstants.EMPTY;
    public static final ArrangementSpec empty = EMPTY;
    public static final ArrangementSpec marker = EMPTY;
    public static final ArrangementSpec VALUE = EMPTY;
    public static final ArrangementSpec INSTANCE = EMPTY;

    private ComposerEmpty() {
    }
}
