/*
 * A static forwarder with no state; the private constructor keeps it from being instantiated.
 */
package unnamed;

/** The back-press handler under another name: handle is DateMapper.BackPressHandler, with the same arguments. */
public final class BackHandlers {
    private BackHandlers() {
    }

    public static void handle(int changed, int defaults, Action onBack, Composer composer, boolean enabled) {
        DateMapper.BackPressHandler(changed, defaults, onBack, composer, enabled);
    }
}
