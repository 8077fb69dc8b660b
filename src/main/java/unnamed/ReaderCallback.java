/*
 * A callback that writes its argument into the overlay key state, keeping it only when it is a
 * String.
 */
package unnamed;

/**
 * The completion callback of opening a book from the stats overlay (variant 28): it is bound to
 * the overlay key state, which it sets to what the opening reports (null closes the overlay once
 * the reader is open).
 */
public final class ReaderCallback implements SingleArgFunction, Action {
    public final MutableState overlayKey;
    public final int variant;

    public ReaderCallback(MutableState overlayKey, int variant) {
        this.overlayKey = overlayKey;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        // The switch has only a default branch, so every variant takes the same path.
        switch (variant) {
            default:
                // Example: "ch3" is stored as is, while 42 or null stores null.
                overlayKey.setValue(value instanceof String ? value : null);
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke() {
        // The no-argument form passes null, so it always clears the key.
        return invoke(null);
    }
}
