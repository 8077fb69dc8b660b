/*
 * Wraps a string so that toString returns it unchanged wherever text is expected.
 */
package unnamed;

/** An item shown by its label: value is the text. */
public final class LabelItem {
    public final String value;

    public LabelItem(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
