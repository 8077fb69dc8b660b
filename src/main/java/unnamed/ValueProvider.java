/*
 * Gives one value-reading contract several method names, each forwarding to get by default; writes
 * are refused unless overridden.
 */
package unnamed;

/**
 * Something that provides a value on demand: get() (a provider), get(locals) for a value read
 * against composition locals, invoke()/currentValue() as its callers name the read. An
 * implementation overrides get() or get(locals); the other reads forward to it. A provider that
 * also takes new values (ValueChangeNode) overrides setValue.
 */
public interface ValueProvider {
    /**
     * get() and get(locals) call each other, so an implementation must override at least one of
     * them or a read recurses until StackOverflowError; get() passes null locals.
     */
    default Object get() {
        return get((ProviderValues) null);
    }

    default Object get(ProviderValues locals) {
        return get();
    }

    default Object invoke() {
        return get();
    }

    default Object currentValue() {
        return get();
    }

    default void setValue(Object value) {
        throw new UnsupportedOperationException("this provider is read-only");
    }
}
