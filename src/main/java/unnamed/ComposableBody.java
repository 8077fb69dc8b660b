/*
 * Only forwards key, tracked and block to ComposableLambda3 and adds no fields or behaviour.
 */
package unnamed;

/** A composable lambda under the name the list sections build (ComposableLambda3, which it extends: group key, tracked, body). */
public final class ComposableBody extends ComposableLambda3 {
    public ComposableBody(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
