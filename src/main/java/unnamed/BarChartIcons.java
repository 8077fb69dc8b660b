/*
 * Holds the icon in a mutable static that stays null until first set.
 */
package unnamed;

/** The Outlined.BarChart icon, built by its first user (ShelfMenuKt) and kept here for reuse. */
public final class BarChartIcons {
    public static VectorIcon barChart;

    private BarChartIcons() {
    }
}
