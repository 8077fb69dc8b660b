/*
 * Narrows AutoCloseable's close to throw no checked exception.
 */
package unnamed;

/** Something held open that is closed when its owner is done with it (close throws nothing). */
public interface ResourceHandle extends AutoCloseable {
    @Override
    void close();
}
