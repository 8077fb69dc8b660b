/*
 * Keeps three values together so a reader sees content, builder and count from the same moment
 * instead of reading each state separately.
 */
package unnamed;

/**
 * The item factory of a lazy list at one moment: the item content lambda, the callback that
 * builds the item DSL, and the item count, read together from their states.
 */
public final class ItemFactorySnapshot {
    public final ItemContentLambda content;
    public final ValueCallback3 builder;
    public final int count;

    public ItemFactorySnapshot(ItemContentLambda content, ValueCallback3 builder, int count) {
        this.content = content;
        this.builder = builder;
        this.count = count;
    }
}
