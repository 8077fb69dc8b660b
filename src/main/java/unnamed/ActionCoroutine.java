/*
 * Wraps a call to ActionHost.run as a two-argument coroutine body bound to one host. invoke builds
 * a fresh copy through create, bound to the given continuation, and at once runs that copy's
 * invokeSuspend with Unit. invokeSuspend hands the incoming result to
 * WindowInsetsHelper.throwOnFailure and then calls ActionHost.run on the host. The variant field
 * picks a switch branch in each method, but every branch does the same work, so the variant only
 * decides which copy create builds.
 */
package unnamed;

public final class ActionCoroutine extends CoroutineLambda implements Function2, Callback2 {
    public final int variant;
    public final ActionHost host;

    public ActionCoroutine(ActionHost actionHost, Continuation continuation, int variant) {
        // The 2 passed up matches the two arguments that invoke receives.
        super(2, continuation);
        this.variant = variant;
        this.host = actionHost;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies keep the host and the variant; any variant outside 0 to 3 comes back as 4.
        int i = this.variant;
        ActionHost actionHost = this.host;
        switch (i) {
            case 0:
                return new ActionCoroutine(actionHost, continuation, 0);
            case 1:
                return new ActionCoroutine(actionHost, continuation, 1);
            case 2:
                return new ActionCoroutine(actionHost, continuation, 2);
            case 3:
                return new ActionCoroutine(actionHost, continuation, 3);
            default:
                return new ActionCoroutine(actionHost, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // A first argument that is not a CoroutineScope2, or a second that is not a Continuation,
        // fails here with ClassCastException.
        CoroutineScope2 scope = (CoroutineScope2) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((ActionCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ActionCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ActionCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ActionCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ActionCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs synchronously and always returns Unit; throwOnFailure comes first, so
        // ActionHost.run is reached only when that call returns normally.
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ActionHost actionHost = this.host;
        switch (i) {
            case 0:
                WindowInsetsHelper.throwOnFailure(obj);
                ActionHost.run(actionHost);
                return unit;
            case 1:
                WindowInsetsHelper.throwOnFailure(obj);
                ActionHost.run(actionHost);
                return unit;
            case 2:
                WindowInsetsHelper.throwOnFailure(obj);
                ActionHost.run(actionHost);
                return unit;
            case 3:
                WindowInsetsHelper.throwOnFailure(obj);
                ActionHost.run(actionHost);
                return unit;
            default:
                WindowInsetsHelper.throwOnFailure(obj);
                ActionHost.run(actionHost);
                return unit;
        }
    }
}
