/*
 * Adds only a constructor; equality, hashing and both values come from CacheResult.
 */
package unnamed;

/** A key made of two values, equal when both are equal (a movable group key). Another name for CacheResult (Kotlin's Pair), which it extends. */
public class KeyedValue extends CacheResult<Object, Object> {
    public KeyedValue(Object first, Object second) {
        super(first, second);
    }
}
