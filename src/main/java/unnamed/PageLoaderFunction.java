/*
 * Single-method interface that takes and returns untyped objects, so callers cast both.
 */
package unnamed;

/** Loads the PDF cache's value for a key (a page index); FunctionAdapter kind 0 calls it. */
public interface PageLoaderFunction {
    Object invoke(Object key);
}
