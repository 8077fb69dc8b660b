package unnamed;

/**
 * The layout node's factory under its other names (all NodeFactory.CONSTRUCTOR), and the packed
 * constraints that ComposeUiNode and the size modifiers pass around: four 16-bit fields, min width
 * in the lowest, then max width, min height, max height; 0xFFFF in a max field is unbounded
 * (Integer.MAX_VALUE).
 */
public final class LayoutNodes {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory Constructor = CONSTRUCTOR;
    public static final NodeFactory constructor = CONSTRUCTOR;
    public static final NodeFactory FACTORY = CONSTRUCTOR;
    public static final NodeFactory factory = CONSTRUCTOR;
    public static final NodeFactory nodeFactory = CONSTRUCTOR;
    public static final NodeFactory nodeConstructor = CONSTRUCTOR;
    public static final NodeFactory NODE_CONSTRUCTOR = CONSTRUCTOR;
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int MASK = 0xFFFF;

    private LayoutNodes() {
    }

    private static long field(int value) {
        return value == INFINITY ? MASK : Math.max(0, Math.min(value, MASK - 1));
    }

    private static int read(long constraints, int shift) {
        int value = (int) ((constraints >>> shift) & MASK);
        return value == MASK ? INFINITY : value;
    }

    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    public static long fixed(int width, int height) {
        return constraints(width, width, height, height);
    }

    public static int minWidth(long constraints) {
        return read(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return read(constraints, 16);
    }

    public static int minHeight(long constraints) {
        return read(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return read(constraints, 48);
    }

    /** Constraints shrunk by a horizontal and vertical amount, never below 0. */
    public static long offset(long constraints, int horizontal, int vertical) {
        return constraints(sub(minWidth(constraints), horizontal), sub(maxWidth(constraints), horizontal),
                sub(minHeight(constraints), vertical), sub(maxHeight(constraints), vertical));
    }

    private static int sub(int value, int amount) {
        return value == INFINITY ? INFINITY : Math.max(0, value - amount);
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.max(minWidth(constraints), Math.min(width, maxWidth(constraints)));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(minHeight(constraints), Math.min(height, maxHeight(constraints)));
    }

    public static long packSize(int width, int height) {
        return (long) width << 32 | (height & 0xFFFFFFFFL);
    }

    public static int width(long size) {
        return (int) (size >> 32);
    }

    public static int height(long size) {
        return (int) size;
    }
}
