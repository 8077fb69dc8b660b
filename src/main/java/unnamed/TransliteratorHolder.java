/*
 * Each lazy runs its IdCallback once, on the first getValue, in the default synchronized mode; the
 * result, null included, is then kept.
 */
package unnamed;

/**
 * The two Chinese transliterators, each built once on first use (IdCallback variants 27 and 28,
 * which give null when ICU cannot build one).
 */
public final class TransliteratorHolder {
    public static final kotlin.Lazy toSimplified = kotlin.LazyKt.lazy(() -> new IdCallback(27).invoke());
    public static final kotlin.Lazy toTraditional = kotlin.LazyKt.lazy(() -> new IdCallback(28).invoke());

    private TransliteratorHolder() {}
}
