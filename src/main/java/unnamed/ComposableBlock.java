package unnamed;

/**
 * The runtime's composable lambda (ComposableLambda3) under the name some compiled files give it:
 * built as (key, tracked, block), or handed out by ComposeRuntime/ComposeUtils as ComposableLambdaBlock, which
 * extends this. It extends ComposableLambda (the name of the same lambda in the activities).
 * (ComposableBlockImpl is the two-variant count lambda that R8 also called ComposableBlock.)
 */
public class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
