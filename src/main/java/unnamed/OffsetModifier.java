/*
 * Modifier element carrying horizontal and vertical spacing. create builds an OffsetNode with both
 * values, and update copies them onto an existing node, so the node matches the latest element.
 * equals and hashCode both use the two floats, so an element with unchanged spacing compares
 * equal.
 */
package unnamed;

final class OffsetModifier extends ModifierNodeElement {
    public final float horizontalSpace;
    public final float verticalSpace;

    public OffsetModifier(float horizontalSpace, float verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof OffsetModifier) {
            OffsetModifier otherModifier = (OffsetModifier) other;
            // Both spacings must match through floatsEqual, not plain ==.
            if (FloatFormatter.floatsEqual(this.horizontalSpace, otherModifier.horizontalSpace) &&
                FloatFormatter.floatsEqual(this.verticalSpace, otherModifier.verticalSpace)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        OffsetNode node = new OffsetNode();
        node.horizontalSpace = this.horizontalSpace;
        node.verticalSpace = this.verticalSpace;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        OffsetNode offsetNode = (OffsetNode) node;
        offsetNode.horizontalSpace = this.horizontalSpace;
        offsetNode.verticalSpace = this.verticalSpace;
    }

    @Override
    public final int hashCode() {
        // Horizontal hash times 31 plus vertical hash, over the same fields equals checks.
        return Float.hashCode(this.verticalSpace) + (Float.hashCode(this.horizontalSpace) * 31);
    }
}
