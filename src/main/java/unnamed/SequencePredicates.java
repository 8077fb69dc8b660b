/*
 * Provides a predicate object that tests whether an item is an IPv4 address.
 */
package unnamed;

/** Predicates over sequence elements: IS_INET4_ADDRESS accepts IPv4 addresses. */
public final class SequencePredicates implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final SequencePredicates IS_INET4_ADDRESS = new SequencePredicates(0);

    public final int kind;

    private SequencePredicates(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // Returns a boxed Boolean; a null item gives false, because instanceof is false for null.
        return Boolean.valueOf(item instanceof java.net.Inet4Address);
    }
}
