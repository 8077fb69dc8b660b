/*
 * Converts an int axis flag into the boolean MeasureKey takes and passes the value provider
 * through unchanged.
 */
package unnamed;

/**
 * A ruler of RulerExpression (Compose's VerticalRuler/HorizontalRuler): flag 1 makes a vertical
 * ruler (left, right), 0 a horizontal one (top, bottom). A derived ruler computes its value with
 * the merge function (given the placement scope and a default), a named one carries none.
 * One thing with MeasureKey; it only picks the axis from an int.
 */
public final class RulerLine extends MeasureKey {
    public RulerLine(int vertical, Function2 valueProvider) {
        // Any nonzero flag, e.g. 2, counts as vertical.
        super(vertical != 0, valueProvider);
    }
}
