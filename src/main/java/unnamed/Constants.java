package unnamed;

/**
 * Holds a single static constant that is set to 0 in the static initializer.
 */
public abstract class Constants {
    public static final int VALUE;
    /** Constraints of a node not yet measured: any size from zero up, unbounded. */
    public static final long DEFAULT_CONSTRAINTS = LayoutNodes.constraints(0, LayoutNodes.INFINITY, 0, LayoutNodes.INFINITY);

    static {
        VALUE = 0;
    }
}
