package unnamed;

/** Marks an iterator as read-only to Kotlin callers (Kotlin's mapped-type marker); it has no members. */
public interface IteratorMarker {
}
