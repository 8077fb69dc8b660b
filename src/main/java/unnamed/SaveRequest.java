/*
 * Answers whether a value may be saved by asking its ValueSaver, and accepts everything when none
 * was given.
 */
package unnamed;

/**
 * The scope a Saver runs in: values are checked against the registry they will be saved into
 * (valueSaver; null means anything may be saved). It is the SaverScope (ConverterContext) that
 * SaveableStateRegistry hands to savers.
 */
public final class SaveRequest implements ConverterContext {
    public final ValueSaver valueSaver;

    public SaveRequest(ValueSaver valueSaver) {
        this.valueSaver = valueSaver;
    }

    public final boolean canBeSaved(Object value) {
        // A null saver short-circuits to true without consulting anything.
        return valueSaver == null || valueSaver.canBeSaved(value);
    }
}
