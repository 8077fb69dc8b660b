package unnamed;

public final class SetStateAction implements Action {
    public final ContextMenuScope state;
    public final int index;

    public SetStateAction(ContextMenuScope state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        UnitValue unit = UnitValue.INSTANCE;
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
