/*
 * Wraps an int font style that compares and hashes by value, with the same number also held in
 * style.
 */
package unnamed;

public final class FontStyle {
    public final int value;
    /** value under the text style readers' name. */
    public final int style;

    public FontStyle(int i) {
        this.value = i;
        this.style = i;
    }

    public static String toString(int i) {
        // 0 reads Normal, 1 Italic and any other number Invalid.
        return i == 0 ? "Normal" : i == 1 ? "Italic" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FontStyle) && this.value == ((FontStyle) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toString(this.value);
    }
}
