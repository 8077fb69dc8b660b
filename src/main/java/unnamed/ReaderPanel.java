package unnamed;

/**
 * Which side panel of the PDF reader is open.
 */
public enum ReaderPanel {
    None,
    Outline,
    Search,
    Settings
}
