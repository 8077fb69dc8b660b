/*
 * Modifier node holding an owner and an attached flag; modifyParentData ignores both arguments and
 * returns the node itself.
 */
package unnamed;

public final class LayoutModifierNode extends KeyHostView implements ModifierDelegate {
    public Alignment owner;
    public boolean attached;

    @Override
    public final Object modifyParentData(DataSource key, Object value) {
        return this;
    }
}
