/*
 * Enumerates the stats periods in tab order. Because values are stored by name, renaming a
 * constant breaks the values already saved.
 */
package unnamed;

/** The period the reading stats cover; label is the tab's text. Stored by name. */
public enum StatsRange {
    Day("\u65e5"),
    Week("\u5468"),
    Month("\u6708"),
    Year("\u5e74"),
    Total("\u603b");

    /**
     * ENTRIES keeps declaration order, Day through Total.
     */
    public static final EnumEntryList ENTRIES = new EnumEntryList(values());

    public final String label;

    StatsRange(String label) {
        this.label = label;
    }
}
