/*
 * Single callback that takes no arguments and returns nothing.
 */
package unnamed;

/**
 * The callback a reader session calls once it has finished.
 */
public interface SelectionCallbackRef {
    void invoke();
}
