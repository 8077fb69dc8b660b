package unnamed;

/**
 * Another name for the Kotlin standard-library and coroutine helpers (launch, listOfNotNull...):
 * every member is CollectionUtils2's.
 */
public abstract class StdlibExt extends CollectionUtils2 {
}
