/*
 * Adds a single lazily filled cache to BaseContinuation and passes the completion straight up.
 */
package unnamed;

/**
 * State machine of a compiled suspend function: the generated subclasses keep their locals and
 * label in fields and re-enter the function from invokeSuspend. All behaviour is in
 * BaseContinuation; this name adds the interception cache that dispatching needs.
 */
public abstract class ContinuationImpl extends BaseContinuation {
    private Continuation intercepted;

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    /** The continuation wrapped by the context's dispatcher, made once and then reused. */
    public final Continuation intercepted() {
        // The first call asks ColorUtils.intercepted and stores the answer; while the field stays
        // set, every later call returns that same object.
        Continuation result = this.intercepted;
        if (result == null) {
            result = ColorUtils.intercepted(this);
            this.intercepted = result;
        }
        return result;
    }
}
