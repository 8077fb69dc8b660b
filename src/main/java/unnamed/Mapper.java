/*
 * Each default calls the other, so an implementation that overrides neither recurses until the
 * stack overflows.
 */
package unnamed;

/**
 * A one-argument function under both of its call names: invoke (Kotlin's Function1, which it
 * extends) and apply (the Java function form the media code calls). An implementation gives one
 * of the two; the other forwards to it.
 */
public interface Mapper extends Function1 {
    default Object apply(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
