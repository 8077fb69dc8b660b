/*
 * Sets the flag on a Canvas4 to the condition's result, or to false without invoking the condition
 * when skipCheck is true.
 */
package unnamed;

public final class FlagCheckLambda extends BaseLambda implements ValueCallback3 {
    public final boolean skipCheck;
    public final Action condition;

    public FlagCheckLambda(Action condition, boolean skipCheck) {
        super(1);
        this.skipCheck = skipCheck;
        this.condition = condition;
    }

    @Override
    public Object invoke(Object object) {
        ((Canvas4) object).setFlag(!this.skipCheck && ((Boolean) this.condition.invoke()).booleanValue());
        return Unit.INSTANCE;
    }
}
