/*
 * A DispatcherWrapper fixed at construction to the dispatcher that kotlinx.coroutines'
 * Dispatchers.getDefault() returns.
 */
package unnamed;

/**
 * The default dispatcher of the coroutine code (kotlinx.coroutines' Dispatchers.Default, as
 * MainDispatcherHolder reads it): another name for DispatcherWrapper (which it extends), running blocks on the
 * shared pool of CPU worker threads.
 */
public class ShapeRegistry extends DispatcherWrapper {
    public ShapeRegistry() {
        super(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
