/*
 * Adds only a constructor; equality and both values come from CacheResult.
 */
package unnamed;

/** A key and its value, as mapOf takes them. Another name for CacheResult (Kotlin's Pair), which it extends. */
public class KeyValuePair extends CacheResult<Object, Object> {
    public KeyValuePair(Object first, Object second) {
        super(first, second);
    }
}
