/*
 * Holds the two composition-local keys the touch handlers look up, each created once with a name
 * and a fallback value.
 */
package unnamed;

/** The composition locals the touch handlers read at their node (Delay.currentValueOf). */
public final class ServiceKeys {
    /** The touch thresholds (TouchSettings); the platform's values unless a host provides others. */
    public static final CompositionLocalKey TOUCH_SETTINGS = new CompositionLocalKey("LocalTouchSettings", TouchSettings.DEFAULT);
    /** The haptic feedback of the host view (a HapticService). */
    public static final CompositionLocalKey HAPTIC = new CompositionLocalKey("LocalHapticFeedback", null);

    /**
     * Private, so the class only serves as a holder of these constants.
     */
    private ServiceKeys() {
    }
}
