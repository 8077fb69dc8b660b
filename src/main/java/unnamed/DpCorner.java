/*
 * Passes the dp radius straight to FixedCornerSize and adds nothing, so both behave alike.
 */
package unnamed;

/**
 * A corner radius in dp under the name the rule editor's shapes use: another name for
 * FixedCornerSize, which it extends (the radius does not depend on the shape's size).
 */
public class DpCorner extends FixedCornerSize {
    public DpCorner(float dp) {
        super(dp);
    }
}
