/*
 * Coroutine body that calls open or close on a held RequestParams, chosen by mode: modes 0, 3 and
 * 6 call open, and every other mode calls close. invoke builds a fresh instance through create and
 * runs its invokeSuspend once with Unit, so each call acts on the same RequestParams. The body has
 * no suspension point, so it finishes within that single call.
 */
package unnamed;

public final class CompleteWork extends SuspendLambda implements Function2 {
    /**
     * Selects open for 0, 3 and 6 and close for any other value; it is copied into each instance
     * that create builds.
     */
    public final int mode;
    /**
     * Shared by every copy that create makes; the body only calls open or close on it.
     */
    public final RequestParams $work;

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        RequestParams requestParams = this.$work;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                requestParams.open();
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                requestParams.close();
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                requestParams.close();
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                requestParams.open();
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                requestParams.close();
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                requestParams.close();
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(obj);
                requestParams.open();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                requestParams.close();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.mode;
        RequestParams requestParams = this.$work;
        switch (i) {
            case 0:
                return new CompleteWork(requestParams, continuation, 0);
            case 1:
                CompleteWork completeWork = new CompleteWork(requestParams, continuation, 1);
                return completeWork;
            case 2:
                return new CompleteWork(requestParams, continuation, 2);
            case 3:
                return new CompleteWork(requestParams, continuation, 3);
            case 4:
                return new CompleteWork(requestParams, continuation, 4);
            case 5:
                CompleteWork completeWork2 = new CompleteWork(requestParams, continuation, 5);
                return completeWork2;
            case 6:
                return new CompleteWork(requestParams, continuation, 6);
            default:
                return new CompleteWork(requestParams, continuation, 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                CompleteWork create = (CompleteWork) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                create.invokeSuspend(unit2);
                return unit2;
            case 1:
                CompleteWork create2 = (CompleteWork) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                create2.invokeSuspend(unit3);
                return unit3;
            case 2:
                CompleteWork create3 = (CompleteWork) create(coroutineScope, continuation);
                Unit unit4 = Unit.INSTANCE;
                create3.invokeSuspend(unit4);
                return unit4;
            case 3:
                CompleteWork create4 = (CompleteWork) create(coroutineScope, continuation);
                Unit unit5 = Unit.INSTANCE;
                create4.invokeSuspend(unit5);
                return unit5;
            case 4:
                CompleteWork create5 = (CompleteWork) create(coroutineScope, continuation);
                Unit unit6 = Unit.INSTANCE;
                create5.invokeSuspend(unit6);
                return unit6;
            case 5:
                CompleteWork create6 = (CompleteWork) create(coroutineScope, continuation);
                Unit unit7 = Unit.INSTANCE;
                create6.invokeSuspend(unit7);
                return unit7;
            case 6:
                CompleteWork create7 = (CompleteWork) create(coroutineScope, continuation);
                Unit unit8 = Unit.INSTANCE;
                create7.invokeSuspend(unit8);
                return unit8;
            default:
                CompleteWork create8 = (CompleteWork) create(coroutineScope, continuation);
                Unit unit9 = Unit.INSTANCE;
                create8.invokeSuspend(unit9);
                return unit9;
        }
    }

    /**
     * The 2 passed to SuspendLambda is the lambda's arity, matching the two-argument invoke.
     */
    public CompleteWork(RequestParams requestParams, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.$work = requestParams;
    }
}
