/*
 * A one-argument callback that copies a reported flag into a mutable state; every variant shares
 * this one body.
 */
package unnamed;

/**
 * Keeps the reader's screen on or lets it sleep (variant 1): the flag the progress panel reports
 * goes into the keep-screen-on state, which the reader's window follows.
 */
public final class KeepScreenAction implements Callback1 {
    public final MutableState keepScreenOn;
    public final int variant;

    public KeepScreenAction(MutableState keepScreenOn, int variant) {
        this.keepScreenOn = keepScreenOn;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        switch (variant) {
            default:
                // Anything other than Boolean.TRUE, including null, turns keep-screen-on off; the
                // callback always returns Unit.
                keepScreenOn.setValue(Boolean.TRUE.equals(value));
                return Unit.INSTANCE;
        }
    }
}
