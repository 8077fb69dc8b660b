/*
 * A BitFieldOp whose apply takes object 0 of the binding as a ValueCallback3 and calls it with
 * object 1; INSTANCE is the shared instance.
 */
package unnamed;

public final class BitFieldInvoker extends BitFieldOp {

    public static final BitFieldInvoker INSTANCE = new BitFieldInvoker(0, 2, 1);

    @Override
    public final void apply(FieldContext binding, NodeApplier state, SlotTableWriter entry, FieldSource sink, ItemSource stream) {
        ((ValueCallback3) binding.getObject(0)).invoke(binding.getObject(1));
    }

    public BitFieldInvoker(int first, int second, int defaults) {
        super(first, second, defaults);
    }
}
