/*
 * Passes arity and completion unchanged to the superclass; the class is abstract, so each lambda
 * subclasses it.
 */
package unnamed;

/**
 * Another name for BaseSuspendTask (a suspend lambda of the given arity); this class only adds
 * the name.
 */
public abstract class CoroutineLambda extends BaseSuspendTask {
    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
