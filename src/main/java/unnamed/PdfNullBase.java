/*
 * INSTANCE is read from PdfNull.NULL, and the package-private constructor keeps every subclass
 * inside this package.
 */
package unnamed;

/**
 * The PDF null object: PdfNull extends this class, and INSTANCE is its
 * one instance, PdfNull.NULL.
 */
public abstract class PdfNullBase extends ChainableBase {
    public static final PdfNullBase INSTANCE = PdfNull.NULL;

    PdfNullBase() {
    }
}
