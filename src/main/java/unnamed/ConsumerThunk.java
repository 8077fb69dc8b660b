/*
 * Wraps a value callback and one drawer entry as a no-argument action: invoking it passes the
 * stored entry to the callback and returns Unit.
 */
package unnamed;

public final class ConsumerThunk implements Action {
    public final int index;
    public final ValueCallback3 action;
    public final DrawerEntry argument;

    public ConsumerThunk(ValueCallback3 action, DrawerEntry argument, int index) {
        this.index = index;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        DrawerEntry argument = this.argument;
        ValueCallback3 action = this.action;
        // Every index, whether 0, 1 or any other value, takes the same path: the callback runs
        // once with the stored entry and Unit is returned.
        switch (index) {
            case 0:
                action.invoke(argument);
                return unit;
            case 1:
                action.invoke(argument);
                return unit;
            default:
                action.invoke(argument);
                return unit;
        }
    }
}
