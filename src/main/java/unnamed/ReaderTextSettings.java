/*
 * Holds the one reader text setting the scroll restore reads, the script mode that text is
 * converted into, in an immutable field.
 */
package unnamed;

/** The reader's text settings as the scroll restore reads them: textMode, the script conversion text is shown in (ReaderTextUtils.convert). */
public final class ReaderTextSettings {
    public final String textMode;

    public ReaderTextSettings(String textMode) {
        this.textMode = textMode;
    }
}
