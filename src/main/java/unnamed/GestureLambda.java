/*
 * Serves two shapes, chosen by the constructor used. The first stores a block and forwards each
 * invoke to it. The second stores a scheme, a scope and a reverse flag and leaves block null, so
 * its one-argument invoke returns Unit without doing anything. The two-argument invoke has no null
 * check, so it may only be called on the first shape.
 */
package unnamed;

/**
 * The merged gesture lambdas. With a block: the body a pointer-input handler runs, given its
 * receiver (variant 0 the coroutine scope of the gesture, 1 the pointer-event scope); the block
 * gets the receiver. With a lazy list's scheme and scope (reverse: its layout runs backwards):
 * the list's semantics block, which adds nothing to the receiver here (undone: scroll actions).
 */
public final class GestureLambda implements Function2, ValueCallback3 {
    public final ValueCallback3 block;
    public final Object continuation;
    public final int variant;
    public final Object scheme;
    public final Object scope;
    public final boolean reverse;

    public GestureLambda(ValueCallback3 block, Object continuation, int variant) {
        this.block = block;
        this.continuation = continuation;
        this.variant = variant;
        this.scheme = null;
        this.scope = null;
        this.reverse = false;
    }

    public GestureLambda(int variant, Object scheme, Object scope, boolean reverse) {
        this.block = null;
        this.continuation = null;
        this.variant = variant;
        this.scheme = scheme;
        this.scope = scope;
        this.reverse = reverse;
    }

    /** The suspend form: (receiver, continuation) runs the block on the receiver. */
    @Override
    public Object invoke(Object receiver, Object continuation) {
        // The continuation argument is ignored and the block is called directly. block is null in
        // the second shape, so there this call throws NullPointerException.
        return block.invoke(receiver);
    }

    @Override
    public Object invoke(Object receiver) {
        // The null check turns the semantics shape into a no-op that returns Unit.
        return block != null ? block.invoke(receiver) : Unit.INSTANCE;
    }
}
