package unnamed;

/**
 * Implementations free held resources when release is called.
 */
public interface Releasable {
    void release();
}
