package unnamed;

/**
 * One collected item with the transformer (zo4) to apply to it; a() applies it.
 */
public final class sw2 {
    public final Object item;
    public final zo4 transformer;

    public sw2(Object item, zo4 transformer) {
        this.item = item;
        this.transformer = transformer;
    }

    public Object a() {
        return transformer.a(item);
    }
}
