/*
 * Gets the column measure policy through ColumnLayoutPolicy.remember. The changed flags are
 * accepted but never passed on.
 */
package unnamed;

/** The remembered column measure policy under the name the book list uses; see ColumnLayoutPolicy. */
public final class Columns {
    private Columns() {
    }

    public static ColumnLayoutPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // The second argument is always true here.
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }
}
