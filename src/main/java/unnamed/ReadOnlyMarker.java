package unnamed;

/** Marks a read-only Kotlin collection view (kotlin's KMappedMarker): another name for KMappedMarker. */
public interface ReadOnlyMarker extends KMappedMarker {
}
