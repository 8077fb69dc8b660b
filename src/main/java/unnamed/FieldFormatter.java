/*
 * Quotes a single CSV value. Every variant escapes it the same way.
 */
package unnamed;

/**
 * Formats one field of the notes CSV export (variant 21 the header cells, 22 the row cells): the
 * value in double quotes, with inner quotes doubled, so commas and line breaks stay in the cell.
 */
public final class FieldFormatter implements ValueCallback3 {
    private final int variant;

    public FieldFormatter(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        // A null value becomes the empty string, which is written as the two-character cell "".
        String text = value == null ? "" : value.toString();
        // Cases 21, 22 and any other variant all fall into the same branch.
        switch (variant) {
            case 21:
            case 22:
            default:
                return "\"" + text.replace("\"", "\"\"") + "\"";
        }
    }
}
