/*
 * Lets an implementation supply only close, which dispose then calls.
 */
package unnamed;

/**
 * A disposable that also is Closeable: close and dispose both release it.
 */
public interface DisposableImpl extends Disposable {
    void close();

    @Override
    default void dispose() {
        close();
    }
}
