/*
 * Immutable holder of a single launch code, set once at construction.
 */
package unnamed;

/**
 * What the reader resolves to open when it is launched with a target (ReaderLaunchHandler): the
 * launch code that is applied with it.
 */
public final class LaunchState {
    public final int code;

    public LaunchState(int code) {
        this.code = code;
    }
}
