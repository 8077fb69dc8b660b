/*
 * Forwards the FieldContext's ints at indices 0, 1 and 2 to NodeApplier.move; DEFAULT passes 3, 0,
 * 2 to BitFieldOp's constructor.
 */
package unnamed;

public final class ApplyTriple extends BitFieldOp {

    public static final ApplyTriple DEFAULT = new ApplyTriple(3, 0, 2);

    public ApplyTriple(int h, int i, int j) {
        super(h, i, j);
    }

    @Override
    public final void apply(FieldContext reader, NodeApplier writer, SlotTableWriter intSize, FieldSource slot, ItemSource itemSource) {
        writer.move(reader.getInt(0), reader.getInt(1), reader.getInt(2));
    }
}
