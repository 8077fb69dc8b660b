/*
 * Static forwarders: composableLambda passes its composer to
 * ComposableLambda3.rememberComposableLambda, and padding sets an argument to zero when its
 * defaults bit is set, then calls SizeModifiers.padding.
 */
package unnamed;

/**
 * Maker of remembered composable lambdas: composableLambda is
 * ComposableLambda3.rememberComposableLambda.
 */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambdaBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda3.rememberComposableLambda(key, block, composer);
    }

    /**
     * Bit 1 of defaults zeroes horizontal and bit 2 zeroes vertical; e.g. defaults 1 with (8, 4)
     * gives padding(modifier, 0, 4).
     */
    public static Modifier2 padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return SizeModifiers.padding(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }
}
