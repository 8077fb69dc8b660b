/*
 * Adds no behaviour; first and second go to CacheResult unchanged.
 */
package unnamed;

/** A (day, book) pair of the reading-stats charts; another name for CacheResult, the pair. */
public final class ChartPair extends CacheResult<Object, Object> {
    public ChartPair(Object first, Object second) {
        super(first, second);
    }
}
