/*
 * Pairs an item with its transformer and puts off the call until apply.
 */
package unnamed;

/**
 * One collected item with the transformer (CollectedItemTransformer) to apply to it; apply() applies it.
 */
public final class TransformedItem {
    public final Object item;
    public final CollectedItemTransformer transformer;

    public TransformedItem(Object item, CollectedItemTransformer transformer) {
        this.item = item;
        this.transformer = transformer;
    }

    public Object apply() {
        // Each call passes item to transformer.a again; the result is not kept.
        return transformer.a(item);
    }
}
