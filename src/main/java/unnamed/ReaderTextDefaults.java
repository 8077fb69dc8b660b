/*
 * Holds one shared TextConfig built at class load, with two null settings and a left-to-right
 * direction.
 */
package unnamed;

/** The reader text's default configuration: no colours or density of its own, left to right. */
public final class ReaderTextDefaults {
    public static final TextConfig DEFAULT = new TextConfig(null, null, LayoutDirection.Ltr);

    private ReaderTextDefaults() {
    }
}
