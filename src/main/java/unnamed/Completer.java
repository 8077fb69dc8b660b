/*
 * Returns false when the future was already completed, and the value or failure passed is then
 * dropped.
 */
package unnamed;

/**
 * The completing side of a callback-to-future adapter: set completes the future with a value,
 * setException with a failure; each returns whether this call completed it (only the first call
 * does). FutureCompleter / Owner, the adapter's completer, is meant to implement it.
 */
public interface Completer {
    boolean set(Object value);

    boolean setException(Throwable throwable);
}
