package unnamed;

/**
 * The default dispatcher of the coroutine code (kotlinx.coroutines' Dispatchers.Default, as
 * MainDispatcherHolder reads it): another name for fr0 (which it extends), running blocks on the
 * shared pool of CPU worker threads.
 */
public class ShapeRegistry extends fr0 {
    public ShapeRegistry() {
        super(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
