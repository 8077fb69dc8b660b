/*
 * Adds the ColumnMeasurePolicyKey type to a bias alignment; all positioning comes from the
 * superclass.
 */
package unnamed;

/**
 * A vertical alignment by bias under the list items' name (a VerticalAlignment, through
 * RowAlignment, which it extends).
 */
public class VerticalAlign extends RowAlignment implements ColumnMeasurePolicyKey {
    public VerticalAlign(float bias) {
        super(bias);
    }
}
