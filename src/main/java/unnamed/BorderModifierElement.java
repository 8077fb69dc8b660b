/*
 * Describes a border by its width, brush and shape as a modifier element. create builds a
 * BorderModifierNode from the three values. update copies only the changed values into an existing
 * node, invalidating it once for each value that changed. equals and hashCode use all three
 * values, so an element equal to the previous one can be recognised as unchanged.
 */
package unnamed;

public final class BorderModifierElement extends ModifierNodeElement {
    public final float width;
    public final Brush brush;
    public final Shape shape;

    public BorderModifierElement(float width, Brush brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BorderModifierElement) {
                BorderModifierElement that = (BorderModifierElement) other;
                // The width is compared through Dp.equals, and the shape through
                // Intrinsics.areEqual, which accepts nulls.
                if (Dp.equals(this.width, that.width) && this.brush.equals(that.brush) && Intrinsics.areEqual(this.shape, that.shape)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.width) * 31 + this.brush.hashCode()) * 31) + this.shape.hashCode();
    }

    @Override
    public String toString() {
        return "BorderModifierNodeElement(width=" + Dp.toString(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ')';
    }

    @Override
    public ModifierNode create() {
        return new BorderModifierNode(this.width, this.brush, this.shape);
    }

    @Override
    public void update(ModifierNode node) {
        BorderModifierNode it = (BorderModifierNode) node;
        float newWidth;
        // Each property is checked separately, so an unchanged value leaves the node untouched and
        // triggers no invalidation.
        if (!Dp.equals(it.width, newWidth = this.width)) {
            it.width = newWidth;
            it.invalidator.invalidate();
        }

        Brush newBrush;
        if (!Intrinsics.areEqual(it.brush, newBrush = this.brush)) {
            it.brush = newBrush;
            it.invalidator.invalidate();
        }

        Shape newShape;
        // A shape change also calls invalidateDraw on the node, in addition to the invalidator
        // that width and brush changes use.
        if (!Intrinsics.areEqual(it.shape, newShape = this.shape)) {
            it.shape = newShape;
            it.invalidator.invalidate();
            IteratorBase.invalidateDraw(it);
        }

    }
}
