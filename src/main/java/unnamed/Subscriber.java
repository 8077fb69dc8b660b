/*
 * Declares the two calls a back dispatcher makes on a callback: whether it is currently enabled,
 * and handling a back press.
 */
package unnamed;

/**
 * A back-press callback as the back handler's effect registers it with the back dispatcher
 * (SessionStore): BackCallback is meant to implement it (a join for when this is in src).
 */
public interface Subscriber {
    boolean isEnabled();

    void handleOnBackPressed();
}
