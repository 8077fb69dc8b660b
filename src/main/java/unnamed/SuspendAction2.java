/*
 * Suspend lambda whose three kinds all behave the same. The three-argument invoke ignores scope
 * and value, builds a fresh instance of arity 3 with the same kind bound to the given
 * continuation, and runs its body once with Unit. The body only rethrows a failure result and
 * returns Unit.
 */
package unnamed;

public final class SuspendAction2 extends CoroutineLambda implements ContentFunction2 {
    public final int kind;

    public SuspendAction2(int arity, int kind, Continuation completion) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                new SuspendAction2(3, 0, (Continuation) continuation).invokeSuspend(unit);
                return unit;
            }

            case 1: {
                new SuspendAction2(3, 1, (Continuation) continuation).invokeSuspend(unit);
                return unit;
            }

            default: {
                new SuspendAction2(3, 2, (Continuation) continuation).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // A failure result is thrown here, while a success result falls through to Unit.
                WindowInsetsHelper.throwOnFailure(result);
                return unit;
            }

            case 1: {
                WindowInsetsHelper.throwOnFailure(result);

                return unit;
            }

            default: {
                WindowInsetsHelper.throwOnFailure(result);
                return unit;
            }
        }
    }
}
