/*
 * Stateless, so one INSTANCE is shared. It passes 3 to PathCommand's constructor and, when
 * applied, tells the pen to close the current subpath.
 */
package unnamed;

/** The close command of a vector path (PathNode.Close): closes the current subpath. */
public final class ClosePath extends PathCommand {
    public static final ClosePath INSTANCE = new ClosePath();

    private ClosePath() {
        super(3);
    }

    @Override
    public void applyTo(Pen pen) {
        pen.close();
    }
}
