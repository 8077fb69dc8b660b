/*
 * Lets a caller deliver three related ints in one callback.
 */
package unnamed;

/**
 * Receives three int values at once.
 */
public interface IntTripleListener {
    void onValues(int first, int second, int third);
}
