/*
 * A solid-colour brush that hands its painting to a fresh SolidColor on every call.
 */
package unnamed;

/** The brush a text field's cursor is drawn with: a solid colour (as SolidColor paints it). */
public final class CursorBrush extends PaintBrush {
    public final long color;

    public CursorBrush(long color) {
        this.color = color;
    }

    @Override
    public void applyTo(float alpha, long size, PaintTarget paint) {
        new SolidColor(color).applyTo(alpha, size, paint);
    }

    @Override
    public boolean equals(Object o) {
        // Two cursor brushes are equal exactly when their packed colour longs are equal, which
        // matches hashCode.
        return o instanceof CursorBrush && ((CursorBrush) o).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
