/*
 * Pairs a running coroutine job with a mutable flag; the job is fixed at construction and the flag
 * starts false until a holder sets it.
 */
package unnamed;

/**
 * A key's double-click wait (Compose's DoubleKeyClickState): job waits out the double-tap timeout
 * after the key went up; minTimeElapsed tells whether a second press now counts as a double click.
 * PageTouchHandler keeps them by key code and cancels them when its key state is reset.
 */
public final class KeyHoldState {
    public final kotlinx.coroutines.Job job;
    public boolean minTimeElapsed;

    public KeyHoldState(kotlinx.coroutines.Job job) {
        this.job = job;
    }
}
