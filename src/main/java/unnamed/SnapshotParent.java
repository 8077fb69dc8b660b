/*
 * Exposes only the parent snapshot's id, through getId.
 */
package unnamed;

/**
 * The snapshot a nested snapshot is taken from (its parent): the factories that make nested
 * snapshots receive it and pass it to the child.
 */
public interface SnapshotParent {
    long getId();
}
