/*
 * Groups two static helpers. H stamps a shared state with the current time. stringResource takes
 * the Android Context from the composer's LOCAL_CONTEXT local and looks up a string by its id.
 */
package unnamed;

/**
 * Signals about the pro entitlement (the member AuthManager uses), and stringResource: the text of a string
 * resource in the composition's context (stringResource).
 */
public final class cr2 {
    private cr2() {
    }

    /**
     * Tells watchers that the stored pro flag changed: ProEntitlementChecker.ZERO_DURATION gets
     * the time of the change, so states that read it see a new value.
     */
    public static void H() {
        ProEntitlementChecker.ZERO_DURATION.setValue(System.currentTimeMillis());
    }

    public static String stringResource(int id, ComposerBase composer) {
        return ((android.content.Context) composer.consume(CompositionLocals.LOCAL_CONTEXT)).getString(id);
    }
}
