/*
 * Base for operations applied against a FieldContext. A shift and a mask feed pack, and a mode
 * decides how the constructor stores them and what toString returns. Subclasses supply apply;
 * createHandler returns null unless overridden.
 */
package unnamed;

public abstract class BitFieldOp {

    public int mode;
    public final int shift;
    public final int mask;

    public BitFieldOp(int first, int second, int defaults) {
        // Bits 1 and 2 of defaults zero first and second, and mode 1 keeps both as given. Example:
        // (0, 2, 1) gives shift 0 and mask 2.
        this((defaults & 1) != 0 ? 0 : first, (defaults & 2) != 0 ? 0 : second, 1, (byte) 0);
    }

    public abstract void apply(FieldContext context, NodeApplier sink, SlotTableWriter reader, FieldSource source, ItemSource items);

    public Anchor createHandler(FieldContext context) {
        return null;
    }

    public int pack(int accumulator, int chunk) {
        // Example: mask 7, shift 3, chunk 13 and accumulator 64 give (5 << 3) + (64 >> 5) = 42.
        return ((chunk & this.mask) << this.shift) + (accumulator >> (8 - this.shift));
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                String localClassName = getClass().getSimpleName();
                return localClassName == null ? "" : localClassName;
            default:
                return super.toString();
        }
    }

    public BitFieldOp(int shift, int mask, int mode, byte marker) {
        this.mode = mode;
        // Mode 1 keeps both values as given; other modes turn the second into a bit mask of that width.
        switch (mode) {
            case 1:
                this.shift = shift;
                this.mask = mask;
                return;
            default:
                this.shift = shift;
                this.mask = (1 << mask) - 1;
                return;
        }
    }
}
