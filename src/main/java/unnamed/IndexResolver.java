/*
 * Declares a single method that maps a key object to an int index.
 */
package unnamed;

public interface IndexResolver {
    int resolveIndex(Object key);
}
