/*
 * A binary operator whose kind chooses the operation: 0 is and, 1 is or, and any other value is
 * exclusive or, applied logically to booleans and bitwise to ints.
 */
package unnamed;

public final class BitwiseOp extends BinaryOp {
    public final int kind;

    public BitwiseOp(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public boolean combineBoolean(boolean left, boolean right) {
        boolean result;
        switch (kind) {
            case 0:
                result = left && right;
                break;
            case 1:
                result = left || right;
                break;
            default:
                // For booleans, != gives exclusive or: true only when exactly one side is true.
                result = left != right;
                break;
        }
        return result;
    }

    @Override
    public int combineInts(int left, int right) {
        int result;
        switch (kind) {
            case 0:
                result = left & right;
                break;
            case 1:
                result = left | right;
                break;
            default:
                // Any kind other than 0 or 1 lands here; for example 6 ^ 3 gives 5.
                result = left ^ right;
                break;
        }
        return result;
    }
}
