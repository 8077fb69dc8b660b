/*
 * Wraps one two-argument save function that is exposed under two field names for the same object.
 * save forwards the context and the value and returns whatever the function gives, null included.
 */
package unnamed;

/**
 * A converter spec: the save half of a saver (Compose's Saver) for one value type. save runs its
 * two-argument lambda (scope, value) and gives a form a Bundle can hold. ConverterRegistry holds
 * the specs and runs them.
 */
public class ConverterSpec {
    public final Function2 save;
    /** The save lambda under the name ConverterDispatch reads it by. */
    public final Function2 function;

    public ConverterSpec(Function2 save) {
        this.save = save;
        this.function = save;
    }

    public Object save(ConverterContext context, Object value) {
        return save.invoke(context, value);
    }
}
