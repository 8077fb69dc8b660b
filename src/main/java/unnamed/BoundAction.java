/*
 * Runs one of two bound actions when clicked, chosen by the variant given at construction, and
 * always returns Unit.
 */
package unnamed;

/**
 * Click actions bound to a receiver and one value, chosen by variant: 26 toggles the home list's
 * collapsed flag (the saveable state in value) and stores it in the HomeExpandState receiver;
 * 27 hands the bound entry to the receiver callback (download an entry).
 */
public final class BoundAction implements Action {
    public final Object receiver;
    public final int variant;
    public final Object value;

    public BoundAction(Object receiver, int variant, Object value) {
        this.receiver = receiver;
        this.variant = variant;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 26: {
                // Variant 26 flips the Boolean in value and writes the same new value to the
                // receiver, keeping the saved state and HomeExpandState in step; for example, true
                // becomes false in both.
                MutableValue collapsed = (MutableValue) value;
                boolean next = !(Boolean) collapsed.getValue();
                collapsed.setValue(next);
                ((HomeExpandState) receiver).setCollapsed(next);
                break;
            }
            // Every variant other than 26 casts receiver to Callback1 and passes it value.
            default:
                ((Callback1) receiver).invoke(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
