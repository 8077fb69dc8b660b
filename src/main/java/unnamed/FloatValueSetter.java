/*
 * A function that reads the holder's current value as a Number, narrows it to float, writes it
 * into the Canvas4 it receives and returns Unit. Both kinds do this; kind 0 also null-checks the
 * argument with getClass() first.
 */
package unnamed;

public final class FloatValueSetter implements Function1, ValueCallback3 {
    public final int kind;
    public final StatsHolder holder;

    public FloatValueSetter(StatsHolder statsHolder, int i) {
        this.kind = i;
        this.holder = statsHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Canvas4 canvas4 = (Canvas4) obj;
        StatsHolder statsHolder = this.holder;
        switch (this.kind) {
            case 0:
                canvas4.getClass();
                canvas4.setValue(((Number) statsHolder.getValue()).floatValue());
                return unit;
            default:
                canvas4.setValue(((Number) statsHolder.getValue()).floatValue());
                return unit;
        }
    }
}
