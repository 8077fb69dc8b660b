/*
 * A plain holder: thickness is a dp float, and color is kept as the long the drawing code takes.
 */
package unnamed;

/** How a divider between list sections is drawn: its thickness in dp and its colour. */
public final class DividerSpec {
    public final float thickness;
    public final long color;

    public DividerSpec(float thickness, long color) {
        this.thickness = thickness;
        this.color = color;
    }
}
