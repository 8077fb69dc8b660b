package unnamed;

/**
 * Another name for the Kotlin standard-library and coroutine helpers (launch, listOfNotNull...):
 * every member is CollectionUtils2's (rule 1).
 */
public abstract class StdlibExt extends CollectionUtils2 {
}
