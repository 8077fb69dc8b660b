/*
 * Bundles a layout, one ruler key and the owner scope to observe under; the layout and the key are
 * fixed, while ownerScope can be replaced later.
 */
package unnamed;

/**
 * The scope under which a layout's ruler block is observed for one ruler: when the state that
 * the block read changes, LayoutPlaceable.SCOPE_CALLBACK gets this scope and the readers of the
 * ruler are updated. ownerScope is the layout's current owner scope.
 */
public final class KeyReadScope {
    public Object ownerScope;
    public final LayoutPlaceable node;
    public final MeasureKey key;

    public KeyReadScope(Object ownerScope, LayoutPlaceable node, MeasureKey key) {
        this.ownerScope = ownerScope;
        this.node = node;
        this.key = key;
    }
}
