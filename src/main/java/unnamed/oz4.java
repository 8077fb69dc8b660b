package unnamed;

/**
 * A fixed provided value of a composition local (ProvidableCompositionLocal), under its short name: a is the value.
 */
public final class oz4 implements ps5 {
    public final Object a;

    public oz4(Object value) {
        this.a = value;
    }

    @Override
    public Object a(Object scope) {
        return this.a;
    }
}
