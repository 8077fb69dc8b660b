/*
 * A one-argument function whose switch sends every variant to the root-name rule.
 */
package unnamed;

/**
 * Lambdas over archive entry paths (R8-merged, chosen by variant). 17: the candidate root name
 * of a path: its first folder, or for a top-level file its name without the book extension.
 */
public final class EntryPathStep implements kotlin.jvm.functions.Function1 {
    private final int variant;

    public EntryPathStep(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object arg) {
        switch (variant) {
            case 17:
            default: {
                String path = (String) arg;
                int slash = path.indexOf('/');
                // Example: "Novel/ch1.txt" gives "Novel", a path starting with '/' gives "", and
                // "book.epub" goes to stripBookExtension.
                return slash >= 0 ? path.substring(0, slash) : ArchiveImporter.stripBookExtension(path);
            }
        }
    }
}
