package unnamed;

/** Marks a Java collection or iterator that stands for a Kotlin read-only type (kotlin.jvm.internal.markers.KMappedMarker). */
public interface MappedMarker {
}
