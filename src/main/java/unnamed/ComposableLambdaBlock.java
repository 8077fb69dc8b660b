/*
 * A final ComposableBlock subclass that only forwards key, tracked flag and body; being the lowest
 * class of that chain and also an AnyFunction2, its instances fit every declared type of the
 * chain, which is why rememberComposableLambda creates this class.
 */
package unnamed;

/**
 * Another name for ComposableLambda3, a composable lambda kept under a key (key, tracked, block).
 * One thing with ComposableLambda3 (as ComposableLambdaImpl is); it is also an AnyFunction2. The compiled
 * files also call this lambda ComposableBlock, ComposableLambda and ComposableContent, so it
 * extends ComposableBlock, the last of that chain, and the runtime makes its lambdas as ComposableLambdaBlock.
 */
public final class ComposableLambdaBlock extends ComposableBlock implements AnyFunction2 {
    public ComposableLambdaBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
