/*
 * A named pair built on CacheResult, with the section name first.
 */
package unnamed;

/** A backup section name and its data. Another name for CacheResult (Kotlin's Pair), which it extends. */
public class PairValue extends CacheResult<String, Object> {
    public PairValue(String first, Object second) {
        super(first, second);
    }
}
