/*
 * A no-argument action whose kind picks one fixed write to a MutableState: clear it to null, flip
 * a Boolean, or set FALSE or TRUE. Each call returns the unit value.
 */
package unnamed;

public final class SetStateAction2 implements Action {
    public final int kind;
    public final MutableState state;

    public SetStateAction2(MutableState valueState, int i) {
        this.kind = i;
        this.state = valueState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UnitValue unit = UnitValue.instance;
        MutableState valueState = this.state;
        switch (i) {
            case 0:
                valueState.setValue(null);
                return unit;
            case 1:
                // The toggle casts the current value to Boolean and unboxes it, so a null or
                // non-Boolean value throws instead of flipping.
                valueState.setValue(Boolean.valueOf(!((Boolean) valueState.getValue()).booleanValue()));
                return unit;
            case 2:
                valueState.setValue(Boolean.FALSE);
                return unit;
            // Kinds 2, 3, 4 and any kind outside 0 to 6 write FALSE; only 5 and 6 write TRUE.
            case 3:
                valueState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                valueState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                valueState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                valueState.setValue(Boolean.TRUE);
                return unit;
            default:
                valueState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
