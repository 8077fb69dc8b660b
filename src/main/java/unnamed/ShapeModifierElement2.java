/*
 * Modifier element that creates and updates a ShapeModifierNode, setting its fraction to 1 and its
 * state to the element's state. Equality and hashing depend only on that state.
 */
package unnamed;

final class ShapeModifierElement2 extends StateHolder4
{
    public final MutableIntState state;
    
    public ShapeModifierElement2(final MutableIntState state) {
        this.state = state;
    }
    
    @Override
    public final KeyHostView getState() {
        final ShapeModifierNode node = new ShapeModifierNode();
        // New nodes start with fraction 1.
        node.fraction = 1.0f;
        node.state = this.state;
        return node;
    }
    
    @Override
    public final void setState(final AbstractModifierNode keyHostView) {
        final ShapeModifierNode node = (ShapeModifierNode)keyHostView;
        final float n = 1.0f;
        // Updates also reset fraction to 1, so an updated node matches a freshly built one.
        node.fraction = n;
        node.state = this.state;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        Label_0071: {
            if (this != obj) {
                if (obj instanceof ShapeModifierElement2) {
                    final ShapeModifierElement2 shapeModifierElement2 = (ShapeModifierElement2)obj;
                    if (EqualityUtils.areEqual(this.state, shapeModifierElement2.state)) {
                        break Label_0071;
                    }
                }
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final MutableIntState state = this.state;
        int hashCode = 0;
        if (state != null) {
            hashCode = state.hashCode();
        }
        // 961 is 31 * 31; a null state counts as 0, so the hash is then just Float.hashCode(1.0f).
        return Float.hashCode(1.0f) + hashCode * 961;
    }
}
