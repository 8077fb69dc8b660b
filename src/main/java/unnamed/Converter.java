/*
 * Declares a single-method conversion from an Input to an Output.
 */
package unnamed;

public interface Converter {
    Output convert(Input in);
}
