/*
 * Passes its flags straight to PathCommand and adds nothing else.
 */
package unnamed;

/** Another name for a vector path command, PathCommand (which it extends), as RelativeLineTo names it. */
public abstract class PathNode extends PathCommand {
    protected PathNode(int flags) {
        super(flags);
    }
}
