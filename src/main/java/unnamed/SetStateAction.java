package unnamed;

/**
 * Closes a menu. Over a ContextMenuScope (any index) it sets the scope's status to the closed
 * value (ValueHolder.INSTANCE); over a boolean visibility state (index 29: the import menu's
 * action sheet being dismissed) it sets the state to false.
 */
public final class SetStateAction implements Action {
    public final ContextMenuScope state;
    public final MutableState visible;
    public final int index;

    public SetStateAction(ContextMenuScope state, int index) {
        this.index = index;
        this.state = state;
        this.visible = null;
    }

    public SetStateAction(MutableState visible, int index) {
        this.index = index;
        this.state = null;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        if (this.visible != null) {
            this.visible.setValue(Boolean.FALSE);
            return unit;
        }
        ValueHolder value = ValueHolder.INSTANCE;
        ContextMenuScope state = this.state;
        // Both branches set the same value, so index does not change the outcome.
        switch (index) {
            case 0:
                // Status always receives the shared ValueHolder instance.
                state.status.setValue(value);
                return unit;
            default:
                state.status.setValue(value);
                return unit;
        }
    }
}
