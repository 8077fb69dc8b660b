/*
 * Immutable holder of a single hint string; it stores nothing else.
 */
package unnamed;

/** The placeholder of a text field: the hint text shown while the field is empty. */
public final class FieldPlaceholder {
    public final String text;

    public FieldPlaceholder(String text) {
        this.text = text;
    }
}
