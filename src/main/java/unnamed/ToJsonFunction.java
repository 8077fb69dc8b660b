/*
 * Wraps one ValueConverter, built once from the variant in the constructor, and answers every
 * invoke by passing the value straight to it and returning its result.
 */
package unnamed;

/**
 * Another name for ValueConverter's entity-to-JSON variants: 16 cover, 17 file,
 * 18 mark, 19 note, 20 statistic, 21 txt rule. ValueConverter is final, so this passes each
 * call to one.
 */
public final class ToJsonFunction implements ValueCallback3 {
    public final int variant;
    private final ValueConverter converter;

    public ToJsonFunction(int variant) {
        this.variant = variant;
        this.converter = new ValueConverter(variant);
    }

    @Override
    public Object invoke(Object value) {
        return converter.invoke(value);
    }
}
