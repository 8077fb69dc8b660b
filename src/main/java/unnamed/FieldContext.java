/*
 * Gives a BitFieldOp indexed access to its own slice of an OpBuffer's packed int and object
 * arrays. The index and both offsets are plain public fields, so whoever runs the ops must set
 * them before each read.
 */
package unnamed;

/**
 * The arguments of the operation an OpBuffer is running (Compose's OperationArgContainer over its
 * Operations): the op at index reads its ints and objects at intOffset and objectOffset of the
 * buffer's packed arrays. BitFieldOp subclasses read them with getInt and getObject.
 */
public final class FieldContext {
    public final ContentBuilder buffer;
    public int index;
    public int intOffset;
    public int objectOffset;

    public FieldContext(OpBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * The parameter is relative to the op's slice: with intOffset 5, getInt(2) reads ints[7]. Only
     * the array's own bounds check applies.
     */
    public int getInt(int parameter) {
        return ((OpBuffer) this.buffer).ints[this.intOffset + parameter];
    }

    /**
     * Works the same way as getInt: with objectOffset 3, getObject(0) reads objects[3].
     */
    public Object getObject(int parameter) {
        return ((OpBuffer) this.buffer).objects[this.objectOffset + parameter];
    }
}
