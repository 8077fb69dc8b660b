/*
 * Only passes the save function to ConverterSpec; it adds no state or behaviour of its own.
 */
package unnamed;

/** A converter spec whose saved form is a list of the value's converted fields (span styles, indexed entries). */
public class ListConverterSpec extends ConverterSpec {
    public ListConverterSpec(Function2 save) {
        super(save);
    }
}
