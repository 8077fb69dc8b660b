package unnamed;

/**
 * Kotlin's marker for Java collections that map onto Kotlin read-only/mutable collection types.
 */
public interface KMappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
