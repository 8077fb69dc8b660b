/*
 * Forwards a back-press handler call unchanged except for casting the callback to Action; a
 * callback of another type fails with ClassCastException before the handler runs.
 */
package unnamed;

/**
 * The back-press handler composable under the name the shelf and the server screen call it by:
 * the same as DateMapper.BackPressHandler, to which it hands the callback (an Action).
 */
public final class KeyEventUtils {
    private KeyEventUtils() {
    }

    public static void BackPressHandler(int changed, int defaults, Object onBack, ComposerBase composer, boolean enabled) {
        DateMapper.BackPressHandler(changed, defaults, (Action) onBack, composer, enabled);
    }
}
