package unnamed;

/** Marks an iterator as mutable to Kotlin callers (Kotlin's mapped-type marker); it has no members. */
public interface MutableIteratorMarker extends IteratorMarker {
}
