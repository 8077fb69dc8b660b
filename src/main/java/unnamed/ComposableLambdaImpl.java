/*
 * A final ComposableLambda3 subclass with no members of its own; construction forwards key,
 * tracked flag and body.
 */
package unnamed;

/**
 * Another name for ComposableLambda3, which holds the behaviour.
 */
public final class ComposableLambdaImpl extends ComposableLambda3 {
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
