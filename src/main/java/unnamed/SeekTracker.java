/*
 * Contract only: start and dragTo also take a mode (start a count n too), extendTo and
 * extendDragTo take a position alone.
 */
package unnamed;

/**
 * Follows a selection gesture over text offsets (SeekController): start at a position, drag or
 * extend to new ones, and finish. Each returns whether the selection changed.
 */
public interface SeekTracker {
    boolean extendTo(long position);

    void finish();

    boolean start(long position, SeekMode mode, int n);

    boolean dragTo(long position, SeekMode mode);

    boolean extendDragTo(long position);
}
