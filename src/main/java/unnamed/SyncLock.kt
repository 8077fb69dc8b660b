/*
 * SnapshotKt.lock is read once, when SyncLock initialises, and @JvmField exposes it to Java as a
 * static field.
 */
package unnamed

/*
 * Another name for the snapshot lock (SnapshotKt.lock, which guards state record writes): the
 * reader's chapter cache takes it before it replaces a state's value.
 */
object SyncLock {
    @JvmField
    val lock: Any = SnapshotKt.lock
}
