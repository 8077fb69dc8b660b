/*
 * Packs and unpacks layout constraints and sizes as single longs, and gives the layout node
 * factory under several constant names. constraints and fixed build a packed value. The min and
 * max readers take it apart, and offset and the constrain methods work on it through those
 * readers. Sizes use a separate, simpler encoding: width in the high 32 bits and height in the low
 * 32.
 */
package unnamed;

/**
 * The layout node's factory under its other names (all NodeFactory.CONSTRUCTOR), and the packed
 * constraints that ComposeUiNode and the size modifiers pass around: per axis a 14-bit minimum and
 * an 18-bit maximum (width in the low 32 bits: min then max; height in the high 32); an all-ones
 * maximum is unbounded (Integer.MAX_VALUE). Sizes are packed width << 32 | height.
 */
public final class LayoutNodes {
    public static final LayoutNodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;
    public static final LayoutNodeFactory Constructor = CONSTRUCTOR;
    public static final LayoutNodeFactory constructor = CONSTRUCTOR;
    public static final LayoutNodeFactory FACTORY = CONSTRUCTOR;
    public static final LayoutNodeFactory factory = CONSTRUCTOR;
    public static final LayoutNodeFactory nodeFactory = CONSTRUCTOR;
    public static final LayoutNodeFactory nodeConstructor = CONSTRUCTOR;
    public static final LayoutNodeFactory NODE_CONSTRUCTOR = CONSTRUCTOR;
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int MIN_BITS = 14;
    private static final int MAX_BITS = 18;
    /**
     * The masks are 16383 for a minimum and 262143 for a maximum. The all-ones maximum pattern is
     * kept to mean unbounded.
     */
    private static final int MIN_MASK = (1 << MIN_BITS) - 1;
    private static final int MAX_MASK = (1 << MAX_BITS) - 1;

    private LayoutNodes() {
    }

    /** The layout node that the attached modifier node sits on; fails when it is not attached to one. */
    public static Gravity requireLayoutNode(ModifierNodeBase node) {
        if (node.layoutNode instanceof Gravity) {
            return (Gravity) node.layoutNode;
        }
        throw new IllegalStateException("modifier node is not attached to a layout node");
    }

    /**
     * Example: constraints(10, 100, 0, INFINITY) puts 10 in bits 0–13, 100 in bits 14–31, 0 in
     * bits 32–45 and 262143 in bits 46–63. maxHeight then reads 262143 back and returns
     * Integer.MAX_VALUE. The four fields exactly fill the 64 bits.
     */
    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return clampMin(minWidth) | clampMax(maxWidth) << MIN_BITS | clampMin(minHeight) << 32
                | clampMax(maxHeight) << (32 + MIN_BITS);
    }

    /**
     * Returns a long so that the later shifts by 32 and more happen in 64 bits. Negative values
     * clamp to 0 and values above 16383 clamp to 16383.
     */
    private static long clampMin(int value) {
        return Math.max(0, Math.min(value, MIN_MASK));
    }

    private static long clampMax(int value) {
        // A finite maximum clamps to at most 262142. Only INFINITY becomes 262143, so a large
        // finite value can never turn into unbounded.
        return value == INFINITY ? MAX_MASK : Math.max(0, Math.min(value, MAX_MASK - 1));
    }

    private static int readMax(long constraints, int shift) {
        // Uses an unsigned shift because an unbounded height sets bit 63; a signed shift would
        // drag ones into the mask.
        int value = (int) ((constraints >>> shift) & MAX_MASK);
        return value == MAX_MASK ? INFINITY : value;
    }

    public static long fixed(int width, int height) {
        return constraints(width, width, height, height);
    }

    public static int minWidth(long constraints) {
        return (int) (constraints & MIN_MASK);
    }

    public static int maxWidth(long constraints) {
        return readMax(constraints, MIN_BITS);
    }

    public static int minHeight(long constraints) {
        return (int) ((constraints >>> 32) & MIN_MASK);
    }

    public static int maxHeight(long constraints) {
        return readMax(constraints, 32 + MIN_BITS);
    }

    /** Constraints shrunk by a horizontal and vertical amount, never below 0. */
    public static long offset(long constraints, int horizontal, int vertical) {
        return constraints(sub(minWidth(constraints), horizontal), sub(maxWidth(constraints), horizontal),
                sub(minHeight(constraints), vertical), sub(maxHeight(constraints), vertical));
    }

    private static int sub(int value, int amount) {
        // An unbounded bound stays unbounded, and a finite one stops at 0. Example:
        // offset(fixed(100, 50), 20, 10) gives 80 by 40, and shrinking 5 by 20 gives 0.
        return value == INFINITY ? INFINITY : Math.max(0, value - amount);
    }

    public static int constrainWidth(long constraints, int width) {
        // The maximum is applied first and the minimum last, so the minimum wins when the two
        // disagree. Example: min 10 and max 100 turn 150 into 100 and 5 into 10.
        return Math.max(minWidth(constraints), Math.min(width, maxWidth(constraints)));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(minHeight(constraints), Math.min(height, maxHeight(constraints)));
    }

    public static long packSize(int width, int height) {
        // Masks the height to 32 bits so that a negative height cannot overwrite the width bits.
        // Example: packSize(3, -1) reads back as width 3 and height -1.
        return (long) width << 32 | (height & 0xFFFFFFFFL);
    }

    public static int width(long size) {
        // An arithmetic shift keeps a negative width's sign. height takes only the low 32 bits.
        return (int) (size >> 32);
    }

    public static int height(long size) {
        return (int) size;
    }
}
