/*
 * Supplies layout details, plus the line count and the maximum number of lines.
 */
package unnamed;

public interface LayoutMetrics2 {
    LayoutDetails getLayoutInfo();

    int getLineCount();

    int getMaxLines();
}
