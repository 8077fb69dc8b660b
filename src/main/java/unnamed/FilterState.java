/*
 * Two constants; anything that saves or reads the order by name depends on these names staying as
 * they are.
 */
package unnamed;

/** The shelf's sort order (saved by constant name as "sort_order"); value is its menu text. */
public enum FilterState {
    Ascending("\u5347\u5e8f"),
    Descending("\u964d\u5e8f");

    public final String value;

    FilterState(String value) {
        this.value = value;
    }
}
