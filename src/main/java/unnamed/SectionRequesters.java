/*
 * remember uses the composer's remembered slot at the call position. The first composition finds
 * EMPTY and stores a new requester; later compositions return that same instance.
 */
package unnamed;

/** Composable factory of SectionRequester: one requester per call site, kept across recompositions. */
public final class SectionRequesters {
    private SectionRequesters() {}

    public static SectionRequester remember(Composer composer) {
        Object cached = composer.rememberedValue();
        if (cached == ComposerConstants.EMPTY) {
            cached = new SectionRequester();
            composer.updateRememberedValue(cached);
        }
        return (SectionRequester) cached;
    }
}
