/*
 * The two default methods call each other, so an implementation must override at least one of
 * them; overriding neither makes either call recurse until the stack overflows.
 */
package unnamed;

/**
 * A callback that gets one value: either as a one-argument function (invoke, as
 * kotlin.jvm.functions.Function1) or as a visitor of (key, value) entries (onVisit, e.g. over a
 * semantics configuration). An implementation gives one of the two; the other passes through to
 * it (a visit hands the value to invoke; an invoke is a visit with no key). ValueCallback3, the
 * one-argument lambda shape, extends it, so any one-argument lambda is a Callback.
 */
public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {

    default void onVisit(AccessibilityKey key, Object value) {
        invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        // The visit has no key, so onVisit overrides must accept a null key.
        onVisit(null, value);
        return Unit.INSTANCE;
    }
}
