/*
 * A one-argument function whose switch sends every variant to the blank-name test.
 */
package unnamed;

/**
 * Predicates over archive entry names (R8-merged, chosen by variant). 10: whether the name is
 * blank (the importer drops those candidates).
 */
public final class EntryPathCheck implements kotlin.jvm.functions.Function1 {
    private final int variant;

    public EntryPathCheck(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object arg) {
        switch (variant) {
            case 10:
            default:
                // trim removes characters up to the space character, so "  " and "\t" count as
                // blank; a null argument throws.
                return Boolean.valueOf(((String) arg).trim().isEmpty());
        }
    }
}
