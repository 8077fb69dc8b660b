/*
 * Abstract BaseSuspendTask subclass whose constructor passes the arity and the completion
 * continuation straight through.
 */
package unnamed;

/**
 * Another name for BaseSuspendTask (a suspend lambda of the given arity), used for effect blocks
 * and launched tasks; this class only adds the name.
 */
public abstract class SuspendBlock extends BaseSuspendTask {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
