package unnamed;

/**
 * Implementations free held resources when release is called.
 */
public interface Releasable {
    void release();

    /** release under the name ActionDispatcher5 kind 15 calls. */
    default void close() {
        release();
    }
}
