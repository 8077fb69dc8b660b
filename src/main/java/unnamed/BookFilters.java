package unnamed;

/**
 * Predicates over BookRecord for DuplicateFileFinder's record sequences; variant picks the test.
 * Inferred from the callers: variant 13 keeps the records grouped by canonical file path (not in
 * the recycle bin, with a non-blank file path); variant 14 keeps the records grouped by local
 * cover (not in the recycle bin).
 */
public final class BookFilters implements kotlin.jvm.functions.Function1 {
    public final int variant;

    public BookFilters(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        BookRecord record = (BookRecord) obj;
        switch (this.variant) {
            case 13: {
                String path = record.filePath;
                return record.isRemove != 1L && path != null && !StringChecks.isBlank(path);
            }
            case 14:
                return record.isRemove != 1L;
            default:
                throw new IllegalStateException("BookFilters variant " + this.variant);
        }
    }
}
