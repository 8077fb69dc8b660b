/*
 * A static forwarder with no state; the private constructor blocks instances.
 */
package unnamed;

/**
 * The back-press handler under another name (as BackHandlers): handleBack is
 * DateMapper.BackPressHandler with the same arguments; a plain Callback0 is wrapped as an Action.
 */
public final class BackHandling {
    private BackHandling() {
    }

    public static void handleBack(int changed, int defaults, Callback0 onBack, ComposerBase composer, boolean enabled) {
        // An Action is passed through as it is; any other Callback0 gets a method-reference
        // wrapper that calls its invoke on each back press.
        Action action = onBack instanceof Action ? (Action) onBack : onBack::invoke;
        DateMapper.BackPressHandler(changed, defaults, action, composer, enabled);
    }
}
