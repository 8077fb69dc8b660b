package unnamed;

/**
 * A value computed on first use (Kotlin's Lazy under the program's name): getValue computes or
 * returns it, isInitialized tells whether it is computed. LazyValue and UnsafeLazyImpl are it.
 */
public interface Lazy extends kotlin.Lazy<Object> {
}
