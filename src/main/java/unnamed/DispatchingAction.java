/*
 * A two-argument callback that takes a Composer and an Integer and passes its Modifier2 to one of
 * two routines chosen by kind: 0 calls BoxMeasure.render, and any other value calls
 * ColorUtils.render.
 */
package unnamed;

public final class DispatchingAction implements Function2 {
    public final int kind;
    public final Modifier2 action;

    public DispatchingAction(Modifier2 modifier2, int i, int i2) {
        this.kind = i2;
        this.action = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Modifier2 action = this.action;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                BoxMeasure.render(action, composer, Bits.updateChangedFlags(1));
                return unit;
            default:
                ColorUtils.render(action, composer, Bits.updateChangedFlags(1));
                return unit;
        }
    }
}
