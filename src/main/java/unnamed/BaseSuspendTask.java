/*
 * Adds only the arity and a toString; the state machine itself comes from ContinuationImpl.
 */
package unnamed;

/**
 * A suspend lambda: a state machine that is also a function of arity arguments (the subclass
 * implements the matching FunctionN). Invoking it creates a fresh copy bound to the arguments and
 * runs that copy's invokeSuspend. CoroutineLambda and SuspendBlock are other names for it.
 */
public abstract class BaseSuspendTask extends ContinuationImpl {
    public final int arity;

    public BaseSuspendTask(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // A copy without a completion is the unbound lambda, so it prints its arity and class
        // name, as in "SuspendLambda/2 a.B". A bound copy prints as ContinuationImpl does.
        return this.completion == null ? "SuspendLambda/" + this.arity + " " + getClass().getName() : super.toString();
    }
}
