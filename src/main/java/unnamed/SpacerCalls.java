package unnamed;

/** The spacer: g(composer, modifier) is ComposeRuntime.spacer. */
public final class SpacerCalls {
    private SpacerCalls() {
    }

    public static void g(ComposerBase composer, Modifier modifier) {
        ComposeRuntime.spacer((Composer) composer, modifier);
    }
}
