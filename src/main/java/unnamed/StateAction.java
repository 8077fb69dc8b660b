/*
 * One class serves many handlers. invoke() uses the variant to decide what a click does to the
 * state, and invoke(value) stores the value passed in.
 */
package unnamed;

/**
 * Click and change handlers over one state, merged by variant: 16 and 19 open a menu or popup
 * (flag on), 17 and 20 close it (flag off / value cleared), 1 writes a picked int into an int
 * state, and the rest (10 sort order, 18, 27) flip a flag, or count one up in a number state.
 */
public final class StateAction implements NoArgAction, ValueCallback3, ContentFunction0 {
    public final int variant;
    public final MutableState state;

    public StateAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 16:
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
            case 20:
                StateClickLambda.dismiss(this.state);
                return Unit.INSTANCE;
            default:
                // Every other variant acts on the current value's type. A Number becomes its int
                // value plus one, so 2.7 gives 3. Anything else becomes the negation of equality
                // to TRUE, so null or FALSE becomes TRUE.
                Object current = this.state.getValue();
                if (current instanceof Number) {
                    this.state.setValue(Integer.valueOf(((Number) current).intValue() + 1));
                } else {
                    this.state.setValue(Boolean.valueOf(!Boolean.TRUE.equals(current)));
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Variant 1 on an int state writes through setIntValue, truncating the number to an int;
        // every other case stores the value as given.
        if (this.variant == 1 && this.state instanceof MutableIntState) {
            ((MutableIntState) this.state).setIntValue(((Number) value).intValue());
        } else {
            this.state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
