/*
 * Holds three references in final fields that only the constructor sets, so an instance never
 * changes after it is made. Nothing here checks them for null.
 */
package unnamed;

/**
 * What the settings switch measures its pages with for one composition: the scheme, the shape
 * holder and the layout direction it was made for (rebuilt when any changes).
 */
public final class SwitchMetrics {
    public final ColorScheme2 scheme;
    public final ShapeHolder shapeHolder;
    public final LayoutDirection2 layoutDirection;

    public SwitchMetrics(ColorScheme2 scheme, ShapeHolder shapeHolder, LayoutDirection2 layoutDirection) {
        this.scheme = scheme;
        this.shapeHolder = shapeHolder;
        this.layoutDirection = layoutDirection;
    }
}
