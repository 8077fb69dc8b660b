/*
 * A single static forwarder to ComposableLambda3.rememberComposableLambda.
 */
package unnamed;

/**
 * Maker of remembered composable lambdas under the shelf's name (the same as ComposableLambdas):
 * remember is ComposableLambda3.rememberComposableLambda.
 */
public final class LambdaCache {
    private LambdaCache() {
    }

    /**
     * The key, block and composer pass through unchanged.
     */
    public static ComposableLambdaBlock remember(int key, Object block, ComposerBase composer) {
        return ComposableLambda3.rememberComposableLambda(key, block, composer);
    }
}
