/*
 * Callback that measures a Measurable under a MeasureContext and returns the result.
 */
package unnamed;

public interface MeasureCallback {
    Object measure(Measurable measureable, MeasureContext constraints);
}
