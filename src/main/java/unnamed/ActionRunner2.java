/*
 * Wraps another Action; invoking it runs the wrapped action once for every mode value and returns
 * Unit.INSTANCE, dropping the wrapped action's result.
 */
package unnamed;

public final class ActionRunner2 implements Action {
    public final int mode;
    public final Action action;

    public ActionRunner2(int i, Action action) {
        this.mode = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Action function0 = this.action;
        switch (this.mode) {
            case 0:
                function0.invoke();
                return unit;
            default:
                function0.invoke();
                return unit;
        }
    }
}
