/*
 * Adapts stored row arguments to a two-argument composable call. The first argument is cast to
 * Composer, and kind selects SliderRow, TrialRow or FontSelectItem, each given the subject, flag,
 * both long values and the action.
 */
package unnamed;

public final class ValueInvoke2 implements TwoArgFunction {
    public final int kind;
    public final Object subject;
    public final boolean flag;
    public final long firstValue;
    public final long secondValue;
    public final Action action;

    /**
     * The last argument sets kind. subject must be a String for kinds 0 and 1 and a FontOption for
     * any other kind, or invoke fails with a ClassCastException.
     */
    public ValueInvoke2(Object obj, boolean z, long j, long j2, Action action, int i, int i2) {
        this.kind = i2;
        this.subject = obj;
        this.flag = z;
        this.firstValue = j;
        this.secondValue = j2;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Every branch gets the same flags value from updateFlags(1), whatever the kind.
        final int flags = Bits.updateFlags(1);
        final boolean z = this.flag;
        final long j = this.firstValue;
        final long j2 = this.secondValue;
        final Action action = this.action;
        final Object obj3 = this.subject;
        switch (this.kind) {
            case 0:
                SliderComponents.SliderRow((String) obj3, z, j, j2, action, (Composer) obj, flags);
                return Unit.INSTANCE;
            case 1:
                ComposeScreens.TrialRow((String) obj3, z, j, j2, action, (Composer) obj, flags);
                return Unit.INSTANCE;
            default:
                ComposeHelpers.FontSelectItem((FontOption) obj3, z, j, j2, action, (Composer) obj, flags);
                return Unit.INSTANCE;
        }
    }
}
