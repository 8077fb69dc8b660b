/*
 * rememberScrollState reads the composer's remembered slot. When the slot holds the
 * ComposerConstants.EMPTY marker, it stores a new ScopeHolder(0) there, so later recompositions
 * get that same holder back.
 */
package unnamed;

/**
 * Remembered scopes of the composition. rememberScrollState is Compose's rememberScrollState: a
 * scroll state (a ScopeHolder at offset 0) made once for the call's slot. Inferred from the call
 * site (PagedReaderKt, which pairs it with ScopeHolder.SAVER).
 */
public final class ProviderScope {
    private ProviderScope() {
    }

    public static ScopeHolder rememberScrollState(Composer composer) {
        Object remembered = composer.rememberedValue();
        // Compared by identity with the marker, so any other remembered object is cast and
        // returned as is.
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new ScopeHolder(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScopeHolder) remembered;
    }
}
