/*
 * An immutable holder of one header label, set once at construction.
 */
package unnamed;

/** The reading-stats month summary that the stats list shows above its rows: its header label. */
public final class MonthlySummaryUiModel {
    public final String label;

    public MonthlySummaryUiModel(String label) {
        this.label = label;
    }
}
