/*
 * Forwards a PDF array unchanged to Vec3's constructor and adds no behaviour.
 */
package unnamed;

/**
 * Another name for Vec3 (a colour vector in a PDF array) that FourSlotArray's slots hold: one
 * thing with Vec3, which it extends.
 */
public class PdfColorVector extends Vec3 {
    public PdfColorVector(PdfArray values) {
        super(values);
    }
}
