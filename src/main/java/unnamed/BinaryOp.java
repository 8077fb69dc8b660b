/*
 * Applies a two-operand operator in its boolean or int form, chosen at runtime by the left
 * operand's type.
 */
package unnamed;

/**
 * An operator over two booleans or two ints; apply picks the form by the operands' type.
 */
public abstract class BinaryOp {
    public final int flags;

    public BinaryOp(int flags) {
        this.flags = flags;
    }

    public abstract boolean combineBoolean(boolean left, boolean right);

    public abstract int combineInts(int left, int right);

    public final Object apply(Object left, Object right) {
        // Only left is tested. A Boolean left casts right to Boolean; anything else goes through
        // Number.intValue, so mixing the two kinds throws ClassCastException.
        if (left instanceof Boolean) {
            return combineBoolean((Boolean) left, (Boolean) right);
        }
        return combineInts(((Number) left).intValue(), ((Number) right).intValue());
    }
}
