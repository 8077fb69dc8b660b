/*
 * Keeps the two conversion callbacks in public final fields set once by the constructor; nothing
 * here checks that one undoes the other.
 */
package unnamed;

/**
 * Two-way converter between an animated value and its vector form (the name is historical): the
 * animations read convertToVector and convertFromVector.
 */
public final class CoroutineDispatcher2 {
    public final ValueCallback3 convertToVector;
    public final ValueCallback3 convertFromVector;

    public CoroutineDispatcher2(ValueCallback3 convertToVector, ValueCallback3 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
