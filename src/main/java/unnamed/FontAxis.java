/*
 * Immutable variable-font axis setting that holds a tag and a value.
 */
package unnamed;

/** One variable-font axis setting (FontVariation.Setting): a four-letter tag and its value. */
public final class FontAxis {
    private final String tag;
    private final float value;

    public FontAxis(String tag, float value) {
        // Only the tag's length is checked, and anything other than exactly four characters is
        // rejected. The value is not range-checked.
        if (tag.length() != 4) throw new IllegalArgumentException("'" + tag + "' must be unique. Actual [" + tag + "]");
        this.tag = tag;
        this.value = value;
    }

    public String getTag() {
        return tag;
    }

    public float getValue() {
        return value;
    }
}
