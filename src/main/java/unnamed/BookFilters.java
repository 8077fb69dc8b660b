/*
 * A Kotlin Function1 over a BookRecord. The variant, fixed at construction, picks one of two
 * Boolean tests, and any other variant throws.
 */
package unnamed;

/**
 * Predicates over BookRecord for DuplicateFileFinder's record sequences; variant picks the test.
 * Inferred from the callers: variant 13 keeps the records grouped by canonical file path (not in
 * the recycle bin, with a non-blank file path); variant 14 keeps the records grouped by name (those
 * with a non-blank file path, in the recycle bin too).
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
                // Example: isRemove 1 fails even with a path. isRemove 0 with a blank path fails.
                // isRemove 0 with a non-blank path passes.
                return record.isRemove != 1L && path != null && !StringChecks.isBlank(path);
            }
            case 14: {
                // Only records with a file (a folder has none, and SwitchFunction 117 opens the
                // path); books in the recycle bin stay, 117 titles them 回收站.
                String path = record.filePath;
                // Unlike variant 13, isRemove is not checked, so recycle-bin records pass as long
                // as their path is non-blank.
                return path != null && !StringChecks.isBlank(path);
            }
            default:
                // Any other variant throws IllegalStateException naming the variant, so a wrong
                // code fails on its first record.
                throw new IllegalStateException("BookFilters variant " + this.variant);
        }
    }
}
