package unnamed;

/** Marker for a set that its owner may change (Kotlin's mutable-set marker). It has no members. */
public interface MutableSetMarker {
}
