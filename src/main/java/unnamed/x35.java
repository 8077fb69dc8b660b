package unnamed;

/**
 * A suspend lambda (Kotlin's SuspendLambda) under its short name: another name for SuspendLambda
 * (it extends it) that is also an li0, so its create and invoke hand it on as a continuation.
 */
public abstract class x35 extends SuspendLambda implements li0 {
    public x35(int arity, li0 completion) {
        super(arity, completion);
    }
}
