/*
 * Dispatches on the variant fixed at construction; only variants 5 and 6 touch the captured
 * object.
 */
package unnamed;

/**
 * What the disposable effects of SwitchFunction return (Compose's onDispose), chosen by variant:
 * 5 and 6 dispose the captured resource when the effect leaves the composition or its key
 * changes; 8 ends the effect of a lazy item (an ItemState), which holds no content of its own
 * to release: its key and last index stay for the next composition to check.
 */
public final class EffectCleanup implements Disposable {
    public final int variant;
    public final Object captured;

    public EffectCleanup(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public void dispose() {
        switch (variant) {
            // For 5 and 6 captured must be a Disposable, or the cast throws ClassCastException;
            // every other variant, 8 included, releases nothing.
            case 5:
            case 6:
                ((Disposable) captured).dispose();
                break;
            default:
                break;
        }
    }
}
