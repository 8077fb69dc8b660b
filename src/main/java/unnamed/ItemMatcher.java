/*
 * Matches an item type only when it is ComparisonUtil.UNSET, and resolve returns the current value
 * of the held state's valueState. state must be set before either method is called, since both
 * dereference it.
 */
package unnamed;

public final class ItemMatcher extends IteratorBase {
    public ItemStateHolder state;

    @Override
    public final boolean matches(ItemType itemType) {
        this.state.getClass();
        return itemType == ComparisonUtil.UNSET;
    }

    @Override
    public final Object resolve() {
        ItemType key = ItemTypes.TYPE;
        this.state.getClass();
        if (key != ComparisonUtil.UNSET) {
            Preconditions.check("Check failed.");
        }
        return this.state.valueState.getValue();
    }
}
