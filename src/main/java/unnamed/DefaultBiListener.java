/*
 * Placeholder two-argument callback; invoke ignores both arguments and its variant and returns
 * Unit, so nothing is reported anywhere.
 */
package unnamed;

/**
 * Two-argument callbacks a SelectableTextView starts with (0 long-press selection, 1 tap, 2 note
 * tap): until the owner sets real ones, the event has no receiver and is dropped.
 */
public final class DefaultBiListener implements BiCallback {
    public final int variant;

    public DefaultBiListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The switch has only a default branch, so all three variants behave the same.
        switch (variant) {
            default:
                return Unit.INSTANCE;
        }
    }
}
