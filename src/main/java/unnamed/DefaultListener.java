/*
 * Placeholder single-value callback; every variant takes the same path and ignores its value.
 */
package unnamed;

/**
 * The callbacks a SelectableTextView starts with, before its owner sets real ones: each variant
 * (3 selection bounds, 4 flag changes, 5 anchor, 6 viewport) accepts its value and does nothing
 * with it.
 */
public final class DefaultListener implements ValueCallback3 {
    public final int variant;

    public DefaultListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        // The variant is never consulted, since the switch has only a default branch.
        switch (variant) {
            default:
                // No listener is attached yet, so the event has no receiver.
                return Unit.INSTANCE;
        }
    }
}
