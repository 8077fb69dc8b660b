package unnamed;

/**
 * Passes the first three arguments from the reader straight to the writer, in order 0, 1, 2.
 */
public final class ApplyTriple extends BitFieldOp {

    public static final ApplyTriple DEFAULT = new ApplyTriple(3, 0, 2);

    public ApplyTriple(int h, int i, int j) {
        super(h, i, j);
    }

    @Override
    public final void apply(ArgReader reader, ValueWriter writer, Holder intSize, Slot slot, ItemSource itemSource) {
        // The holder, slot and item source are ignored.
        writer.write(reader.read(0), reader.read(1), reader.read(2));
    }
}
