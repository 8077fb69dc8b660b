/*
 * Supplies one shared close command; since it keeps no state, every path reuses the same instance.
 */
package unnamed;

/** The close command of a vector path under another name for ClosePath (final): closes the subpath. */
public final class PathClose extends PathCommand {
    public static final PathClose instance = new PathClose();

    private PathClose() {
        // Flags 3 make isCurve and isQuad both false.
        super(3);
    }

    @Override
    public void applyTo(Pen pen) {
        pen.close();
    }

    @Override
    public String toString() {
        return "Close";
    }
}
