/*
 * Holds per-tree state: a snapshot observer made once in the constructor, plus three
 * future-completion fields that start null until callers fill them.
 */
package unnamed;

/**
 * Two small owners under one name.
 * - The owner of a tree of layout nodes (Compose's Owner): Owners.get finds the one of a node's
 *   root; it holds the snapshot observer that layout and node callbacks observe their state reads
 *   with.
 * - The completer of a callback-to-future adapter (what WeakFutureWrapper holds weakly): tag
 *   describes it, future is the future it completes, cancellationFuture is completed when the
 *   future is cancelled. A cancelled future clears all three.
 */
public class Owner {
    public final SnapshotObserver snapshotObserver;
    public Object tag;
    public WeakFutureWrapper future;
    public Completer cancellationFuture;

    public Owner() {
        // Made eagerly, so every Owner, including one that Owners.get creates on first lookup,
        // already has an observer.
        this.snapshotObserver = new SnapshotObserver();
    }

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }
}
