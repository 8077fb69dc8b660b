/*
 * Single static forwarder: remember returns the composer slot's ComposableLambdaBlock, created
 * tracked on first use and given the new body after that.
 */
package unnamed;

/**
 * Maker of remembered composable lambdas: remember is ComposableLambda3.rememberComposableLambda.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambdaBlock remember(int key, Object block, Composer composer) {
        return ComposableLambda3.rememberComposableLambda(key, block, composer);
    }
}
