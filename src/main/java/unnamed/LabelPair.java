/*
 * Adds no state or methods. It holds two strings through the CacheResult constructor.
 */
package unnamed;

/** The left and right progress labels of the reader's footer. Another name for CacheResult (Kotlin's Pair), which it extends. */
public class LabelPair extends CacheResult<String, String> {
    public LabelPair(String first, String second) {
        super(first, second);
    }
}
