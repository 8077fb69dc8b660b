/*
 * Passes the bias unchanged to VerticalAlignment and adds no state or behaviour.
 */
package unnamed;

/**
 * A row's vertical alignment under these callers' name (a VerticalAlignment, the bias
 * -1 top to 1 bottom).
 */
public class RowAlignment extends VerticalAlignment {
    public RowAlignment(float bias) {
        super(bias);
    }
}
