/*
 * An Action that writes a fixed int into a MutableIntState each time it is invoked. classId
 * selects a switch branch, but both branches call setIntValue with the same value.
 */
package unnamed;

public final class IntCallAction implements Action {

    public final int classId;
    public final MutableIntState target;
    public final int value;

    public IntCallAction(int value, MutableIntState target, int classId) {
        this.classId = classId;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0: {
                target.setIntValue(value);
                return Unit.INSTANCE;
            }
            default: {
                target.setIntValue(value);
                return Unit.INSTANCE;
            }
        }
    }

}
