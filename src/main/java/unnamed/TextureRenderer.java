/*
 * Runnable that performs one posted step chosen by variant. The only step connects a
 * placeholder-surface controller, and only when its connection future has not already finished.
 */
package unnamed;

/**
 * A task posted to a controller's application looper, chosen by variant:
 * - 0: target is the connection future (HandlerWrapper) of controller, a PlaceholderSurface:
 *   connects the controller, which completes the future (MediaControllerConnector).
 */
public final class TextureRenderer implements Runnable {
    public final Object target;
    public final Object controller;
    public final int variant;

    public TextureRenderer(Object target, Object controller, int variant) {
        this.target = target;
        this.controller = controller;
        this.variant = variant;
    }

    @Override
    public void run() {
        switch (variant) {
            case 0: {
                // Both casts are unchecked, so variant 0 needs controller to be a
                // PlaceholderSurface and target a HandlerWrapper, or a ClassCastException is
                // thrown.
                PlaceholderSurface surface = (PlaceholderSurface) controller;
                // A future already completed (or a released controller) is left as it is.
                if (!((HandlerWrapper) target).isDone()) {
                    surface.connect();
                }
                return;
            }
            default:
                // Any other variant fails when the task runs, not when it is constructed.
                throw new IllegalStateException("no TextureRenderer variant " + variant);
        }
    }
}
