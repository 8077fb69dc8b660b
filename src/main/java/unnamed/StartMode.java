/*
 * Each constant converts to kotlinx's CoroutineStart by name.
 */
package unnamed;

/**
 * How a coroutine starts, under the program's name (kotlinx's CoroutineStart, in its order):
 * DEFAULT dispatches at once, LAZY waits for start(), ATOMIC cannot be cancelled before it runs,
 * UNDISPATCHED runs in the caller's thread up to its first suspension.
 */
public enum StartMode {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED;

    public kotlinx.coroutines.CoroutineStart toCoroutineStart() {
        // Matching is by name, so each constant must keep the exact name of a CoroutineStart
        // constant, or valueOf throws IllegalArgumentException.
        return kotlinx.coroutines.CoroutineStart.valueOf(name());
    }
}
