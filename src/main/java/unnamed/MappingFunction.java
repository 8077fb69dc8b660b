/*
 * A function object that fixes one key at construction and pairs it with every value passed in.
 */
package unnamed;

/**
 * Maps each value under one key through an entry transformer (kind 19: the values of a multimap
 * entry transformed with their key).
 */
public final class MappingFunction implements Mapper {
    public final ItemTransformer transformer;
    public final int kind;
    public final Object key;

    public MappingFunction(ItemTransformer transformer, int kind, Object key) {
        this.transformer = transformer;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object apply(Object value) {
        // kind is stored but not read here; only key and value reach combine.
        return transformer.combine(key, value);
    }
}
