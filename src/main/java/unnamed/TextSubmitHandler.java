/*
 * A single-method callback. current is untyped, so its type is agreed between whoever calls submit
 * and whoever implements it.
 */
package unnamed;

/** Takes the two texts of a two-field dialog and the current value when the user submits it. */
public interface TextSubmitHandler {
    void submit(String first, String second, Object current);
}
