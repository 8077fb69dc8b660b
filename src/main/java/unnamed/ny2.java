package unnamed;

/**
 * The mutex that lets one tooltip show at a time (the global tooltip mutator mutex): showing a
 * tooltip dismisses the one shown before.
 */
public final class ny2 {
    private oh5 shown;

    public synchronized void show(oh5 state) {
        oh5 previous = shown;
        shown = state;
        if (previous != null && previous != state) {
            previous.dismiss();
        }
    }

    public synchronized void release(oh5 state) {
        if (shown == state) {
            shown = null;
        }
    }
}
