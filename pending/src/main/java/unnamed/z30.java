package unnamed;

/** The PDF null object under its short name: g is PdfNull.NULL (rule 1). */
public final class z30 {
    public static final PdfNull g = PdfNull.NULL;

    private z30() {
    }
}
