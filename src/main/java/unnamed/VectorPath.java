/*
 * Adds nothing to PathCommands; the constructor forwards both arguments unchanged.
 */
package unnamed;

/** Another name for the vector path builder PathCommands (which it extends). */
public final class VectorPath extends PathCommands {
    public VectorPath(byte unused, int mask) {
        super(unused, mask);
    }
}
