/*
 * Callback selected by variant number. Variant 22 writes each value it receives into the captured
 * mutable state and returns Unit; any other variant throws IllegalStateException naming the
 * variant.
 */
package unnamed;

/**
 * R8-merged one-argument callback over a captured value, chosen by variant: 22 stores each
 * result it receives (a text layout result) in the captured state.
 */
public final class LayoutResultSetter implements SingleArgFunction {
    private final Object captured;
    private final int variant;

    public LayoutResultSetter(Object captured, int variant) {
        this.captured = captured;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        switch (variant) {
            case 22:
                ((TypedMutableState) captured).setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LayoutResultSetter variant " + variant);
        }
    }
}
