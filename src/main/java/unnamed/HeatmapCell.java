/*
 * Holds one grid cell's label, row and level, and turns a null label into an empty string.
 */
package unnamed;

/**
 * One cell of the heatmap grid that MenuLambda draws column by column: its label (the month label,
 * empty or blank when no month starts there; never null, as the grid tests it for blank), the row
 * (day) it sits in within its column, and its heat level 0..4. HeatmapDay is the statistics'
 * record of the same day, whose month label may be null.
 */
public final class HeatmapCell {
    public final String label;
    public final int day;
    public final int level;

    public HeatmapCell(String label, int day, int level) {
        // Mapping null to "" lets callers test the label for blank without a null check.
        this.label = label == null ? "" : label;
        this.day = day;
        this.level = level;
    }
}
