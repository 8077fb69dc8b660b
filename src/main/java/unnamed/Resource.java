/*
 * Lets a releasable resource work with try-with-resources, where closing calls release.
 */
package unnamed;

/** A resource held until released; closing it releases it. */
public interface Resource extends AutoCloseable {
    void release();

    @Override
    default void close() {
        release();
    }
}
