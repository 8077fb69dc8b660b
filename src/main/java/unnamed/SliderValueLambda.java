/*
 * Suspend lambda of arity three that forwards a float to $onClick. invoke builds a fresh copy
 * holding the float in F$0 and runs its body at once, returning Unit whatever the body returns.
 */
package unnamed;

public final class SliderValueLambda extends BaseSuspendTask implements ContentFunction {
    public float F$0;
    public final Function1 $onClick;

    public SliderValueLambda(Function1 callback, Continuation continuation) {
        super(3, continuation);
        this.$onClick = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        CoroutineScope2 scope = (CoroutineScope2) p1;
        float floatValue = ((Number) p2).floatValue();
        Continuation continuation = (Continuation) p3;
        SliderValueLambda lambda = new SliderValueLambda(this.$onClick, continuation);
        lambda.F$0 = floatValue;
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    /**
     * Passes the incoming result through throwOnFailure first, then boxes F$0 as a Float for the
     * callback.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        ResultUtils.throwOnFailure(object);
        float value = this.F$0;
        Float boxed = new Float(value);
        this.$onClick.invoke(boxed);
        return Unit.INSTANCE;
    }
}
