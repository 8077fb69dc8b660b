package unnamed;

/**
 * Another name for the Kotlin collection extensions (plus, sortedWith, joinToString, firstOrNull,
 * toMutableSet...): every member is CollectionUtils2's.
 */
public abstract class CollectionExt extends CollectionUtils2 {
}
