/*
 * A suspend lambda that takes a number and resolves to whether its int value is positive. invoke
 * builds a fresh instance through create, which stores the value in I$0, then runs invokeSuspend
 * on it. invokeSuspend passes its input to WindowInsetsHelper.throwOnFailure before returning I$0
 * > 0.
 */
package unnamed;

public final class PositiveCountCoroutine extends BaseSuspendTask implements Function2 {
    public int I$0;

    public PositiveCountCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PositiveCountCoroutine job = new PositiveCountCoroutine(2, continuation);
        job.I$0 = ((Number) value).intValue();
        return job;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int count = ((Number) value).intValue();
        // Each call works on a new instance, so I$0 of the receiving instance is never changed.
        return ((PositiveCountCoroutine) create(Integer.valueOf(count), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object in) {
        WindowInsetsHelper.throwOnFailure(in);
        return I$0 > 0;
    }
}
