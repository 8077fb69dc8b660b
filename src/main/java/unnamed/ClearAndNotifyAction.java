/*
 * Runs a deferred step that sets a boolean state to false and then passes the stored list to a
 * callback.
 */
package unnamed;

import java.util.List;

public final class ClearAndNotifyAction implements Action {
    public final ValueCallback3 callback;
    public final List items;
    public final MutableState2 state;
    public final int kind;

    public ClearAndNotifyAction(ValueCallback3 callback, List items, MutableState2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every kind value, 0 included, takes the same two steps in the same order and returns
        // Unit.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(this.items);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(this.items);
                return Unit.INSTANCE;
        }
    }
}
