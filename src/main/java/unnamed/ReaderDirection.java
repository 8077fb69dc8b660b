package unnamed;

/**
 * PDF page layout direction; stored as the boolean "pdf_direction" (true for Vertical).
 */
public enum ReaderDirection {
    Horizontal,
    Vertical
}
