/*
 * An abstract suspend block base that passes a fixed arity of 2 and its completion to
 * BaseSuspendTask and adds nothing else.
 */
package unnamed;

/**
 * A restricted suspend lambda (Kotlin's RestrictedSuspendLambda): a suspend block of two arguments
 * whose receiver only lets it suspend through its own members (a pointer scope, a sequence
 * builder). It is a BaseSuspendTask of arity 2; this class only adds the name.
 */
public abstract class RestrictedBlock extends BaseSuspendTask {
    public RestrictedBlock(Continuation completion) {
        super(2, completion);
    }
}
