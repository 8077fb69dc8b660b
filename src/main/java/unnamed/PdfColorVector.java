package unnamed;

/**
 * Another name for Vec3 (a colour vector in a PDF array) that FourSlotArray's slots hold: one
 * thing with Vec3, which it extends; g is the same array as values.
 */
public class PdfColorVector extends Vec3 {
    public final PdfArray g;

    public PdfColorVector(PdfArray values) {
        super(values);
        this.g = values;
    }
}
