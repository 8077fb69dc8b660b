/*
 * A ComposableLambda3 subclass adding nothing; its constructor passes key, tracked flag and body
 * straight up.
 */
package unnamed;

/** A keyed composable lambda (composableLambdaInstance) under another name: ComposableLambda3. */
public class ComposableLambda1 extends ComposableLambda3 {
    public ComposableLambda1(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
