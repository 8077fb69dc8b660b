/*
 * Every call returns a new NodeWalker over Element, for variant 5 and any other value alike, so no
 * two calls share a walker.
 */
package unnamed;

/**
 * Makes the pooled objects of a selector pool: variant 5 gives a NodeWalker over elements.
 */
public final class PoolSupplier implements java.util.function.Supplier<Object> {
    public final int variant;

    public PoolSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public Object get() {
        switch (variant) {
            case 5:
            default:
                return new NodeWalker(Element.class);
        }
    }
}
